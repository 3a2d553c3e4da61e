/*
 * Declares the vault resource: reading a vault with its record list, generating random values and
 * passwords, recovering access, deleting a personal vault, and a locator that hands record paths
 * to VaultRecordResource. Only reading and recovery name a security key. Random values and
 * passwords come back wrapped in StringValue.
 */
package nl.brabezo.keyhub.servicecontract.resources;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.responses.ApiResponse;

import jakarta.validation.Valid;
import jakarta.validation.constraints.Max;
import jakarta.validation.constraints.Positive;
import jakarta.ws.rs.DELETE;
import jakarta.ws.rs.DefaultValue;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.QueryParam;

import nl.brabezo.cobra.restcontract.annotation.SecurityKey;
import nl.brabezo.keyhub.servicecontract.annotations.ClassDefaultTag;
import nl.brabezo.keyhub.servicecontract.model.KeyHubSecurityKeys;
import nl.brabezo.keyhub.servicecontract.model.simple.StringValue;
import nl.brabezo.keyhub.servicecontract.model.vault.Vault;
import nl.brabezo.keyhub.servicecontract.model.vault.VaultRecovery;

@ClassDefaultTag("vault")
public interface VaultResource extends KeyHubRestResource
{
	String SUB_RESOURCE_PATH = "vault";

	@GET
	@Operation(summary = "Read a vault with its records", description = "Returns the vault. It is not possible to read the secrets, for this the records need to be read one by one.")
	@SecurityKey(KeyHubSecurityKeys.AccessVault.class)
	Vault getVault();

	/**
	 * length defaults to 24 when absent, and Bean Validation limits it to 1 through 1024. A
	 * request with 0 or 2000 is therefore rejected before the method runs.
	 */
	@GET
	@Operation(summary = "Returns a random generated value", description = "Returns a random generated value of the given length, default 24.")
	@Path("random")
	StringValue random(
			@QueryParam("length") @DefaultValue("24") @Max(1024) @Positive int length);

	/**
	 * When the parameter is omitted, strategy is null, which per the operation description selects
	 * the default strategy.
	 */
	@GET
	@Operation(summary = "Returns a random generated password", description = "Returns a random generated password using the given strategy, or the default strategy if none given.")
	@Path("newpassword")
	StringValue newpassword(@QueryParam("strategy") String strategy);

	@POST
	@Path("recover")
	@SecurityKey(KeyHubSecurityKeys.KeyHubAdmin.class)
	@Operation(summary = "Recover access to a vault", description = "Recover access to a vault for a given account.", responses = @ApiResponse(responseCode = "204", description = "Access recovered"))
	void recoverSecret(@Valid VaultRecovery vaultRecovery);

	@DELETE
	@Operation(summary = "Delete a personal vault", description = "Delete the personal vault of the current user.", responses = @ApiResponse(responseCode = "204", description = "Vault removed"))
	void deleteVault();

	/**
	 * Sub-resource locator: it has no HTTP verb, so JAX-RS calls it and dispatches the rest of the
	 * path, such as record/7, to the returned VaultRecordResource.
	 */
	@Path(VaultRecordResource.SUB_RESOURCE_PATH)
	VaultRecordResource record();
}
