/*
 * Obtains, exchanges and revokes OAuth2 tokens against the login/oauth2 endpoints under a stored
 * credential's base URI, and also reads the server version. Each token method builds its request
 * with the Nimbus OAuth2 SDK. It authenticates with an HTTP Basic client secret or with the bare
 * client id, then hands the HTTPRequest to the private request method. That method replays the
 * request through the shared JAX-RS client and returns the JSON body as a map. The device flow
 * prints the codes to stderr, opens a browser, then polls the token endpoint until the server
 * stops answering authorization_pending. Callers read errors from the returned maps; only the
 * device authorization step checks for an error key itself.
 */
package nl.brabezo.keyhub.cli.rest;

import com.nimbusds.oauth2.sdk.ClientCredentialsGrant;
import com.nimbusds.oauth2.sdk.ParseException;
import com.nimbusds.oauth2.sdk.RefreshTokenGrant;
import com.nimbusds.oauth2.sdk.Scope;
import com.nimbusds.oauth2.sdk.TokenRequest;
import com.nimbusds.oauth2.sdk.TokenRevocationRequest;
import com.nimbusds.oauth2.sdk.auth.ClientSecretBasic;
import com.nimbusds.oauth2.sdk.auth.Secret;
import com.nimbusds.oauth2.sdk.device.DeviceAuthorizationRequest;
import com.nimbusds.oauth2.sdk.device.DeviceAuthorizationSuccessResponse;
import com.nimbusds.oauth2.sdk.device.DeviceCode;
import com.nimbusds.oauth2.sdk.device.DeviceCodeGrant;
import com.nimbusds.oauth2.sdk.http.HTTPRequest;
import com.nimbusds.oauth2.sdk.id.ClientID;
import com.nimbusds.oauth2.sdk.token.BearerAccessToken;
import com.nimbusds.oauth2.sdk.token.RefreshToken;
import com.nimbusds.oauth2.sdk.token.TokenTypeURI;
import com.nimbusds.oauth2.sdk.token.TypelessToken;
import com.nimbusds.oauth2.sdk.tokenexchange.TokenExchangeGrant;

import jakarta.ws.rs.ProcessingException;
import jakarta.ws.rs.client.Client;
import jakarta.ws.rs.client.Entity;
import jakarta.ws.rs.client.Invocation;
import jakarta.ws.rs.core.Form;
import jakarta.ws.rs.core.MultivaluedHashMap;
import jakarta.ws.rs.core.MultivaluedMap;
import jakarta.ws.rs.core.Response;
import jakarta.ws.rs.core.UriBuilder;

import java.net.URI;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import net.minidev.json.JSONObject;

import nl.brabezo.keyhub.cli.storage.StoredCredential;
import nl.brabezo.keyhub.servicecontract.http.Constants;
import nl.brabezo.keyhub.servicecontract.model.auth.AuthenticationAttribute;
import nl.brabezo.keyhub.servicecontract.model.auth.PermissionScope;
import nl.brabezo.keyhub.servicecontract.model.auth.SecurityLevel;

import org.jboss.resteasy.client.jaxrs.ResteasyClient;
import org.jboss.resteasy.client.jaxrs.ResteasyWebTarget;

public class AuthRestClient extends AbstractRestClient
{
	/**
	 * Fetches the info resource with the JSON media type from Constants and returns its
	 * keyHubVersion entry as text. A reply without that entry throws a NullPointerException at
	 * toString. The response is closed in every case.
	 */
	public String readVersion(StoredCredential credential)
	{
		Response response = null;
		try
		{
			Client client = restClientBuilder().getClient();
			response = client.target(resolve(credential, "info")).request(Constants.KEYHUB_JSON_TYPE).get();
			return toMap(response, true).get("keyHubVersion").toString();
		}
		finally
		{
			close(response);
		}
	}

