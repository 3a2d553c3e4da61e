/*
 * Declares a read-only REST contract at /auditorprovisioning for querying groups on systems, plus
 * four POST endpoints that prepare CSV exports. Each export accepts the same GroupOnSystem query
 * filters as the query operation through @SupportsFiltering and carries the Auditor security key.
 * By the documented contract an export call returns no CSV itself: it answers 202 and puts the
 * export's URI in the Location header, and the client must fetch that URI within two minutes. The
 * four exports differ only in their path and in what is exported alongside the groups on systems:
 * nothing, groups, access profiles or service accounts.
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
import nl.brabezo.keyhub.servicecontract.model.provisioning.GroupOnSystem;

/**
 * Only READ is supported here, so the inherited create, update and delete are not offered,
 * although GroupOnSystemResource offers them for the same entity type.
 */
@Path("/auditorprovisioning")
@Supports(Operation.READ)
@ClassDefaultTag("provisioning")
@CrudOperations(
	query = @CrudOperation(
		summary = "Query for groups on systems for the auditor dashboard",
		description = "Query for all groups on systems for the auditor dashboard. "
			+ "The various query parameters can be used to filter the response."),
	read = @CrudOperation(
		summary = "Read a single group on system by id",
		description = "Returns the group on system identified by the id."))
public interface GroupOnSystemQueryResource extends KeyHubCrudRestResource<GroupOnSystem>
{
	String RESOURCE_PATH = "/auditorprovisioning";

	/**
	 * Uses POST and returns a raw Response, which lets the implementation answer 202 with a
	 * Location header instead of sending the export as a body.
	 */
	@POST
	@Path("export")
	@SecurityKey(KeyHubSecurityKeys.Auditor.class)
	@io.swagger.v3.oas.annotations.Operation(
		tags = "miscellaneous",
		summary = "Prepares an export of groups on systems in CSV format",
		description = "Prepares an export of groups on systems using the filtering specified in the query parameters. "
			+ "The URI of the export can be found in the returned Location header. "
			+ "This URI is valid for 2 minutes after being generated.",
		responses = { @ApiResponse(responseCode = "202", description = "Export prepared") })
	@SupportsFiltering(GroupOnSystem.class)
	Response startExport();

	/**
	 * Uses the same filters, security key and 202 flow as startExport, but the export pairs groups
	 * on systems with groups.
	 */
	@POST
	@Path("group/export")
	@SecurityKey(KeyHubSecurityKeys.Auditor.class)
	@io.swagger.v3.oas.annotations.Operation(
		tags = "miscellaneous",
		summary = "Prepares an export of groups-on-system and groups in CSV format",
		description = "Prepares an export of groups-on-system and groups using the filtering specified in the query parameters. "
			+ "The URI of the export can be found in the returned Location header. "
			+ "This URI is valid for 2 minutes after being generated.",
		responses = { @ApiResponse(responseCode = "202", description = "Export prepared") })
	@SupportsFiltering(GroupOnSystem.class)
	Response startGroupExport();

	@POST
	@Path("accessprofile/export")
	@SecurityKey(KeyHubSecurityKeys.Auditor.class)
	@io.swagger.v3.oas.annotations.Operation(
		tags = "miscellaneous",
		summary = "Prepares an export of groups-on-system and access profiles in CSV format",
		description = "Prepares an export of groups-on-system and access profiles using the filtering specified in the query parameters. "
			+ "The URI of the export can be found in the returned Location header. "
			+ "This URI is valid for 2 minutes after being generated.",
		responses = { @ApiResponse(responseCode = "202", description = "Export prepared") })
	@SupportsFiltering(GroupOnSystem.class)
	Response startAccessProfileExport();

	@POST
	@Path("serviceaccount/export")
	@SecurityKey(KeyHubSecurityKeys.Auditor.class)
	@io.swagger.v3.oas.annotations.Operation(
		tags = "miscellaneous",
		summary = "Prepares an export of groups-on-system and service accounts in CSV format",
		description = "Prepares an export of groups-on-system and service accounts using the filtering specified in the query parameters. "
			+ "The URI of the export can be found in the returned Location header. "
			+ "This URI is valid for 2 minutes after being generated.",
		responses = { @ApiResponse(responseCode = "202", description = "Export prepared") })
	@SupportsFiltering(GroupOnSystem.class)
	Response startServiceAccountExport();
}
