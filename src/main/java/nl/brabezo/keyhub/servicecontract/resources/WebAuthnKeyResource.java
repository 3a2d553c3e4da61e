/*
 * Declares the WebAuthn key sub-resource, which supports reading, updating and deleting but not
 * creation. It overrides the four inherited CRUD methods only to limit each to the console and
 * authenticator clients, so single reads, ranged queries, updates and deletes all carry the same
 * restriction.
 */
package nl.brabezo.keyhub.servicecontract.resources;

import jakarta.ws.rs.core.Response;

import nl.brabezo.cobra.restcontract.annotation.Supports;
import nl.brabezo.cobra.restcontract.http.RequestRange;
import nl.brabezo.cobra.restcontract.security.Operation;
import nl.brabezo.keyhub.servicecontract.annotations.ClientRestriction;
import nl.brabezo.keyhub.servicecontract.model.auth.WebAuthnKey;

@Supports({ Operation.READ, Operation.UPDATE, Operation.DELETE })
public interface WebAuthnKeyResource extends KeyHubCrudRestResource<WebAuthnKey>
{
	String SUB_RESOURCE_PATH = "webauthnkey";

	@ClientRestriction(allowed = { ClientResource.CONSOLE_CLIENT_ID, ClientResource.AUTHENTICATOR_CLIENT_ID })
	@Override
	WebAuthnKey get(long id);

	@ClientRestriction(allowed = { ClientResource.CONSOLE_CLIENT_ID, ClientResource.AUTHENTICATOR_CLIENT_ID })
	@Override
	Response get(RequestRange range);

	@ClientRestriction(allowed = { ClientResource.CONSOLE_CLIENT_ID, ClientResource.AUTHENTICATOR_CLIENT_ID })
	@Override
	Response update(long id, WebAuthnKey newEntity);

	@ClientRestriction(allowed = { ClientResource.CONSOLE_CLIENT_ID, ClientResource.AUTHENTICATOR_CLIENT_ID })
	@Override
	Response delete(long id);
}
