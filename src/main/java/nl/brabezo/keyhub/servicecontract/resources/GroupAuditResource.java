/*
 * Declares the REST contract for audits of a group: the CRUD methods inherited from
 * KeyHubCrudRestResource, typed to GroupAudit and limited by @Supports to read, update and create,
 * plus two extra GET endpoints. The create description directs clients to fetch a template or
 * saved draft through getNewOrDraftAudit, fill it in and post it back through create. The update
 * description says only drafts can be updated. No class-level @Path is declared, so the interface
 * does not fix its own root, and SUB_RESOURCE_PATH holds the "audit" segment.
 */
package nl.brabezo.keyhub.servicecontract.resources;

import jakarta.ws.rs.GET;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.core.Response;

import nl.brabezo.cobra.restcontract.annotation.Supports;
import nl.brabezo.cobra.restcontract.security.Operation;
import nl.brabezo.keyhub.servicecontract.annotations.ClassDefaultTag;
import nl.brabezo.keyhub.servicecontract.annotations.CrudOperation;
import nl.brabezo.keyhub.servicecontract.annotations.CrudOperations;
import nl.brabezo.keyhub.servicecontract.model.audit.GroupAudit;

@Supports({ Operation.READ, Operation.UPDATE, Operation.CREATE })
@ClassDefaultTag("group")
@CrudOperations(
	create = @CrudOperation(
		summary = "Create an audit for a group",
		description = "Creates an audit for a group and returns the newly created memberships. Fetch a template for an audit via the 'new' resource."),
	query = @CrudOperation(
		summary = "Query for audits for a group",
		description = "Queries over all audits for a group. The various query parameters can be used to filter the response."),
	read = @CrudOperation(
		summary = "Read a single audit for a group",
		description = "Returns a single audit for the group."),
	update = @CrudOperation(
		summary = "Update an audit for a group",
		description = "Updates the audit for a group identified by the id. Only audits in draft can be updated."))
public interface GroupAuditResource extends KeyHubCrudRestResource<GroupAudit>
{
	String SUB_RESOURCE_PATH = "audit";

	String AUDIT_ACCOUNT_PATH = "account";

	// Returns the GroupAudit body itself rather than a Response, which leaves the status code to
	// the JAX-RS defaults.
	@GET
	@Path("new")
	@io.swagger.v3.oas.annotations.Operation(
		tags = "group",
		summary = "Start a new audit or fetch a saved draft",
		description = "Returns a template of a complete audit for the group or an earlier saved draft. The template or draft can then be filled in and posted to actually create the audit.")
	GroupAudit getNewOrDraftAudit();

	// Returns a raw Response rather than a typed body, so the implementation can answer the 404
	// Not Found promised for the case where no group needs an audit.
	@GET
	@Path("nextGroup")
	@io.swagger.v3.oas.annotations.Operation(
		tags = "group",
		summary = "Retrieve the next group requiring an audit",
		description = "Returns the next group that requires an audit or a 404 Not Found if there are none."
			+ "Groups you directly manage are prioritised above groups you are delegated manager of.")
	Response getNextGroup();
}
