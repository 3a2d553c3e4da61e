/*
 * Declares the per-vault record resource with create, read, update and delete support plus move
 * and export actions. It has no class-level @Path: VaultResource reaches it through its record()
 * locator at the record sub-path, so every call here is scoped to one vault. Its additional-object
 * keys match the cross-vault query resource, with one extra write-only flag for removing a
 * record's launchpad tile. The operation descriptions tie secret access to the vault session
 * header. The query resource's descriptions say it serves no secrets.
 */
package nl.brabezo.keyhub.servicecontract.resources;

import io.swagger.v3.oas.annotations.media.Schema;
import io.swagger.v3.oas.annotations.responses.ApiResponse;

import jakarta.validation.Valid;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.PathParam;
import jakarta.ws.rs.core.Response;

import nl.brabezo.cobra.restcontract.annotation.SecurityKey;
import nl.brabezo.cobra.restcontract.annotation.Supports;
import nl.brabezo.cobra.restcontract.model.AdditionalObjectKey;
import nl.brabezo.cobra.restcontract.model.LinkableWrapper;
import nl.brabezo.cobra.restcontract.security.Operation;
import nl.brabezo.keyhub.servicecontract.annotations.ClassDefaultTag;
import nl.brabezo.keyhub.servicecontract.annotations.CrudOperation;
import nl.brabezo.keyhub.servicecontract.annotations.CrudOperations;
import nl.brabezo.keyhub.servicecontract.annotations.SupportsFiltering;
import nl.brabezo.keyhub.servicecontract.model.KeyHubSecurityKeys;
import nl.brabezo.keyhub.servicecontract.model.launchpad.VaultRecordLaunchpadTile;
import nl.brabezo.keyhub.servicecontract.model.vault.MoveVaultRecord;
import nl.brabezo.keyhub.servicecontract.model.vault.PasswordMetadata;
import nl.brabezo.keyhub.servicecontract.model.vault.VaultActivationStatus;
import nl.brabezo.keyhub.servicecontract.model.vault.VaultHolder;
import nl.brabezo.keyhub.servicecontract.model.vault.VaultRecord;
import nl.brabezo.keyhub.servicecontract.model.vault.VaultRecordPrimer;
import nl.brabezo.keyhub.servicecontract.model.vault.VaultRecordSecrets;
import nl.brabezo.keyhub.servicecontract.model.vault.VaultRecordShareSummary;

@Supports({ Operation.CREATE, Operation.READ, Operation.UPDATE, Operation.DELETE })
@ClassDefaultTag("vault")
@CrudOperations(create = @CrudOperation(summary = "Creates one or more new records in a vault", description = "Creates one or more new vault records and returns the newly created records. Secrets are specified via the additional object secret. It is required to specify the 'brabezo-Vault-session' header. When updating a TOTP-secret, make sure to set 'writeTotp' field."), query = @CrudOperation(summary = "Query for records in a vault", description = "Query for vault records in a specific vault. The various query parameters can be used to filter the response. It is not possible to access secrets with a query that returns multiple results. Secrets can only be read one by one."), read = @CrudOperation(summary = "Read a single record by id", description = "Returns the vault record identified by the id. When the 'secret' additonal object is requested, the 'brabezo-Vault-session' header must be specified."), update = @CrudOperation(summary = "Update a vault record", description = "Updates the vault record identified by the id. To update the secrets, the 'secret' additional object must be used, in addition to specifying the 'brabezo-Vault-session' header. When updating a TOTP-secret, make sure to set 'writeTotp' field."), delete = @CrudOperation(summary = "Remove a vault record", description = "Removes the vault record identified by the id. This cannot be undone."))
public interface VaultRecordResource extends KeyHubCrudRestResource<VaultRecord>
{
	// VaultResource.record() uses this as its @Path, so records sit under the vault resource's
	// path followed by /record.
	String SUB_RESOURCE_PATH = "record";

	AdditionalObjectKey<VaultHolder> VAULTHOLDER = new AdditionalObjectKey<>("vaultholder");

	// READ_WRITE documents the secret object as both returned on a single read and supplied on
	// create or update, as the CrudOperations descriptions require.
	@Schema(accessMode = Schema.AccessMode.READ_WRITE)
	AdditionalObjectKey<VaultRecordSecrets> SECRETS = new AdditionalObjectKey<>("secret");

	AdditionalObjectKey<LinkableWrapper<VaultRecordPrimer>> SHARES = new AdditionalObjectKey<>(
			"shares");

	AdditionalObjectKey<VaultRecordShareSummary> SHARE_SUMMARY = new AdditionalObjectKey<>(
			"shareSummary");

	AdditionalObjectKey<VaultRecordPrimer> PARENT = new AdditionalObjectKey<>("parent");

	@Schema(accessMode = Schema.AccessMode.READ_WRITE)
	AdditionalObjectKey<VaultRecordLaunchpadTile> LAUNCHPAD_TILE = new AdditionalObjectKey<>(
			"tile");

	// Documented as write-only, so this Boolean is sent on writes and is not described in
	// responses. It exists only on this resource, not on the query resource.
	@Schema(accessMode = Schema.AccessMode.WRITE_ONLY)
	AdditionalObjectKey<Boolean> DELETE_LAUNCHPAD_TILE = new AdditionalObjectKey<>(
			"deleteTile");

	AdditionalObjectKey<PasswordMetadata> PASSWORD_METADATA = new AdditionalObjectKey<>(
			"passwordMetadata");

	AdditionalObjectKey<VaultActivationStatus> ACTIVATION_STATUS = new AdditionalObjectKey<>(
			"activationStatus");

	// The \\d+ pattern makes the path match only digit ids, so 42/move reaches this method and
	// abc/move does not. The void return gives the documented 204.
	@Path("{recordid:\\d+}/move")
	@POST
	@io.swagger.v3.oas.annotations.Operation(tags = "vault", summary = "Move, copy or share a vault record", description = "Move, copy or share the vault record specified by the given id to/with a different vault. For this, the 'brabezo-Vault-session' header must be set.", responses = @ApiResponse(responseCode = "204", description = "Vault record moved/copied/shared"))
	void move(@PathParam("recordid") long recordId, @Valid MoveVaultRecord moveVaultRecord);

	// Export is started by POST and answers 202 with a Location header, so the export itself is
	// fetched from that URI in a second request. @SupportsFiltering(VaultRecord.class) ties the
	// accepted query parameters to the record filters that select what is exported.
	@POST
	@Path("export")
	@SecurityKey(KeyHubSecurityKeys.AccessVault.class)
	@io.swagger.v3.oas.annotations.Operation(tags = "miscellaneous", summary = "Prepares an export of vault records in CSV format", description = "Prepares an export of vault records using the filtering specified in the query parameters. The URI of the export can be found in the returned Location header. This URI is valid for 2 minutes after being generated.", responses = @ApiResponse(responseCode = "202", description = "Export prepared"))
	@SupportsFiltering(VaultRecord.class)
	Response startExport();
}
