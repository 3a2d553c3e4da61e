package nl.brabezo.cobra.restcontract.resources.auth;

import jakarta.validation.Valid;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.PathParam;

import nl.brabezo.cobra.restcontract.model.auth.UserAccount;
import nl.brabezo.cobra.restcontract.model.oauth2.OAuth2Consent;
import nl.brabezo.cobra.restcontract.resources.RestResource;

/**
 * Both methods are POST. Lookup needs the "/{clientid}" segment with the account in the body,
 * while storing posts to the bare path.
 */
public interface OAuth2ConsentResource extends RestResource {
	String SUB_RESOURCE_PATH = "consent";

	/**
	 * Haalt een consent op voor een client en een account.
	 * 
	 * @param clientId
	 * @param account
	 * @return de gevonden {@link OAuth2Consent}
	 */
	@POST
	@Path("/{clientid}")
	OAuth2Consent getConsent(@PathParam("clientid") String clientId, @Valid UserAccount account);

	/**
	 * Slaat een consent op.
	 * 
	 * @param consent
	 */
	@POST
	void storeConsent(@Valid OAuth2Consent consent);
}
