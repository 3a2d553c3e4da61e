/*
 * Declares the REST contract for sync logs on top of the generic KeyHub CRUD resource. Only
 * reading is supported, through a filtered query and a read by id, both grouped under the
 * "provisioning" tag.
 */
package nl.brabezo.keyhub.servicecontract.resources;

import nl.brabezo.cobra.restcontract.annotation.Supports;
import nl.brabezo.cobra.restcontract.security.Operation;
import nl.brabezo.keyhub.servicecontract.annotations.ClassDefaultTag;
import nl.brabezo.keyhub.servicecontract.annotations.CrudOperation;
import nl.brabezo.keyhub.servicecontract.annotations.CrudOperations;
import nl.brabezo.keyhub.servicecontract.model.provisioning.ProvisionedSystemSyncLog;

@Supports(Operation.READ)
@ClassDefaultTag("provisioning")
@CrudOperations(query = @CrudOperation(summary = "Query for sync logs for a provisioned system", description = "Query for sync logs for a provisioned system. The various query parameters can be used to filter the response."),

read = @CrudOperation(summary = "Read a single sync log for a provisioned system by id", description = "Returns the sync log for a provisioned system."))

public interface ProvisionedSystemSyncLogResource extends KeyHubCrudRestResource<ProvisionedSystemSyncLog> {
	public static final String SUB_RESOURCE_PATH = "synclog";
}
