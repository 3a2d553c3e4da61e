/*
 * Keeps the CLI's stored credentials as a single JSON file, credentials.json, in a config
 * directory, mapped with objectMapper(). Reading, writing and wiping each resolve the directory
 * afresh and create it when it is missing, so no call depends on an earlier one.
 */
package nl.brabezo.keyhub.cli.storage;

import com.google.common.collect.ImmutableSet;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.nio.file.attribute.PosixFileAttributeView;
import java.nio.file.attribute.PosixFilePermission;
import java.nio.file.attribute.PosixFilePermissions;
import java.util.Set;

import nl.brabezo.keyhub.cli.ServiceAccess;

public class StorageEngine implements ServiceAccess
{
	/**
	 * Uses the keyhub.config system property as the directory when it is set, and .keyhub under
	 * the user's home otherwise; createDirectories also makes missing parents and succeeds when
	 * the directory already exists.
	 */
	private Path getStoragePath() throws IOException
	{
		String sp = System.getProperty("keyhub.config");
		Path dir;
		if (sp == null)
			dir = Paths.get(System.getProperty("user.home"), ".keyhub");
		else
			dir = Paths.get(sp);
		Files.createDirectories(dir);
		return dir;
	}

	/**
	 * Returns null instead of throwing on any IOException, such as a missing file on first use, so
	 * callers must treat null as having no stored credentials.
	 */
	public StoredCredentials readCredentials()
	{
		try
		{
			try (InputStream fis =
				Files.newInputStream(getStoragePath().resolve("credentials.json")))
			{
				return objectMapper().readValue(fis, StoredCredentials.class);
			}
		}
		catch (IOException ioe)
		{
			return null;
		}
	}

	public void writeCredentials(StoredCredentials credentials)
	{
		try
		{
			Path credentialsFile = getStoragePath().resolve("credentials.json");

			/* Ensure all other users cannot read the credentials, before any is written */
			PosixFileAttributeView view =
				Files.getFileAttributeView(credentialsFile, PosixFileAttributeView.class);
			// The view is null on file systems without POSIX attributes, where permissions are
			// left unchanged. A new file is created with the owner's permissions only.
			Set<PosixFilePermission> ownerOnly = ImmutableSet.of(
				PosixFilePermission.OWNER_READ,
				PosixFilePermission.OWNER_WRITE);
			if (view != null)
			{
				if (Files.notExists(credentialsFile))
					Files.createFile(credentialsFile, PosixFilePermissions.asFileAttribute(ownerOnly));
				view.setPermissions(ownerOnly);
			}

			// The file is written only after its permissions were narrowed above;
			// TRUNCATE_EXISTING drops any longer previous contents so no old JSON is left behind
			// the new text.
			try (OutputStream fos =
				Files.newOutputStream(
					credentialsFile,
					StandardOpenOption.WRITE,
					StandardOpenOption.TRUNCATE_EXISTING,
					StandardOpenOption.CREATE))
			{
				objectMapper().writeValue(fos, credentials);
			}
		}
		catch (IOException ioe)
		{
			// Write failures surface unchecked, unlike readCredentials, which returns null.
			throw new RuntimeException(ioe);
		}

	}

	/**
	 * Deletes only the credentials file and leaves the directory in place; a file that is already
	 * absent is not an error.
	 */
	public void wipe()
	{
		try
		{
			Files.deleteIfExists(getStoragePath().resolve("credentials.json"));
		}
		catch (IOException ioe)
		{
			throw new RuntimeException(ioe);
		}
	}
}
