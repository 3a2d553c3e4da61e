/*
 * Declares the cross-vault view of vault records at /vaultrecord, with only READ enabled: queries
 * and single reads over every vault the caller can access, using the CRUD methods inherited from
 * the generic base. The constants name the additional objects a caller can ask to have attached to
 * a record. They match those of the per-vault record resource, minus the write-only tile-deletion
 * flag, so a client sees the same extras on either path.
 */
package nl.brabezo.keyhub.servicecontract.resources;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.ws.rs.Path;

import nl.brabezo.cobra.restcontract.annotation.Supports;
import nl.brabezo.cobra.restcontract.model.AdditionalObjectKey;
import nl.brabezo.cobra.restcontract.model.LinkableWrapper;
import nl.brabezo.cobra.restcontract.security.Operation;
import nl.brabezo.keyhub.servicecontract.annotations.ClassDefaultTag;
import nl.brabezo.keyhub.servicecontract.annotations.CrudOperation;
import nl.brabezo.keyhub.servicecontract.annotations.CrudOperations;
import nl.brabezo.keyhub.servicecontract.model.launchpad.VaultRecordLaunchpadTile;
import nl.brabezo.keyhub.servicecontract.model.vault.PasswordMetadata;
import nl.brabezo.keyhub.servicecontract.model.vault.VaultActivationStatus;
import nl.brabezo.keyhub.servicecontract.model.vault.VaultHolder;
import nl.brabezo.keyhub.servicecontract.model.vault.VaultRecord;
import nl.brabezo.keyhub.servicecontract.model.vault.VaultRecordPrimer;
import nl.brabezo.keyhub.servicecontract.model.vault.VaultRecordSecrets;
import nl.brabezo.keyhub.servicecontract.model.vault.VaultRecordShareSummary;

@Path(VaultRecordQueryResource.RESOURCE_PATH)
@Supports(Operation.READ)
@ClassDefaultTag("vault")
@CrudOperations(query = @CrudOperation(summary = "Query for records over all vaults", description = "Query for vault records over all vaults the user can access. The various query parameters can be used to filter the response. It is not possible to access secrets with a query that returns multiple results. Secrets can only be read one by one."), read = @CrudOperation(summary = "Read a single record by id", description = "Returns the vault record identified by the id. To access the secrets, use the full uri of the record. This endpoint does not support reading secrets."))
public interface VaultRecordQueryResource extends KeyHubCrudRestResource<VaultRecord>
{
	String RESOURCE_PATH = "/vaultrecord";

	/**
	 * Each key's string is the name clients use for the additional object, for example secret for
	 * SECRETS and tile for LAUNCHPAD_TILE. Renaming a string therefore changes the wire contract,
	 * while renaming a constant does not.
	 */
	AdditionalObjectKey<VaultHolder> VAULTHOLDER = new AdditionalObjectKey<>("vaultholder");

	@Schema(accessMode = Schema.AccessMode.READ_WRITE)
	AdditionalObjectKey<VaultRecordSecrets> SECRETS = new AdditionalObjectKey<>("secret");

	/**
	 * Shares come wrapped in LinkableWrapper, whereas PARENT below holds a bare record primer.
	 */
	AdditionalObjectKey<LinkableWrapper<VaultRecordPrimer>> SHARES = new AdditionalObjectKey<>(
			"shares");

	AdditionalObjectKey<VaultRecordShareSummary> SHARE_SUMMARY = new AdditionalObjectKey<>(
			"shareSummary");

	AdditionalObjectKey<VaultRecordPrimer> PARENT = new AdditionalObjectKey<>("parent");

	@Schema(accessMode = Schema.AccessMode.READ_WRITE)
	AdditionalObjectKey<VaultRecordLaunchpadTile> LAUNCHPAD_TILE = new AdditionalObjectKey<>(
			"tile");

	AdditionalObjectKey<PasswordMetadata> PASSWORD_METADATA = new AdditionalObjectKey<>(
			"passwordMetadata");

	AdditionalObjectKey<VaultActivationStatus> ACTIVATION_STATUS = new AdditionalObjectKey<>(
			"activationStatus");
}
