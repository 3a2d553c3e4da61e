/*
 * Declares a read-only REST resource for the log lines of a provisioning operation. It reuses the
 * generic query and read endpoints of KeyHubCrudRestResource, typed to
 * ProvisioningOperationLogLine. It has no root path of its own: ProvisioningOperationLogResource
 * mounts it beneath one log id.
 */
package nl.brabezo.keyhub.servicecontract.resources;

import nl.brabezo.cobra.restcontract.annotation.Supports;
import nl.brabezo.cobra.restcontract.security.Operation;
import nl.brabezo.keyhub.servicecontract.annotations.ClassDefaultTag;
import nl.brabezo.keyhub.servicecontract.annotations.CrudOperation;
import nl.brabezo.keyhub.servicecontract.annotations.CrudOperations;
import nl.brabezo.keyhub.servicecontract.model.provisioning.ProvisioningOperationLogLine;

@Supports({ Operation.READ })
@ClassDefaultTag("provisioning")
@CrudOperations(
		query = @CrudOperation(summary = "Query for provisioning log lines", description = "Query for log lines for a provisioning operation. The various query parameters can be used to filter the response."),
		read = @CrudOperation(summary = "Read a single log line for a provisioning operation by id", description = "Returns the log line for a provisioning operation."))
public interface ProvisioningOperationLogLineResource
		extends KeyHubCrudRestResource<ProvisioningOperationLogLine>
{
	// Path segment placed after a numeric log id by ProvisioningOperationLogResource.lines, so the
	// lines of log 42 sit at 42/line below the log resource.
	public static final String SUB_RESOURCE_PATH = "line";
}
