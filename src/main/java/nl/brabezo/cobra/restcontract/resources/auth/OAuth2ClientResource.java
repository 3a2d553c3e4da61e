package nl.brabezo.cobra.restcontract.resources.auth;

import jakarta.ws.rs.GET;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.PathParam;

import nl.brabezo.cobra.restcontract.model.oauth2.OAuth2Client;
import nl.brabezo.cobra.restcontract.resources.RestResource;

public interface OAuth2ClientResource extends RestResource {
	/**
	 * Path segment used by OAuth2Resource.getClient(); changing it moves the endpoint for every
	 * caller.
	 */
	String SUB_RESOURCE_PATH = "client";

	/**
	 * Haalt een {@link OAuth2Client} op bij een Service.
	 * 
	 * @param clientId
	 * @return een {@link OAuth2Client} gevonden via de clientId
	 */
	@GET
	@Path("{id}")
	OAuth2Client get(@PathParam("id") String clientId);

}
