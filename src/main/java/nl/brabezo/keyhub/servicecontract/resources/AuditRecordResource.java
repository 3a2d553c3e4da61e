/*
 * Declares the JAX-RS contract for audit records at /audit. Reading and querying go through the
 * inherited KeyHubCrudRestResource methods, and @CrudOperations supplies their OpenAPI text. One
 * extra POST endpoint starts a CSV export. It takes no body. Its filters come from query
 * parameters declared through @SupportsFiltering on AuditRecord, and it answers with a pointer to
 * the prepared export rather than the data itself.
 */
package nl.brabezo.keyhub.servicecontract.resources;

import io.swagger.v3.oas.annotations.responses.ApiResponse;

import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.core.Response;

import nl.brabezo.cobra.restcontract.annotation.SecurityKey;
import nl.brabezo.cobra.restcontract.annotation.Supports;
import nl.brabezo.cobra.restcontract.security.Operation;
import nl.brabezo.keyhub.servicecontract.annotations.ClassDefaultTag;
import nl.brabezo.keyhub.servicecontract.annotations.CrudOperation;
import nl.brabezo.keyhub.servicecontract.annotations.CrudOperations;
import nl.brabezo.keyhub.servicecontract.annotations.SupportsFiltering;
import nl.brabezo.keyhub.servicecontract.model.KeyHubSecurityKeys;
import nl.brabezo.keyhub.servicecontract.model.audit.AuditRecord;

@Path("/audit")
@Supports(Operation.READ)
@ClassDefaultTag("miscellaneous")
@CrudOperations(
		read = @CrudOperation(summary = "Read a single audit record by id",
			description = "Returns the audit record identified by the id."),
		query = @CrudOperation(summary = "Query for audit records in Brabezo KeyHub",
			description = "Query for all audit records in Brabezo KeyHub. The various query parameters can be used to filter the response.")
)
public interface AuditRecordResource extends KeyHubCrudRestResource<AuditRecord>
{
	static final String RESOURCE_PATH = "/audit";

	/**
	 * Resolves to POST /audit/export. It is guarded by the ManageAccount security key. A 202 with
	 * a Location header tells the caller where to fetch the CSV later.
	 */
	@POST
	@Path("export")
	@io.swagger.v3.oas.annotations.Operation(summary = "Prepares an export of audit records in CSV format",
		description = "Prepares an export of audit records using the filtering specified in the query parameters. The URI of the export can be found in the returned Location header. This URI is valid for 2 minutes after being generated.",
		responses = {
				@ApiResponse(responseCode = "202", description = "Export prepared")
		},
		tags = "miscellaneous")
	@SecurityKey(KeyHubSecurityKeys.ManageAccount.class)
	@SupportsFiltering(AuditRecord.class)
	Response startExport();
}
