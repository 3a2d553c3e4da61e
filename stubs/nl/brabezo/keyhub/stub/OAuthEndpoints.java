/*
 * Stand-in for the Brabezo KeyHub server, used by tests and for trying the CLI; not the real
 * server.
 */
package nl.brabezo.keyhub.stub;

import com.fasterxml.jackson.databind.node.ObjectNode;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.Instant;
import java.util.Base64;
import java.util.List;
import java.util.Map;

import nl.brabezo.keyhub.stub.StubState.Account;
import nl.brabezo.keyhub.stub.StubState.Client;
import nl.brabezo.keyhub.stub.StubState.DeviceGrant;
import nl.brabezo.keyhub.stub.StubState.Holder;
import nl.brabezo.keyhub.stub.StubState.Token;

/**
 * The sign-in endpoints under login/oauth2: device authorization with its approval page, the
 * token endpoint with the device code, client credentials, refresh token and token exchange
 * grants, and revocation.
 */
final class OAuthEndpoints
{
	static final String DEVICE_GRANT = "urn:ietf:params:oauth:grant-type:device_code";

	static final String EXCHANGE_GRANT = "urn:ietf:params:oauth:grant-type:token-exchange";

	/**
	 * The prefix of the resource that names a target client in a device request or token
	 * exchange.
	 */
	static final String CLIENT_RESOURCE = "urn:brabezo:keyhub:client:";

	private static final Duration DEVICE_CODE_LIFETIME = Duration.ofMinutes(10);

	private static final Duration REFRESH_LIFETIME = Duration.ofDays(30);

	private static final String JSON = "application/json";

	private static final String HTML = "text/html; charset=utf-8";

	private final StubState state;

	private final KeyHubStub.Settings settings;

	OAuthEndpoints(StubState state, KeyHubStub.Settings settings)
	{
		this.state = state;
		this.settings = settings;
	}

	/**
	 * Answers a request to login/oauth2/{endpoint}.
	 */
	void handle(StubExchange ex, String endpoint)
	{
		if (endpoint.equals("device"))
		{
			ex.requireMethod("GET");
			approvalPage(ex);
			return;
		}
		if (!ex.method().equals("POST"))
			throw StubError.oauth(405, "invalid_request", "Use POST");
		Map<String, List<String>> form = ex.form();
		switch (endpoint)
		{
			case "authorizedevice" -> authorizeDevice(ex, form);
			case "token" -> ex.send(200, JSON, token(ex, form));
			case "revoke" -> revoke(ex, form);
			default -> throw StubError.oauth(404, "invalid_request", "No endpoint " + endpoint);
		}
	}

	/**
	 * Authenticates the client: a confidential client by HTTP Basic, the public CLI client by its
	 * client_id alone. Returns the client id.
	 */
	private String authenticateClient(StubExchange ex, Map<String, List<String>> form)
	{
		String auth = ex.header("Authorization");
		if (auth != null && auth.regionMatches(true, 0, "Basic ", 0, 6))
		{
			String decoded;
			try
			{
				decoded = new String(Base64.getDecoder().decode(auth.substring(6).trim()), StandardCharsets.UTF_8);
			}
			catch (IllegalArgumentException e)
			{
				throw StubError.oauth(401, "invalid_client", "Malformed Basic authorization");
			}
			int colon = decoded.indexOf(':');
			Map<String, List<String>> pair = StubExchange.parseForm(
				colon < 0 ? "" : "id=" + decoded.substring(0, colon) + "&secret=" + decoded.substring(colon + 1));
			Client client = state.clientByClientId(StubExchange.first(pair, "id"));
			if (client == null || !client.secret.equals(StubExchange.first(pair, "secret")))
				throw StubError.oauth(401, "invalid_client", "Unknown client or wrong secret");
			return client.clientId;
		}
		String clientId = StubExchange.first(form, "client_id");
		if (state.cliClientId.equals(clientId))
			return clientId;
		throw StubError.oauth(401, "invalid_client",
			clientId == null ? "No client authentication" : "Client " + clientId + " must authenticate with its secret");
	}

