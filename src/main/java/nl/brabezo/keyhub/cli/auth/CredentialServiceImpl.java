/*
 * Holds the stored sessions and the one active session for a command run. It loads them in init
 * and persists them in terminate, so init must run before the other calls. login picks or creates
 * the matching credential, then obtains an access token through a client-credentials grant, a
 * refresh token or a device authorization grant, and records the caller's identity. Vault access
 * is tied to that token: unlocking drops the token to force a new fetch, and getVaultSession can
 * do this automatically when a secret is held. A credential created during login enters the stored
 * map only when terminate puts the active credential back.
 */
package nl.brabezo.keyhub.cli.auth;

import com.google.common.base.Objects;

import java.net.URI;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import nl.brabezo.keyhub.cli.ServiceAccess;
import nl.brabezo.keyhub.cli.storage.StoredCredential;
import nl.brabezo.keyhub.cli.storage.StoredCredentials;
import nl.brabezo.keyhub.servicecontract.model.auth.Account;
import nl.brabezo.keyhub.servicecontract.model.auth.AuthenticationAttribute;
import nl.brabezo.keyhub.servicecontract.model.client.OAuth2Client;

public class CredentialServiceImpl implements ServiceAccess {

	/**
	 * Becomes null after logging out of all sessions, which tells terminate to wipe storage
	 * instead of writing it.
	 */
	private StoredCredentials storedCredentials;
	private StoredCredential activeCredential;

	public void init() {
		storedCredentials = storage().readCredentials();
		if (storedCredentials != null) {
			// Restores the session that the previous terminate recorded as last active.
			activeCredential = storedCredentials.getCredentials().get(storedCredentials.getLastActive());
		} else {
			storedCredentials = new StoredCredentials();
		}
	}

	public void terminate() {
		if (storedCredentials == null) {
			storage().wipe();
			activeCredential = null;
		} else {
			if (activeCredential != null) {
				// Secrets are kept only when storing them was requested; otherwise they last just
				// for the current run.
				if (!activeCredential.isStoreSecret()) {
					activeCredential.setClientSecret(null);
				}
				storedCredentials.setLastActive(activeCredential.getIndex());
				// The put is needed because a newly created active credential is not yet in the
				// map; for an existing one it replaces the same entry.
				storedCredentials.getCredentials().put(activeCredential.getIndex(), activeCredential);
				activeCredential = null;
			}

			storage().writeCredentials(storedCredentials);
			// Clears the field so nothing is held after terminate until init loads storage again.
			storedCredentials = null;
		}
	}

	public boolean isAuthenticated() {
		return activeCredential != null && activeCredential.getUri() != null;
	}

	public StoredCredential getActiveCredential() {
		return activeCredential;
	}

	public void clearTokens() {
		if (activeCredential != null) {
			activeCredential.setAccessToken(null);
			activeCredential.setRefreshToken(null);
		}
	}

	public void assertAuthenticatedToKeyHub() {
		if (!isAuthenticated()) {
			throw new IllegalStateException("Client is not connected, login first");
		}
		// Target-client tokens are issued for another client, so calls to KeyHub itself reject
		// them.
		if (getActiveCredential().getTargetClientId() != null) {
			throw new IllegalStateException(
					"Credentials with a target client cannot be used to communicate with Brabezo KeyHub itself.");
		}
	}

	public void assertUserAuthenticatedToKeyHub() {
		assertAuthenticatedToKeyHub();
		if (activeCredential.isClientCredentialsGrant()) {
			throw new IllegalStateException("The active session is not authenticated as a user.");
		}
	}

	private String readSecret(String clientSecret) {
		// "-" means prompt for the secret; any other value, including null, is returned as given.
		if (!"-".equals(clientSecret)) {
			return clientSecret;
		}
		// The console reads without echo. When no console is attached, a plain line is read from
		// the environment input.
		if (System.console() != null) {
			return new String(System.console().readPassword("Secret: "));
		} else {
			env().out().print("Secret: ");
			try (Scanner in = new Scanner(env().in())) {
				return in.nextLine();
			}
		}
	}