	/**
	 * Runs the OAuth2 device authorization flow and returns the last token endpoint reply as a
	 * map, which can still hold an error other than authorization_pending. The caller's parameters
	 * map is written to, so it must be mutable, and any entries it already has under these keys
	 * are replaced.
	 */
	public Map<String, Object> fetchAccessTokenUsingDeviceAuthorization(StoredCredential credential, Map<String, List<String>> parameters)
	{
		// Every device login asks for the high security level, sent as the lower-case enum name.
		parameters.put(AuthenticationAttribute.REQUIRED_LEVEL.getName(), Collections.singletonList(SecurityLevel.HIGH.name().toLowerCase()));

		Scope scope;

		if (credential.getTargetClientId() != null)
		{
			// Client context: request the target resource with profile scope only
			parameters.put("resource", List.of(credential.getTargetResourceURI()));
			scope = new Scope(PermissionScope.PROFILE.getScope());
		}
		else
		{
			// User context: request vault access directly
			parameters.put(AuthenticationAttribute.VAULT.getName(), Collections.singletonList(AuthenticationAttribute.VaultAuthentication.ACCESS.getName()));
			scope = new Scope(PermissionScope.PROFILE.getScope(), PermissionScope.ACCESS_VAULT.getScope(), PermissionScope.PROVISIONING.getScope());
		}

		UriBuilder uriBuilder = UriBuilder.fromUri(credential.getUri()).path("login/oauth2/authorizedevice");

		// The choice between HTTP Basic client authentication and sending the bare client id rests
		// on isClientSecretRequired, not on whether a secret happens to be stored.
		DeviceAuthorizationRequest authRequest = credential.isClientSecretRequired() ?
				new DeviceAuthorizationRequest(uriBuilder.build(), new ClientSecretBasic(new ClientID(credential.getClientId()), new Secret(credential.getClientSecret())),
						scope, parameters) :
				new DeviceAuthorizationRequest(uriBuilder.build(), new ClientID(credential.getClientId()), scope, parameters);

		Map<String, Object> deviceAuth = request(authRequest.toHTTPRequest());

		// An OAuth error reply is rejected before parsing, so the exception message carries the
		// server's whole error map.
		if (deviceAuth.containsKey("error"))
		{
			throw new IllegalStateException("Authentication failed: " + deviceAuth);
		}

		DeviceAuthorizationSuccessResponse response;
		try
		{
			// Parsing needs the standard success fields, such as the device code, user code and
			// verification URI; a reply lacking them surfaces as an IllegalStateException.
			response = DeviceAuthorizationSuccessResponse.parse(new JSONObject(deviceAuth));
		}
		catch (ParseException e)
		{
			throw new IllegalStateException(e);
		}

		env().err().println("Authentication is required");
		env().err().println();
		// The first column is padded to 60 characters, so the user code lines up under its heading
		// next to the URI.
		env().err().printf("%1$-60s %2$s\n", "Using a browser visit", "And enter the code");
		env().err().printf("%1$-60s %2$s\n", response.getVerificationURI().toString(), response.getUserCode().toString());
		env().err().println();
		env().err().println("Or directly visit");
		env().err().println(response.getVerificationURIComplete().toString());
		env().err().println();

		env().browse(response.getVerificationURIComplete().toString());

		Map<String, Object> ret;
		// The interval comes from the server in seconds; with an interval of 5, each poll waits 5
		// * 1000 = 5000 ms, and even the first poll waits before it is sent.
		long interval = response.getInterval();
		do
		{
			try
			{
				Thread.sleep(interval * 1000L);
			}
			catch (InterruptedException e)
			{
				// An interrupt aborts the whole login as an unchecked exception.
				throw new RuntimeException(e);
			}
			// Only authorization_pending keeps the loop going; a token reply or any other error
			// value ends it, and that reply is returned as is.
			ret = tryFetchAccessTokenForDeviceGrant(credential, response.getDeviceCode());
		} while ("authorization_pending".equals(ret.get("error")));
		return ret;
	}

