/*
 * Prints the CLI build identifier, followed by the version of each distinct server that a stored
 * session points at. The build comes from the first classpath manifest whose Main-Class is
 * KeyHubCLI, so manifests of other jars are skipped. Without such a manifest, or when its
 * Implementation-Build value is blank or the text "null", "Local build" is printed.
 */
package nl.brabezo.keyhub.cli;

import com.github.rvesse.airline.annotations.Command;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;
import java.util.jar.Attributes;
import java.util.jar.Manifest;

import nl.brabezo.keyhub.cli.storage.StoredCredential;

@Command(name = "version", description = "Displays the version of the Brabezo KeyHub CLI.")
public class VersionCommand extends AbstractKeyHubCommand {

	@Override
	protected void doRun() {
		Manifest mf = null;
		try {
			Enumeration<URL> resources = VersionCommand.class.getClassLoader().getResources("META-INF/MANIFEST.MF");
			// The loop ends as soon as mf is set, so only the first matching manifest is used.
			while (mf == null && resources.hasMoreElements()) {
				URL curManifest = resources.nextElement();
				try (InputStream is = curManifest.openStream()) {
					if (is != null) {
						Manifest curMf = new Manifest();
						curMf.read(is);
						if (KeyHubCLI.class.getName()
								.equals(curMf.getMainAttributes().get(new Attributes.Name("Main-Class")))) {
							mf = curMf;
						}
					}
				}
			}
		} catch (IOException e) {
			// Any failure while listing or reading manifests aborts the command as an unchecked
			// exception.
			throw new RuntimeException(e);
		}

		env().out().print("CLI version: ");
		String cliVersion = "Local build";
		if (mf != null) {
			Attributes attrs = mf.getMainAttributes();
			Attributes.Name property = new Attributes.Name("Implementation-Build");
			if (attrs.containsKey(property)) {
				String value = attrs.getValue(property);
				if (value != null && !value.trim().isEmpty() && !value.trim().equals("null")) {
					cliVersion = value.trim();
				}
			}
		}
		env().out().println(cliVersion);

		Set<String> uris = new HashSet<>();
		for (StoredCredential credential : credentials().getAllCredentials()) {
			// add returns false for a URI already seen, so two sessions on the same server produce
			// one server block and one readVersion call.
			if (uris.add(credential.getUri())) {
				env().out().println("Server URI: " + credential.getUri());
				env().out().print("Server version: ");
				String version = authClient().readVersion(credential);
				env().out().println(version);
			}
		}
	}

}
