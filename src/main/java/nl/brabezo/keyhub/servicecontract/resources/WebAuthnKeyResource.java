package nl.brabezo.keyhub.servicecontract.resources;

import jakarta.ws.rs.core.Response;

import nl.brabezo.cobra.restcontract.annotation.Supports;
import nl.brabezo.cobra.restcontract.http.RequestRange;
import nl.brabezo.cobra.restcontract.security.Operation;
import nl.brabezo.keyhub.servicecontract.annotations.ClientRestriction;
import nl.brabezo.keyhub.servicecontract.model.auth.WebAuthnKey;

/**
 * CREATE is not supported. These overrides add only the client restriction and carry no JAX-RS
 * annotations, so the paths and methods from the parent interface still apply. Adding any JAX-RS
 * annotation here would drop the inherited ones.
 */
@Supports({ Operation.READ, Operation.UPDATE, Operation.DELETE })
public interface WebAuthnKeyResource extends KeyHubCrudRestResource<WebAuthnKey>
{
	String SUB_RESOURCE_PATH = "webauthnkey";

	@ClientRestriction(allowed = { "4f86eb97-65a9-4621-8ca6-f1f14a6a58fa", "Brabezo Authenticator" })
	@Override
	WebAuthnKey get(long id);

	@ClientRestriction(allowed = { "4f86eb97-65a9-4621-8ca6-f1f14a6a58fa", "Brabezo Authenticator" })
	@Override
	Response get(RequestRange range);

	@ClientRestriction(allowed = { "4f86eb97-65a9-4621-8ca6-f1f14a6a58fa", "Brabezo Authenticator" })
	@Override
	Response update(long id, WebAuthnKey newEntity);

	@ClientRestriction(allowed = { "4f86eb97-65a9-4621-8ca6-f1f14a6a58fa", "Brabezo Authenticator" })
	@Override
	Response delete(long id);
}
