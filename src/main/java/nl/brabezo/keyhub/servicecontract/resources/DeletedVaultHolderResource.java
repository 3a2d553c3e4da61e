/*
 * Declares the JAX-RS contract for deleted vaults under /deletedvaultholder. Read, query and
 * permanent delete come through KeyHubCrudRestResource. A sub-resource locator hands a holder's
 * vault to VaultResource, and a POST recovers a deleted vault. The locator and the recovery
 * endpoint both take the holder's numeric id segment, and the VAULT key names vault data tied to a
 * holder.
 */
package nl.brabezo.keyhub.servicecontract.resources;

import io.swagger.v3.oas.annotations.responses.ApiResponse;

import jakarta.validation.Valid;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.PathParam;
import jakarta.ws.rs.core.Response;

import nl.brabezo.cobra.restcontract.annotation.SecurityKey;
import nl.brabezo.cobra.restcontract.annotation.Supports;
import nl.brabezo.cobra.restcontract.model.AdditionalObjectKey;
import nl.brabezo.cobra.restcontract.security.Operation;
import nl.brabezo.keyhub.servicecontract.annotations.ClassDefaultTag;
import nl.brabezo.keyhub.servicecontract.annotations.CrudOperation;
import nl.brabezo.keyhub.servicecontract.annotations.CrudOperations;
import nl.brabezo.keyhub.servicecontract.model.KeyHubSecurityKeys;
import nl.brabezo.keyhub.servicecontract.model.vault.DeletedVaultHolder;
import nl.brabezo.keyhub.servicecontract.model.vault.DeletedVaultRecovery;
import nl.brabezo.keyhub.servicecontract.model.vault.Vault;

@Path("/deletedvaultholder")
@Supports({Operation.READ, Operation.DELETE})
@ClassDefaultTag("vault")
@CrudOperations(
		read = @CrudOperation(summary = "Read a single deleted vault by id",
			description = "Returns the deleted vault identified by the id."),
		query = @CrudOperation(summary = "Query for deleted vaults in Brabezo KeyHub",
			description = "Query for all deletes vaults in Brabezo KeyHub. The various query parameters can be used to filter the response."),
		delete = @CrudOperation(summary = "Permanently delete a deleted vault",
			description = "Permanently removes the deleted vault identified by the id. This cannot be undone.")
)
public interface DeletedVaultHolderResource extends KeyHubCrudRestResource<DeletedVaultHolder>
{
	static final String RESOURCE_PATH = "/deletedvaultholder";

	// An AdditionalObjectKey named "vault", typed to Vault. VaultResource is the same type the
	// ClientResource.vault locator returns.
	static final AdditionalObjectKey<Vault> VAULT = new AdditionalObjectKey<Vault>("vault");

	// A locator like ClientResource.vault. The segment is named vaultid but binds to the parameter
	// holderId, so both names refer to the same number, for example 7 in
	// /deletedvaultholder/7/vault.
	@Path("{vaultid:\\d+}/vault")
	VaultResource vault(@PathParam("vaultid") long holderId);

	// POST /deletedvaultholder/{digits}/recover is guarded by the KeyHubAdmin security key. The
	// DeletedVaultRecovery body passes Bean Validation first, and success is documented as 204
	// with no body. Its operation annotation gives no tags attribute.
	@POST
	@Path("{vaultid:\\d+}/recover")
	@SecurityKey(KeyHubSecurityKeys.KeyHubAdmin.class)
	@io.swagger.v3.oas.annotations.Operation(summary = "Recover a deleted vault",
		description = "Recover a deleted vault, moving the records to a group or personal vault.",
		responses = {
				@ApiResponse(responseCode = "204", description = "Vault recovered")
		})
	Response recover(@PathParam("vaultid") long vaultId, @Valid DeletedVaultRecovery recovery);
}