	public void login(URI uri, String clientId, String clientSecret, Boolean storeSecret, Boolean clientAuthentication,
			String targetClientId) {
		// A URI can be omitted only when an active session exists to take it from.
		if (activeCredential == null && uri == null) {
			throw new IllegalStateException("URI is required to login.");
		}
		if (targetClientId != null && Boolean.TRUE.equals(clientAuthentication)) {
			throw new IllegalStateException("Client authentication cannot be combined with a target client.");
		}

		initActiveCredential(uri, clientId, targetClientId, clientAuthentication);

		// The secret and the store flag are applied only when the client requires a secret; a null
		// argument keeps what the credential already holds.
		if (activeCredential.isClientSecretRequired()) {
			if (clientSecret != null) {
				activeCredential.setClientSecret(readSecret(clientSecret));
			}
			if (storeSecret != null) {
				activeCredential.setStoreSecret(storeSecret);
			}
		}

		aquireAccessToken();
	}

	private void initActiveCredential(URI uri, String clientId, String targetClientId, Boolean clientAuthentication) {
		StoredCredential oldActiveCredential = activeCredential;
		// With a target client, the current session is kept if it already has that target.
		// Otherwise the first stored session for that target is taken, or none.
		if (targetClientId != null) {
			if (activeCredential == null || !targetClientId.equals(activeCredential.getTargetClientId())) {
				activeCredential = storedCredentials.getCredentials().values().stream().filter(
						c -> targetClientId.equals(c.getTargetClientId())).findFirst().orElse(null);
			}
		} else {
			// Without a target, a new URI on an existing session or any explicit client id forces
			// a fresh lookup; a call with neither keeps the current session.
			if ((activeCredential != null && uri != null) || clientId != null) {
				activeCredential = null;
			}
		}

		// Matching uses URI, client id, target and grant type. No match yields a new credential
		// with index 0, which is then numbered: stored keys 1 and 3 give index 4, and an empty
		// store gives 1.
		if (activeCredential == null) {
			// oldActiveCredential is non-null whenever uri is null here, because login rejects a
			// null URI when there is no active session.
			String uriStr = uri == null ? oldActiveCredential.getUri() : uri.toASCIIString();
			String clientIdNotNull = clientId == null ? "YOUR_DEFAULT_CLI_CLIENT_ID" : clientId;
			boolean clientAuthenticationBool = Boolean.TRUE.equals(clientAuthentication);

			activeCredential = storedCredentials.getCredentials().values().stream()
					.filter(c -> c.getUri().equals(uriStr) && c.getClientId().equals(clientIdNotNull)
							&& Objects.equal(c.getTargetClientId(), targetClientId)
							&& c.isClientCredentialsGrant() == clientAuthenticationBool)
					.findFirst().orElseGet(StoredCredential::new);
			activeCredential.setUri(uriStr);
			activeCredential.setClientId(clientIdNotNull);
			activeCredential.setTargetClientId(targetClientId);
			activeCredential.setClientCredentialsGrant(clientAuthenticationBool);
			if (activeCredential.getIndex() == 0) {
				activeCredential.setIndex(storedCredentials.getCredentials().keySet().stream().mapToInt(i -> i).max()
						.orElse(0) + 1);
			}
		}
	}

	public String aquireAccessToken() {
		return aquireAccessToken(new HashMap<String, List<String>>());
	}

