/*
 * Declares the hidden REST endpoints under /oauth1 for the OAuth 1 token exchange. A request token
 * is created, can be read back and signed for a client, then exchanged for an access token. Every
 * operation requires the Authenticator security key.
 */
package nl.brabezo.keyhub.servicecontract.resources;

import io.swagger.v3.oas.annotations.Hidden;

import jakarta.validation.Valid;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.PathParam;
import jakarta.ws.rs.QueryParam;
import jakarta.ws.rs.core.Response;

import nl.brabezo.cobra.restcontract.annotation.SecurityKey;
import nl.brabezo.cobra.restcontract.model.CobraSecurityKeys;
import nl.brabezo.cobra.restcontract.model.auth.UserSession;
import nl.brabezo.keyhub.servicecontract.model.oauth1.OAuth1RequestToken;

@Path("/oauth1")
@Hidden
public interface OAuth1Resource extends KeyHubRestResource
{
	String RESOURCE_PATH = "/oauth1";

	@POST
	@Path("request")
	@SecurityKey(CobraSecurityKeys.Authenticator.class)
	public Response createRequestToken(@Valid OAuth1RequestToken aToken);

	@GET
	@Path("request/{token}")
	@SecurityKey(CobraSecurityKeys.Authenticator.class)
	public Response getRequestToken(@PathParam(value = "token") String token);

	/**
	 * The path segment selects the request token, the query parameter names the client, and the
	 * validated UserSession body is the session it is signed with.
	 */
	@POST
	@Path("request/{token}")
	@SecurityKey(CobraSecurityKeys.Authenticator.class)
	public Response signRequestToken(@PathParam(value = "token") String token, @QueryParam("client") String client,
			@Valid UserSession aSession);

	/**
	 * Takes the same OAuth1RequestToken body type as createRequestToken, but is posted to
	 * /oauth1/access.
	 */
	@POST
	@Path("access")
	@SecurityKey(CobraSecurityKeys.Authenticator.class)
	public Response createAccessToken(@Valid OAuth1RequestToken aToken);
}
