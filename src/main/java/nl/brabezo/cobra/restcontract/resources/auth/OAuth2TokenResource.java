package nl.brabezo.cobra.restcontract.resources.auth;

import jakarta.validation.Valid;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.PUT;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.PathParam;
import jakarta.ws.rs.QueryParam;
import jakarta.ws.rs.core.Response;

import nl.brabezo.cobra.restcontract.model.oauth2.OAuth2Token;
import nl.brabezo.cobra.restcontract.model.oauth2.OAuth2TokenStatus;
import nl.brabezo.cobra.restcontract.model.oauth2.OAuth2TokenStatusObject;
import nl.brabezo.cobra.restcontract.model.oauth2.SerializedOAuth2Token;
import nl.brabezo.cobra.restcontract.resources.RestResource;

/**
 * setStatus passes its conditions as query parameters. allowRefreshToken is a primitive boolean,
 * so when the parameter is missing, JAX-RS binds it as false.
 */
public interface OAuth2TokenResource extends RestResource {
	String SUB_RESOURCE_PATH = "token";

	/**
	 * Maakt een Token aan.
	 * 
	 * @param token
	 * @return
	 */
	@POST
	Response create(@Valid OAuth2Token token);

	/**
	 * Controleert en verifieert een token.
	 * 
	 * @param allowRefreshToken
	 * @param token
	 * @return
	 */
	@POST
	@Path("verify")
	Response verify(@QueryParam("allowRefreshToken") boolean allowRefreshToken, @Valid SerializedOAuth2Token token);

	/**
	 * Stel de status van een token in.
	 * 
	 * @param value
	 * @param subject
	 * @param expected
	 * @param expectedCallback
	 * @param usedRefreshtokenCount
	 * @param statusObject
	 * @return
	 */
	@PUT
	@Path("{value}/status")
	Response setStatus(@PathParam("value") String value, @QueryParam("subject") String subject,
			@QueryParam("expected") OAuth2TokenStatus expected, @QueryParam("expectedCallback") String expectedCallback,
			@QueryParam("usedRefreshtokenCount") Long usedRefreshtokenCount, @Valid OAuth2TokenStatusObject statusObject);
}
