/*
 * Declares the JAX-RS contract for group memberships, with full CRUD through
 * KeyHubCrudRestResource. Two extra endpoints act on one membership, addressed by account id: a
 * PUT that changes its nesting status and a DELETE that revokes the permission to activate the
 * group. With no class-level @Path, it serves only below a parent path, at the relative segment in
 * SUB_RESOURCE_PATH.
 */
package nl.brabezo.keyhub.servicecontract.resources;

import io.swagger.v3.oas.annotations.responses.ApiResponse;

import jakarta.validation.Valid;
import jakarta.ws.rs.DELETE;
import jakarta.ws.rs.PUT;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.PathParam;

import nl.brabezo.cobra.restcontract.annotation.Supports;
import nl.brabezo.cobra.restcontract.security.Operation;
import nl.brabezo.keyhub.servicecontract.annotations.ClassDefaultTag;
import nl.brabezo.keyhub.servicecontract.annotations.CrudOperation;
import nl.brabezo.keyhub.servicecontract.annotations.CrudOperations;
import nl.brabezo.keyhub.servicecontract.model.group.GroupAccount;
import nl.brabezo.keyhub.servicecontract.model.group.GroupAccountNesting;

/**
 * Operations default to both the account and group tags. The two extra methods set tags = "group"
 * themselves.
 */
@Supports({
		Operation.CREATE,
		Operation.READ,
		Operation.UPDATE,
		Operation.DELETE })
@ClassDefaultTag({
		"account",
		"group" })
@CrudOperations(
		read = @CrudOperation(summary = "Read a single membership for a group",
			description = "Returns the single membership for the group. "
				+ "This also contains information such as the rights and provisioning information."),
		query = @CrudOperation(summary = "Query for memberships for a group",
			description = "Queries over all members of a group. The various query parameters can be used to filter the response."),
		create = @CrudOperation(
			summary = "Creates one or more new memberships for a group",
			description = "Creates one or more new memberships for a group and returns the newly created memberships."),
		update = @CrudOperation(summary = "Update a memberships for a group",
			description = "Updates the memberships for a group identified by the id."),
		delete = @CrudOperation(summary = "Remove a membership from a group",
			description = "Removes the specified membership, effectively removing the account from the group."))
public interface GroupAccountResource extends KeyHubCrudRestResource<GroupAccount>
{
	// A relative segment without a leading slash, appended below a parent path.
	static final String SUB_RESOURCE_PATH = "account";

	// PUT {digits}/nesting relative to where this resource is mounted. The \d+ pattern means
	// 12/nesting binds accountId 12, while x/nesting does not match. The GroupAccountNesting body
	// is validated first, and the void return gives the documented 204.
	@PUT
	@Path("{accountid:\\d+}/nesting")
	@io.swagger.v3.oas.annotations.Operation(summary = "Updates the nesting status of a group membership",
		description = "Updates the nesting status of a group membership.",
		responses = {
				@ApiResponse(responseCode = "204", description = "Nesting status updated")
		},
		tags = "group")
	void updateNesting(@PathParam("accountid") long accountId,
			@Valid GroupAccountNesting groupAccountNesting);

	// DELETE on {digits}/activation is a separate route from the inherited delete on the
	// membership itself. It takes no body and answers 204 through its void signature.
	@DELETE
	@Path("{accountid:\\d+}/activation")
	@io.swagger.v3.oas.annotations.Operation(summary = "Revokes the permission to activate the group",
		description = "Revokes the permission to activate the group.",
		responses = {
				@ApiResponse(responseCode = "204", description = "Permission revoked")
		},
		tags = "group")
	void revokeActivationPermission(@PathParam("accountid") long accountId);
}
