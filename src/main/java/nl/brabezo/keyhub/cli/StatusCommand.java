/*
 * Prints each stored session in index order as a block of lines, with blank lines between blocks,
 * or a single "disconnected" line when no sessions are stored. For each session it works out the
 * authentication type from the grant flag, the target client and the client id. It then reports
 * the secret, user, access token and vault state, using two helpers that compare the access token
 * expiry with the current time.
 */
package nl.brabezo.keyhub.cli;

import com.github.rvesse.airline.annotations.Command;

import java.time.Instant;

import nl.brabezo.keyhub.cli.storage.StoredCredential;

@Command(name = "status", description = "Shows the status of the current connection and authentication.")
public class StatusCommand extends AbstractKeyHubCommand {

	@Override
	protected void doRun() {
		if (credentials().getAllCredentials().isEmpty()) {
			env().out().println("Status: disconnected");
		} else {
			// first suppresses the blank separator before the first block, so blank lines appear
			// only between sessions.
			boolean first = true;

			for (StoredCredential credential : credentials().getAllCredentials()) {
				if (!first) {
					env().out().println();
				}
				first = false;

				// Marks the session that the credential service currently holds as active, so at
				// most one block carries the "(active)" suffix.
				boolean active = credential.equals(credentials().getActiveCredential());

				env().out().println("Session #" + credential.getIndex() + (active ? " (active)" : ""));
				env().out().println("Status: connected to " + credential.getUri());
				// The client-credentials grant is checked first. Otherwise the type depends on
				// whether a target client is set and whether the client id equals the default CLI
				// client id string.
				if (credential.isClientCredentialsGrant()) {
					env().out().println("  Type: client credentials grant");
				} else if (credential.getTargetClientId() != null) {
					if (credential.getClientId().equals("YOUR_DEFAULT_CLI_CLIENT_ID")) {
						env().out().println("  Type: user authenticated on target client, default CLI");
					} else {
						env().out().println("  Type: user authenticated on target client, custom CLI client");
					}
				} else {
					if (credential.getClientId().equals("YOUR_DEFAULT_CLI_CLIENT_ID")) {
						env().out().println("  Type: user authenticated on default CLI");
					} else {
						env().out().println("  Type: user authenticated on custom CLI client");
					}
				}
				env().out().println("  Client ID: " + credential.getClientId());
				// The secret line appears only for clients that require a secret, and it reports
				// whether one is held, never its value.
				if (credential.isClientSecretRequired()) {
					env().out().println(
							"  Client Secret: "
									+ (credential.getClientSecret() == null ? "not stored" : "stored"));
				}
				// Sessions for a target client list that target and their token, and get no user
				// or vault lines.
				if (credential.getTargetClientId() != null) {
					env().out().println("  Authenticated for: " + credential.getTargetClientId());
					env().out().println("  Access token: " + getAccessTokenStatus(credential));
				} else {
					if (!credential.isClientCredentialsGrant()) {
						String username = credential.getUsername();
						env().out().println("  User logged in: " + (username == null ? "<unknown>" : username));
					}
					env().out().println("  Access token: " + getAccessTokenStatus(credential));
					env().out().println("  Vault: " + getVaultStatus(credential));
				}
			}
		}
	}

	/**
	 * A missing token is "not available"; otherwise the stored expiry decides between "expired"
	 * and "valid until" with that instant.
	 */
	private String getAccessTokenStatus(StoredCredential credential) {
		if (credential.getAccessToken() == null) {
			return "not available";
		} else if (credential.getAccessTokenExpiresAt().isBefore(Instant.now())) {
			return "expired";
		} else {
			return "valid until " + credential.getAccessTokenExpiresAt().toString();
		}
	}

	/**
	 * Vault validity reuses the access token expiry. Without a held client secret, the vault
	 * session is reported like the token. With a secret, a missing or expired session is shown as
	 * "unlocked on demand" instead of unavailable.
	 */
	private String getVaultStatus(StoredCredential credential) {
		if (credential.getClientSecret() == null) {
			if (credential.getVaultSession() == null) {
				return "not available";
			} else if (credential.getAccessTokenExpiresAt().isBefore(Instant.now())) {
				return "expired";
			} else {
				return "valid until " + credential.getAccessTokenExpiresAt().toString();
			}
		} else {
			if (credential.getVaultSession() == null
					|| credential.getAccessTokenExpiresAt().isBefore(Instant.now())) {
				return "unlocked on demand";
			} else {
				return "valid until " + credential.getAccessTokenExpiresAt().toString() + ", extended on demand";
			}
		}
	}

}
