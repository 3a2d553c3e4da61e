/*
 * Declares the REST contract for group folders at /groupfolder, with create, read, update and
 * delete inherited from KeyHubCrudRestResource typed to GroupFolder. Besides the OpenAPI
 * annotations it adds only the path constant.
 */
package nl.brabezo.keyhub.servicecontract.resources;

import jakarta.ws.rs.Path;

import nl.brabezo.cobra.restcontract.annotation.Supports;
import nl.brabezo.cobra.restcontract.security.Operation;
import nl.brabezo.keyhub.servicecontract.annotations.ClassDefaultTag;
import nl.brabezo.keyhub.servicecontract.annotations.CrudOperation;
import nl.brabezo.keyhub.servicecontract.annotations.CrudOperations;
import nl.brabezo.keyhub.servicecontract.model.group.GroupFolder;

@Path("/groupfolder")
@Supports({ Operation.CREATE, Operation.READ, Operation.UPDATE, Operation.DELETE })
@ClassDefaultTag("profile")
@CrudOperations(
	create = @CrudOperation(
		summary = "Creates one or more new group folders",
		description = "Creates one or more new group folders and returns the newly created folders."),
	query = @CrudOperation(
		summary = "Query for group folders in Brabezo KeyHub",
		description = "Query for all group folders in Brabezo KeyHub. The various query parameters can be used to "
			+ "filter the response."),
	read = @CrudOperation(
		summary = "Read a single group folder by id",
		description = "Returns the group folder identified by the id."),
	update = @CrudOperation(
		summary = "Update a group folder",
		description = "Updates the group folder identified by the id."),
	delete = @CrudOperation(
		summary = "Delete a group folder from Brabezo KeyHub",
		description = "Permanently removes the group folder. This cannot be undone."))
public interface GroupFolderResource extends KeyHubCrudRestResource<GroupFolder>
{
	// Mirrors the class-level @Path value and must be kept equal to it.
	String RESOURCE_PATH = "/groupfolder";
}