	private void authorizeDevice(StubExchange ex, Map<String, List<String>> form)
	{
		DeviceGrant g = new DeviceGrant();
		g.clientId = authenticateClient(ex, form);
		g.scope = StubExchange.first(form, "scope");
		g.resource = StubExchange.first(form, "resource");
		if (g.resource != null)
			targetClient(g.resource);
		g.vaultAccess = "access".equals(StubExchange.first(form, "authVault"));
		g.deviceCode = state.randomText(24);
		g.userCode = userCode();
		g.expiresAt = Instant.now().plus(DEVICE_CODE_LIFETIME);
		state.deviceGrants.put(g.deviceCode, g);

		String verification = ex.base() + "login/oauth2/device";
		ObjectNode n = StubExchange.MAPPER.createObjectNode().put("device_code", g.deviceCode)
			.put("user_code", g.userCode).put("verification_uri", verification)
			.put("verification_uri_complete", verification + "?user_code=" + g.userCode)
			.put("expires_in", DEVICE_CODE_LIFETIME.toSeconds()).put("interval", 1);
		ex.send(200, JSON, n);
	}

	/**
	 * Eight letters from an alphabet without vowels or look-alikes, as XXXX-XXXX.
	 */
	private String userCode()
	{
		String alphabet = "BCDFGHJKLMNPQRSTVWXZ";
		StringBuilder ret = new StringBuilder();
		for (int i = 0; i < 8; i++)
		{
			if (i == 4)
				ret.append('-');
			ret.append(alphabet.charAt(state.random.nextInt(alphabet.length())));
		}
		return ret.toString();
	}

	private ObjectNode token(StubExchange ex, Map<String, List<String>> form)
	{
		String clientId = authenticateClient(ex, form);
		boolean confidential = state.clientByClientId(clientId) != null;
		boolean vault = "access".equals(StubExchange.first(form, "authVault"));
		String grant = String.valueOf(StubExchange.first(form, "grant_type"));
		switch (grant)
		{
			case DEVICE_GRANT:
			{
				DeviceGrant g = state.deviceGrants.get(StubExchange.first(form, "device_code"));
				if (g == null || g.used || !g.clientId.equals(clientId))
					throw StubError.oauth(400, "invalid_grant", "Unknown or used device code");
				if (g.expiresAt.isBefore(Instant.now()))
					throw StubError.oauth(400, "expired_token", "The device code has expired");
				// With auto-approve set, this stub approves the device code at its first poll. The
				// OAuth device authorization grant instead answers authorization_pending until a
				// user approves the code on the verification page.
				if (g.approvedBy == null && settings.autoApproveUsername != null)
					g.approvedBy = state.accountByUsername(settings.autoApproveUsername);
				if (g.approvedBy == null)
					throw StubError.oauth(400, "authorization_pending", "The code has not been approved yet");
				g.used = true;
				return issue(g.approvedBy, clientId, g.scope, g.resource, g.vaultAccess || vault, confidential);
			}
			case "client_credentials":
				if (!confidential)
					throw StubError.oauth(400, "unauthorized_client", "A public client has no credentials of its own");
				return issue(state.clientByClientId(clientId), clientId, StubExchange.first(form, "scope"), null, vault, false);
			case "refresh_token":
			{
				Token old = state.tokens.get(StubExchange.first(form, "refresh_token"));
				if (old == null || !old.refresh || !old.isValid(Instant.now()) || !old.clientId.equals(clientId))
					throw StubError.oauth(400, "invalid_grant", "Unknown, expired or revoked refresh token");
				old.revoked = true;
				return issue(old.party, clientId, old.scope, old.audience, vault, true);
			}
			case EXCHANGE_GRANT:
				return exchange(ex, form);
			default:
				throw StubError.oauth(400, "unsupported_grant_type", "Grant type " + grant + " is not supported");
		}
	}

	/**
	 * Issues an access token, with a vault session when vault access was asked for and a refresh
	 * token for a confidential client.
	 */
	private ObjectNode issue(Holder party, String clientId, String scope, String audience, boolean vault,
			boolean withRefresh)
	{
		Token access = newToken(party, clientId, scope, audience, settings.tokenLifetimeSeconds);
		if (vault)
			access.vaultSession = state.randomText(24);
		ObjectNode n = StubExchange.MAPPER.createObjectNode().put("access_token", access.value)
			.put("token_type", "Bearer").put("expires_in", settings.tokenLifetimeSeconds);
		Contract.putText(n, "scope", scope);
		Contract.putText(n, "vaultSession", access.vaultSession);
		if (withRefresh)
		{
			Token refresh = newToken(party, clientId, scope, audience, REFRESH_LIFETIME.toSeconds());
			refresh.refresh = true;
			n.put("refresh_token", refresh.value);
		}
		return n;
	}

	private Token newToken(Holder party, String clientId, String scope, String audience, long lifetime)
	{
		Token t = new Token();
		t.value = state.randomText(32);
		t.party = party;
		t.clientId = clientId;
		t.scope = scope;
		t.audience = audience;
		t.expiresAt = Instant.now().plusSeconds(lifetime);
		state.tokens.put(t.value, t);
		return t;
	}

