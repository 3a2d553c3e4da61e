/*
 * Declares the read-only REST contract for provisioning operation logs. It offers generic query
 * and read through KeyHubCrudRestResource, plus an hourly summary endpoint. It also has a
 * sub-resource locator that takes a numeric log id from the path and hands everything below it to
 * ProvisioningOperationLogLineResource for that log's lines.
 */
package nl.brabezo.keyhub.servicecontract.resources;

import jakarta.ws.rs.GET;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.PathParam;

import nl.brabezo.cobra.restcontract.annotation.Supports;
import nl.brabezo.cobra.restcontract.model.AdditionalObjectKey;
import nl.brabezo.cobra.restcontract.model.NonLinkableWrapper;
import nl.brabezo.cobra.restcontract.security.Operation;
import nl.brabezo.keyhub.servicecontract.annotations.ClassDefaultTag;
import nl.brabezo.keyhub.servicecontract.annotations.CrudOperation;
import nl.brabezo.keyhub.servicecontract.annotations.CrudOperations;
import nl.brabezo.keyhub.servicecontract.model.provisioning.ProvisioningOperationLog;
import nl.brabezo.keyhub.servicecontract.model.provisioning.ProvisioningOperationLogHourSummary;
import nl.brabezo.keyhub.servicecontract.model.provisioning.ProvisioningOperationLogSummary;

@Supports({ Operation.READ })
@ClassDefaultTag("provisioning")
@CrudOperations(
		query = @CrudOperation(summary = "Query for provisioning logs", description = "Query for logs for a provisioning operation. The various query parameters can be used to filter the response."),
		read = @CrudOperation(summary = "Read a single log for a provisioning operation by id", description = "Returns the log for a provisioning operation."))
public interface ProvisioningOperationLogResource
		extends KeyHubCrudRestResource<ProvisioningOperationLog>
{
	public static final String RESOURCE_PATH = "/synclog";

	// Typed key named "summary" whose value type is ProvisioningOperationLogSummary.
	public static final AdditionalObjectKey<ProvisioningOperationLogSummary> SUMMARY =
		new AdditionalObjectKey<>("summary");

	// The fixed segment "hourlysummary" cannot clash with the locator below, whose id pattern
	// accepts only digits.
	@GET
	@Path("hourlysummary")
	public NonLinkableWrapper<ProvisioningOperationLogHourSummary> hourlySummary();


	// With no HTTP method annotation, JAX-RS treats this as a sub-resource locator. The \d+
	// pattern lets 42 through, while abc matches nothing, and the matched text is converted to the
	// long logId.
	@Path("{logid:\\d+}/" + ProvisioningOperationLogLineResource.SUB_RESOURCE_PATH)
	public ProvisioningOperationLogLineResource lines(@PathParam("logid") long logId);
}
