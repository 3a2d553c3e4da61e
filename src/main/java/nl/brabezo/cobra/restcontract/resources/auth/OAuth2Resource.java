package nl.brabezo.cobra.restcontract.resources.auth;

import jakarta.ws.rs.Path;

import nl.brabezo.cobra.restcontract.resources.RestResource;

/**
 * Locator only: no HTTP method here, and each getter mounts its resource at that resource's own
 * constant below "oauth2".
 */
public interface OAuth2Resource extends RestResource {
	String SUB_RESOURCE_PATH = "oauth2";

	/**
	 * Opvragen van de {@link OAuth2ClientResource} via de service.
	 * 
	 * @return {@link OAuth2ClientResource}
	 */
	@Path(OAuth2ClientResource.SUB_RESOURCE_PATH)
	OAuth2ClientResource getClient();

	/**
	 * Opvragen van de {@link OAuth2ConsentResource} via de service.
	 * 
	 * @return {@link OAuth2ConsentResource}
	 */
	@Path(OAuth2ConsentResource.SUB_RESOURCE_PATH)
	OAuth2ConsentResource getConsent();

	/**
	 * Opvragen van de {@link OAuth2TokenResource} via de service.
	 * 
	 * @return {@link OAuth2TokenResource}
	 */
	@Path(OAuth2TokenResource.SUB_RESOURCE_PATH)
	OAuth2TokenResource getToken();
}