	/**
	 * A new token is fetched when none is held, when the held one has expired, or when extra
	 * parameters are passed, so a non-empty map always forces a round trip.
	 */
	public String aquireAccessToken(Map<String, List<String>> parameters) {
		if (activeCredential.getAccessToken() == null
				|| activeCredential.getAccessTokenExpiresAt().isBefore(Instant.now()) || !parameters.isEmpty()) {
			env().vlog("Need to fetch new access token");

			Map<String, Object> token = null;

			if (activeCredential.isClientCredentialsGrant()) {
				env().vlog("Fetching access token using client credentials grant");

				token = authClient().fetchAccessTokenUsingClientCredentials(activeCredential);
			} else {
				// User sessions try the refresh token first. They fall back to device
				// authorization when there is no refresh token or the refresh returned an error.
				if (activeCredential.getRefreshToken() != null) {
					env().vlog("Fetching access token using refresh token");

					token = authClient().fetchAccessTokenUsingRefreshToken(activeCredential);
					if (token.containsKey("error")) {
						env().vlog("Token refresh failed: " + token);
					}
				}
				if (token == null || token.containsKey("error")) {
					env().vlog("Fetching access token using device authorization grant");

					token = authClient().fetchAccessTokenUsingDeviceAuthorization(activeCredential, parameters);
				}
			}

			// Only the last response is checked, so a failed refresh followed by a successful
			// device authorization does not throw.
			if (token.containsKey("error")) {
				throw new IllegalStateException("Authentication failed: " + token);
			}

			activeCredential.setAccessToken(token.get("access_token").toString());
			if (token.containsKey(AuthenticationAttribute.VAULT_SESSION.getName())) {
				activeCredential.setVaultSession(token.get(AuthenticationAttribute.VAULT_SESSION.getName()).toString());
			}
			// expires_in is seconds from now; a value of 3600 makes the token expire one hour
			// after this line runs.
			activeCredential.setAccessTokenExpiresAt(
					Instant.now().plus(((Number) token.get("expires_in")).longValue(), ChronoUnit.SECONDS));
			// A response without refresh_token clears the old one, so after the next expiry a user
			// session falls back to device authorization.
			activeCredential.setRefreshToken(
					token.containsKey("refresh_token") ? token.get("refresh_token").toString() : null);

			// Identity is read after the new token is stored: the OAuth2 client for
			// client-credentials sessions, and the account for user sessions on KeyHub itself.
			// Target-client sessions record no identity.
			if (activeCredential.isClientCredentialsGrant()) {
				OAuth2Client client = clientClient().me();
				activeCredential.setUsername(client.getName());
				activeCredential.setAuthPartyUri(client.self().getHref().toASCIIString());
				activeCredential.setAuthPartyId(client.self().getId());
			} else {
				if (activeCredential.getTargetClientId() == null) {
					Account account = accountClient().me();
					activeCredential.setUsername(account.getUsername());
					activeCredential.setAuthPartyUri(account.self().getHref().toASCIIString());
					activeCredential.setAuthPartyId(account.self().getId());
				}
			}
		}
		return activeCredential.getAccessToken();
	}

	public void unlockVault(String clientSecret) {
		if (activeCredential.isClientSecretRequired()) {
			if (clientSecret != null) {
				activeCredential.setClientSecret(readSecret(clientSecret));
			}
			if (activeCredential.getClientSecret() == null) {
				throw new IllegalStateException("Cannot unlock vault, no secret stored/given.");
			}
		}

		// Dropping the access token forces aquireAccessToken to fetch again, which is where a new
		// vault session can be stored.
		activeCredential.setAccessToken(null);
		aquireAccessToken();
	}

	public void lockVault() {
		activeCredential.setVaultSession(null);
	}

	public void logout(Integer index) {
		for (StoredCredential credential : storedCredentials.getCredentials().values()) {
			// Only sessions holding an access token are logged out at the server; a null index
			// selects all of them.
			if ((index == null || credential.getIndex() == index) && credential.getAccessToken() != null) {
				authClient().logout(credential);
			}
		}
		if (index == null) {
			// A null store makes terminate wipe storage instead of writing it.
			storedCredentials = null;
		} else {
			// Removing the last active session also clears the active one, so terminate does not
			// write it back.
			if (index.equals(storedCredentials.getLastActive())) {
				storedCredentials.setLastActive(null);
				activeCredential = null;
			}
			storedCredentials.getCredentials().remove(index);
		}
	}

	public String getVaultSession(boolean autoUnlock) {
		// Auto-unlock acts only when the token expiry is missing or past. With a held secret the
		// vault is unlocked again; otherwise the stale vault session is dropped and null is
		// returned.
		if (autoUnlock && (activeCredential.getAccessTokenExpiresAt() == null
				|| activeCredential.getAccessTokenExpiresAt().isBefore(Instant.now()))) {
			if (activeCredential.getClientSecret() != null) {
				unlockVault(null);
			} else {
				lockVault();
			}
		}
		return activeCredential.getVaultSession();
	}

	public List<StoredCredential> getAllCredentials() {
		// Sorted by index so listings follow session numbers regardless of map order.
		return storedCredentials.getCredentials().values().stream().sorted(Comparator.comparing(StoredCredential::getIndex)).toList();
	}

	public void switchTo(int index) {
		// Only the in-memory active session changes; terminate records it as last active when
		// storage is written.
		if (!storedCredentials.getCredentials().containsKey(index)) {
			throw new IllegalArgumentException("Session " + index + " does not exist.");
		}
		activeCredential = storedCredentials.getCredentials().get(index);
	}

}
