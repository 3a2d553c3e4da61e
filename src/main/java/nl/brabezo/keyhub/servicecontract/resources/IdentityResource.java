/*
 * Serves one account's identity: GET reads it, and PUT takes a validated Identity and returns one.
 * Neither method takes an account id, so the account comes from the resource that hands this one
 * out.
 */
package nl.brabezo.keyhub.servicecontract.resources;

import io.swagger.v3.oas.annotations.Operation;

import jakarta.validation.Valid;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.PUT;

import nl.brabezo.keyhub.servicecontract.annotations.ClassDefaultTag;
import nl.brabezo.keyhub.servicecontract.model.identity.Identity;

@ClassDefaultTag("iga")
public interface IdentityResource extends KeyHubRestResource
{
	String SUB_RESOURCE_PATH = "identity";

	@GET
	@Operation(
			summary = "Read a single account's identity",
			description = "Returns the identity for the account.")
	Identity getIdentity();

	@PUT
	@Operation(
			summary = "Update a single account's identity",
			description = "Updates the identity for the account.")
	Identity updateIdentity(@Valid Identity identity);
}
