/*
 * Declares the JAX-RS contract for client consents under /consent. Each of the five inherited CRUD
 * methods is redeclared only to add @ClientRestriction with the console and authenticator ids from
 * ClientResource. As a result, every endpoint here, query included, carries the same caller list.
 */
package nl.brabezo.keyhub.servicecontract.resources;

import jakarta.ws.rs.Path;
import jakarta.ws.rs.core.Response;

import nl.brabezo.cobra.restcontract.annotation.Supports;
import nl.brabezo.cobra.restcontract.http.RequestRange;
import nl.brabezo.cobra.restcontract.model.LinkableWrapper;
import nl.brabezo.cobra.restcontract.security.Operation;
import nl.brabezo.keyhub.servicecontract.annotations.ClientRestriction;
import nl.brabezo.keyhub.servicecontract.model.client.ClientConsent;

@Path("/consent")
@Supports({
		Operation.CREATE,
		Operation.READ,
		Operation.UPDATE,
		Operation.DELETE })
public interface ClientConsentResource extends KeyHubCrudRestResource<ClientConsent>
{
	static final String RESOURCE_PATH = "/consent";

	// These overrides exist only to attach annotations. Signatures must stay identical to
	// KeyHubCrudRestResource, or @Override fails compilation instead of the method silently
	// becoming a new one.
	@ClientRestriction(allowed = { ClientResource.CONSOLE_CLIENT_ID, ClientResource.AUTHENTICATOR_CLIENT_ID })
	@Override
	Response create(LinkableWrapper<ClientConsent> wrapper);

	@ClientRestriction(allowed = { ClientResource.CONSOLE_CLIENT_ID, ClientResource.AUTHENTICATOR_CLIENT_ID })
	@Override
	ClientConsent get(long id);

	// get(RequestRange) is the query over many consents. It is told apart from get(long) by its
	// parameter type, and the annotation has to sit on each overload separately.
	@ClientRestriction(allowed = { ClientResource.CONSOLE_CLIENT_ID, ClientResource.AUTHENTICATOR_CLIENT_ID })
	@Override
	Response get(RequestRange range);

	@ClientRestriction(allowed = { ClientResource.CONSOLE_CLIENT_ID, ClientResource.AUTHENTICATOR_CLIENT_ID })
	@Override
	Response update(long id, ClientConsent wrapper);

	@ClientRestriction(allowed = { ClientResource.CONSOLE_CLIENT_ID, ClientResource.AUTHENTICATOR_CLIENT_ID })
	@Override
	Response delete(long id);
}