	/**
	 * Exchanges a user's access token for an assertion for the target client: the Base64url text
	 * of a JSON object naming the account and the client.
	 */
	private ObjectNode exchange(StubExchange ex, Map<String, List<String>> form)
	{
		Token subject = state.tokens.get(StubExchange.first(form, "subject_token"));
		if (subject == null || subject.refresh || !subject.isValid(Instant.now()))
			throw StubError.oauth(400, "invalid_grant", "The subject token is not a valid access token");
		if (!(subject.party instanceof Account account))
			throw StubError.oauth(400, "invalid_grant", "The subject token does not belong to a user");
		String resource = StubExchange.first(form, "resource");
		if (resource == null)
			throw StubError.oauth(400, "invalid_target", "A resource naming the target client is required");
		Client target = targetClient(resource);
		if (subject.audience != null && !subject.audience.equals(resource))
			throw StubError.oauth(400, "invalid_target", "The subject token was issued for " + subject.audience);

		Instant now = Instant.now();
		ObjectNode assertion = StubExchange.MAPPER.createObjectNode().put("iss", ex.base())
			.put("sub", account.uuid).put("preferred_username", account.username).put("aud", target.clientId);
		Contract.putText(assertion, "name", account.displayName);
		Contract.putText(assertion, "email", account.email);
		assertion.put("iat", now.getEpochSecond()).put("exp", now.getEpochSecond() + settings.tokenLifetimeSeconds);
		String encoded = Base64.getUrlEncoder().withoutPadding()
			.encodeToString(assertion.toString().getBytes(StandardCharsets.UTF_8));
		return StubExchange.MAPPER.createObjectNode().put("access_token", encoded)
			.put("issued_token_type", "urn:ietf:params:oauth:token-type:access_token").put("token_type", "N_A")
			.put("expires_in", settings.tokenLifetimeSeconds);
	}

	/**
	 * The client named by a resource urn:brabezo:keyhub:client:{client id}.
	 */
	private Client targetClient(String resource)
	{
		Client target = resource.startsWith(CLIENT_RESOURCE)
			? state.clientByClientId(resource.substring(CLIENT_RESOURCE.length()))
			: null;
		if (target == null)
			throw StubError.oauth(400, "invalid_target", "No client for resource " + resource);
		return target;
	}

	/**
	 * Revokes the token when it was issued to the calling client; answers 200 in any case, as
	 * revocation does.
	 */
	private void revoke(StubExchange ex, Map<String, List<String>> form)
	{
		String clientId = authenticateClient(ex, form);
		Token t = state.tokens.get(StubExchange.first(form, "token"));
		if (t != null && t.clientId.equals(clientId))
			t.revoked = true;
		ex.send(200, JSON, (byte[]) null);
	}

	/**
	 * The page behind verification_uri: with user_code and username it approves the code for
	 * that account, otherwise it asks for them.
	 */
	private void approvalPage(StubExchange ex)
	{
		String code = ex.query("user_code");
		String username = ex.query("username");
		DeviceGrant grant = code == null ? null : state.deviceGrants.values().stream()
			.filter(g -> g.userCode.equalsIgnoreCase(code.trim()) && !g.used && g.expiresAt.isAfter(Instant.now()))
			.findFirst().orElse(null);
		Account account = username == null ? null : state.accountByUsername(username);
		if (grant != null && account != null)
		{
			grant.approvedBy = account;
			ex.sendText(200, HTML, page("Signed in as " + escape(account.username)
				+ ". The command line continues by itself.", null));
		}
		else if (code != null && grant == null)
			ex.sendText(400, HTML, page("The code " + escape(code) + " is unknown, used or expired.", code));
		else if (username != null)
			ex.sendText(400, HTML, page("There is no account " + escape(username) + ".", code == null ? "" : code));
		else
			ex.sendText(200, HTML, page("Enter the code that the command line shows and the account to sign in with.",
				code == null ? "" : code));
	}

	/**
	 * A small page with the message, and with the sign-in form unless code is null.
	 */
	private static String page(String message, String code)
	{
		String form = code == null ? "" : "<form method=\"get\">"
			+ "<label>Code <input name=\"user_code\" value=\"" + escape(code) + "\"></label> "
			+ "<label>Username <input name=\"username\"></label> <button>Sign in</button></form>";
		return "<!DOCTYPE html><html><head><title>KeyHub stand-in sign-in</title></head><body>"
			+ "<p>KeyHub stand-in (not the real server).</p><p>" + message + "</p>" + form + "</body></html>";
	}

	private static String escape(String text)
	{
		return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
	}
}