	/**
	 * Makes a single device_code grant call to the token endpoint with no scope. It uses the same
	 * isClientSecretRequired choice of client authentication as the authorization request.
	 */
	private Map<String, Object> tryFetchAccessTokenForDeviceGrant(StoredCredential credential, DeviceCode deviceCode)
	{
		UriBuilder uriBuilder = UriBuilder.fromUri(credential.getUri()).path("login/oauth2/token");
		TokenRequest tokenRequest = credential.isClientSecretRequired() ?
				new TokenRequest(uriBuilder.build(), new ClientSecretBasic(new ClientID(credential.getClientId()), new Secret(credential.getClientSecret())),
						new DeviceCodeGrant(deviceCode),
						null) :
				new TokenRequest(uriBuilder.build(), new ClientID(credential.getClientId()), new DeviceCodeGrant(deviceCode),
						null);
		return request(tokenRequest.toHTTPRequest());
	}

	/**
	 * Client credentials grant, sending the vault access attribute as a custom request parameter.
	 * Without a stored secret it throws instead of calling the server.
	 */
	public Map<String, Object> fetchAccessTokenUsingClientCredentials(StoredCredential credential)
	{
		if (credential.getClientSecret() != null)
		{
			UriBuilder uriBuilder = UriBuilder.fromUri(credential.getUri()).path("login/oauth2/token");
			TokenRequest tokenRequest = new TokenRequest(uriBuilder.build(),
					new ClientSecretBasic(new ClientID(credential.getClientId()), new Secret(credential.getClientSecret())), new ClientCredentialsGrant(), null, null, null, null,
					Collections.singletonMap(AuthenticationAttribute.VAULT.getName(), Collections.singletonList(AuthenticationAttribute.VaultAuthentication.ACCESS.getName())));
			return request(tokenRequest.toHTTPRequest());
		}

		throw new IllegalStateException("Cannot refresh access token, no secret stored/given.");
	}

	/**
	 * Refresh grant; it needs both a stored secret and a refresh token, and otherwise throws with
	 * the same message as the client credentials path. The vault access attribute is sent again
	 * with every refresh.
	 */
	public Map<String, Object> fetchAccessTokenUsingRefreshToken(StoredCredential credential)
	{
		if (credential.getClientSecret() != null && credential.getRefreshToken() != null)
		{
			UriBuilder uriBuilder = UriBuilder.fromUri(credential.getUri()).path("login/oauth2/token");
			TokenRequest tokenRequest = new TokenRequest(uriBuilder.build(),
					new ClientSecretBasic(new ClientID(credential.getClientId()), new Secret(credential.getClientSecret())),
					new RefreshTokenGrant(new RefreshToken(credential.getRefreshToken())),
					null, null, null, null,
					Collections.singletonMap(AuthenticationAttribute.VAULT.getName(), Collections.singletonList(AuthenticationAttribute.VaultAuthentication.ACCESS.getName())));
			return request(tokenRequest.toHTTPRequest());
		}

		throw new IllegalStateException("Cannot refresh access token, no secret stored/given.");
	}

	/**
	 * Revokes the stored access token at the revoke endpoint, ignoring the reply. A token that
	 * fails to parse and a JAX-RS processing failure are only reported on stderr, so the method
	 * returns normally in those two cases.
	 */
	public void logout(StoredCredential credential)
	{
		UriBuilder builder = UriBuilder.fromUri(credential.getUri()).path("login/oauth2/revoke");
		TokenRevocationRequest revocationRequest;
		try
		{
			// The Bearer prefix lets the SDK parse the raw stored token string as it would an
			// Authorization header value.
			BearerAccessToken token = BearerAccessToken.parse("Bearer " + credential.getAccessToken());
			if (credential.getClientId() != null)
			{
				if (credential.getClientSecret() != null)
				{
					revocationRequest = new TokenRevocationRequest(builder.build(), new ClientSecretBasic(new ClientID(credential.getClientId()),
							new Secret(credential.getClientSecret())), token);
				}
				else
				{
					revocationRequest = new TokenRevocationRequest(builder.build(), new ClientID(credential.getClientId()), token);
				}
			}
			else
			{
				// No client stored: fall back to the default client id
				revocationRequest = new TokenRevocationRequest(builder.build(), new ClientID("YOUR_CLIENT_ID"), token);
			}

			request(revocationRequest.toHTTPRequest());
		}
		catch (ParseException e)
		{
			env().err().println("Error while parsing accesstoken in order to logout, continuing with logout locally.");
		}
		catch (ProcessingException e)
		{
			env().err().println("Error while logging out at keyhub, continuing with logout locally.");
		}
	}

