/*
 * Logs in to a KeyHub server through the shared credential service. When a target client is given,
 * it also exchanges the active credential through the auth client and prints the decoded access
 * token. A failed exchange gets one retry with fresh tokens before the command fails.
 */
package nl.brabezo.keyhub.cli;

import com.github.rvesse.airline.annotations.Command;
import com.github.rvesse.airline.annotations.Option;

import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Map;

import nl.brabezo.keyhub.cli.restrictions.SilentOnce;

@Command(name = "login", description = "Connect to a KeyHub server either as a user or as a client.")
public class LoginCommand extends AbstractKeyHubCommand
{
	@Option(name = "--uri", description = "The root URI of the KeyHub instance including protocol (i.e. https://keyhub.mycompany.com).")
	@SilentOnce
	private URI uri;

	@Option(name = "--client-id", description = "The client identifier as issued by KeyHub. "
			+ "When the client-id and secret are ommitted, the internal KeyHub Command Line Interface application is used.")
	@SilentOnce
	private String clientId;

	@Option(name = "--client-secret", description = "The client secret as issued by KeyHub, use '-' for a prompt.")
	@SilentOnce
	private String clientSecret;

	/**
	 * Boolean rather than boolean, so an absent option reaches login as null, distinct from an
	 * explicit false.
	 */
	@Option(name = "--store-secret", description = "Store the client-secret on disk for subsequent calls.")
	@SilentOnce
	private Boolean storeSecret;

	/**
	 * Also Boolean, so login can tell an omitted flag apart from a given one.
	 */
	@Option(name = "--client-credentials-grant", description = "Authenticate as a client, rather than as a user.")
	@SilentOnce
	private Boolean clientAuthentication;

	@Option(name = "--target-client-id", description = "Produce a login token or assertion for the specified client identifier.")
	@SilentOnce
	private String targetClientId;

	@Override
	protected void doRun()
	{
		// Only https is accepted outside test runs; a null URI skips this check and is passed to
		// login unchanged.
		if (uri != null && !env().isTestcase() && !"https".equals(uri.getScheme()))
		{
			throw new IllegalArgumentException("Only https URIs are allowed, not " + uri);
		}

		credentials().login(uri, clientId, clientSecret, storeSecret, clientAuthentication, targetClientId);

		if (targetClientId != null)
		{
			// The response is a map that holds either an access_token or error fields.
			Map<String, Object> exchangedToken = authClient().exchange(credentials().getActiveCredential());

			// A failed exchange while an access token is still held suggests that token is stale.
			// Tokens are cleared, login is repeated with the same options, and the exchange is
			// tried once more; a second failure reaches the error check below.
			if (exchangedToken.containsKey("error") && credentials().getActiveCredential() != null && credentials().getActiveCredential().getAccessToken() != null)
			{
				credentials().clearTokens();
				credentials().login(uri, clientId, clientSecret, storeSecret, clientAuthentication, targetClientId);
				exchangedToken = authClient().exchange(credentials().getActiveCredential());
			}

			if (exchangedToken.containsKey("error"))
			{
				throw new IllegalStateException("Authentication failed: " + exchangedToken.get("error") + ": " + exchangedToken.get("error_description"));
			}
			// The token is base64url-decoded and printed as UTF-8 text rather than in its encoded
			// form.
			env().out().println(new String(Base64.getUrlDecoder().decode((String) exchangedToken.get("access_token")), StandardCharsets.UTF_8));
		}
	}
}
