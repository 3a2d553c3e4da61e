package nl.brabezo.cobra.restcontract.resources.auth;

import jakarta.validation.Valid;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.PathParam;
import jakarta.ws.rs.QueryParam;

import nl.brabezo.cobra.restcontract.model.auth.RemoteAuthentication;
import nl.brabezo.cobra.restcontract.model.auth.RemoteAuthenticationResponse;
import nl.brabezo.cobra.restcontract.model.auth.VerifiedRemoteIdentity;
import nl.brabezo.cobra.restcontract.resources.RestResource;

/**
 * GET and POST share the "{provider}" path. GET returns a signed request, with callback as the
 * return URL, and POST verifies the response that comes back. A missing callback query parameter
 * arrives as null.
 */
public interface RemoteAuthenticationResource extends RestResource
{
	/**
	 * Verkrijg een getekende remote request die gebruikt kan worden voor remote authenticatie.
	 * <p>
	 * 
	 * @param provider
	 * @param callback
	 *            de URL waar de via de remote authenticatie wordt teruggekeerd voor
	 *            weergave/bevestiging.
	 * @return een element van het type {@link RemoteAuthentication}.
	 */
	@GET
	@Path("{provider}")
	RemoteAuthentication getRemoteAuthentication(@PathParam("provider") String provider,
			@QueryParam("callback") String callback);

	/**
	 * Verifieert een response die afkomstig is na een remote authenticatie.
	 * <p>
	 * 
	 * @param provider
	 * @param response
	 * @return een {@link VerifiedRemoteIdentity}.
	 */
	@POST
	@Path("{provider}")
	VerifiedRemoteIdentity verifyRemoteAuthentication(@PathParam("provider") String provider,
			@Valid RemoteAuthenticationResponse response);
}