	/**
	 * Replays an SDK HTTPRequest through the JAX-RS client from restClientBuilder, so every call
	 * gets that client's filters, providers and timeouts. The parsed body is returned as a map.
	 */
	private Map<String, Object> request(HTTPRequest request)
	{
		Response response = null;
		try
		{
			// Only POST and PUT carry a form body; for any other method, the SDK's query
			// parameters are put on the target URI instead.
			boolean hasEntity = request.getMethod().equals(HTTPRequest.Method.POST) || request.getMethod().equals(HTTPRequest.Method.PUT);
			ResteasyClient client = (ResteasyClient) restClientBuilder().getClient();
			ResteasyWebTarget target = client.target(request.getURI());

			if (!hasEntity)
			{
				target.queryParams(toMultivaluedMap(request.getQueryStringParameters()));
			}

			// The SDK's headers, including any Authorization header set for client authentication,
			// are copied onto the invocation.
			Invocation.Builder invocation = target.request().headers(toMultivaluedMap(request.getHeaderMap()));

			if (hasEntity)
			{
				MultivaluedHashMap<String, String> body = new MultivaluedHashMap<>();
				// The form parameters are rebuilt as a JAX-RS Form, so the entity is written with
				// the content type the SDK request declares.
				body.putAll(request.getBodyAsFormParameters());
				Form form = new Form(body);
				response = invocation.method(request.getMethod().name(), Entity.entity(form, request.getEntityContentType().toString()));
			}
			else
			{
				response = invocation.method(request.getMethod().name());
			}

			return toMap(response, false);
		}
		catch (ParseException e)
		{
			// Parse failures while reading the SDK request are rethrown unchecked.
			throw new RuntimeException(e);
		}
		finally
		{
			// The response is closed even when the call or toMap throws.
			close(response);
		}
	}

	/**
	 * Copies an SDK map of lists into a JAX-RS multivalued map. The V2 extends V1 bound lets lists
	 * of strings fill a map typed for Object values, as the headers call needs.
	 */
	private <K, V1, V2 extends V1> MultivaluedMap<K, V1> toMultivaluedMap(Map<K, List<V2>> input)
	{
		MultivaluedMap<K, V1> ret = new MultivaluedHashMap<>();
		input.forEach((k, vl) -> vl.forEach(v -> ret.putSingle(k, v)));
		return ret;
	}

	/**
	 * Token exchange: trades the stored access token, typed as an access token, for one aimed at
	 * the credential's target resource URI. It uses HTTP Basic when a secret is stored and the
	 * bare client id otherwise, and returns the reply map, errors included.
	 */
	public Map<String, Object> exchange(StoredCredential credential)
	{
		Response response = null;
		try
		{
			UriBuilder uriBuilder = UriBuilder.fromUri(credential.getUri()).path("login/oauth2/token");
			TokenRequest tokenRequest;
			if (credential.getClientSecret() != null)
			{
				tokenRequest = new TokenRequest(uriBuilder.build(),
						new ClientSecretBasic(new ClientID(credential.getClientId()), new Secret(credential.getClientSecret())),
						new TokenExchangeGrant(new TypelessToken(credential.getAccessToken()), TokenTypeURI.ACCESS_TOKEN),
						null, null, List.of(URI.create(credential.getTargetResourceURI())), null, null);
			}
			else
			{
				tokenRequest = new TokenRequest(uriBuilder.build(), new ClientID(credential.getClientId()),
						new TokenExchangeGrant(new TypelessToken(credential.getAccessToken()), TokenTypeURI.ACCESS_TOKEN), null, null,
						List.of(URI.create(credential.getTargetResourceURI())), null, null, null);
			}

			return request(tokenRequest.toHTTPRequest());
		}
		finally
		{
			close(response);
		}
	}
}
