package nl.brabezo.cobra.restcontract.resources.auth;

import jakarta.validation.Valid;
import jakarta.ws.rs.DELETE;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.QueryParam;
import jakarta.ws.rs.core.Response;

import nl.brabezo.cobra.restcontract.annotation.SecurityKey;
import nl.brabezo.cobra.restcontract.model.CobraSecurityKeys;
import nl.brabezo.cobra.restcontract.model.auth.TempAccount;
import nl.brabezo.cobra.restcontract.model.auth.UserAccount;
import nl.brabezo.cobra.restcontract.model.auth.UserCredentials;
import nl.brabezo.cobra.restcontract.model.auth.UserSession;
import nl.brabezo.cobra.restcontract.resources.RestResource;

/**
 * Every method needs the Authenticator security key. "me" serves login (POST) and logout (DELETE),
 * and logout's "postlogout" query parameter binds to returnHome. "remote" and "oauth2" are
 * locators with no HTTP method.
 */
public interface UserAccountResource extends RestResource {
	/**
	 * Token creation sits below this as POST on oauth2/token, built from the sub-resource
	 * constants.
	 */
	String RESOURCE_PATH = "/auth";

	/**
	 * Verkrijg nieuwe sessie/token voor een gebruiker voor inloggegevens.
	 * <p>
	 * 
	 * @param credentials
	 * @return Response. De HTTP-headers representeren de sessie die gebruikt kan worden voor een
	 *         account.
	 */
	@POST
	@Path("me")
	@SecurityKey(CobraSecurityKeys.Authenticator.class)
	Response me(@Valid UserCredentials credentials);

	/**
	 * Verwijder een sessie/token, oftewel uitloggen.
	 * <p>
	 * 
	 * @param session
	 * @return Response. Het resultaat van het uitloggen.
	 */
	@DELETE
	@Path("me")
	@SecurityKey(CobraSecurityKeys.Authenticator.class)
	Response logout(@Valid UserSession session, @QueryParam("provider") String provider,
			@QueryParam("postlogout") String returnHome);

	/**
	 * Verkrijg een object voor de gebruiker.
	 * <p>
	 * 
	 * @param username
	 * @return UserAccount of null;
	 */
	@GET
	@SecurityKey(CobraSecurityKeys.Authenticator.class)
	UserAccount get(@QueryParam("subject") String username);

	/**
	 * <p>
	 * 
	 * @return a {@link RemoteAuthenticationResource} voor remote authenticatie.
	 */
	@Path("remote")
	@SecurityKey(CobraSecurityKeys.Authenticator.class)
	RemoteAuthenticationResource getRemoteAuthentication();

	/**
	 * Verkrijg een {@link OAuth2Resource} resource
	 * 
	 * @return a {@link OAuth2Resource} voor OAuth2 te gebruiken.
	 */
	@Path(OAuth2Resource.SUB_RESOURCE_PATH)
	@SecurityKey(CobraSecurityKeys.Authenticator.class)
	OAuth2Resource getOAuth2();

	// TEMP ACCOUNT

	/**
	 * Maakt een tijdelijk account aan op basis van de account parameters.
	 * 
	 * @return het aangemaakte {@link TempAccount}
	 */
	@POST
	@Path("tmp")
	@SecurityKey(CobraSecurityKeys.Authenticator.class)
	TempAccount createTempAccount(@Valid UserCredentials credentials);

}
