/*
 * Declares the REST contract for links between groups and clients at /groupclient, listed under
 * both the "client" and "group" tags in the generated docs. Only read, update and delete are
 * supported. No create operation appears in @Supports or @CrudOperations, and the delete
 * description notes that removing a link removes the group members' access to the client.
 */
package nl.brabezo.keyhub.servicecontract.resources;

import jakarta.ws.rs.Path;

import nl.brabezo.cobra.restcontract.annotation.Supports;
import nl.brabezo.cobra.restcontract.security.Operation;
import nl.brabezo.keyhub.servicecontract.annotations.ClassDefaultTag;
import nl.brabezo.keyhub.servicecontract.annotations.CrudOperation;
import nl.brabezo.keyhub.servicecontract.annotations.CrudOperations;
import nl.brabezo.keyhub.servicecontract.model.group.GroupClient;

@Path("/groupclient")
@Supports({ Operation.READ, Operation.UPDATE, Operation.DELETE })
@ClassDefaultTag({ "client", "group" })
@CrudOperations(
	query = @CrudOperation(
		summary = "Query for client links for a group",
		description = "Queries over all client links for a group. The various query parameters can be used to filter the"
			+ " response."),
	read = @CrudOperation(
		summary = "Read a single client link for a group",
		description = "Returns the single client link for the group."),
	update = @CrudOperation(
		summary = "Update a client link for a group",
		description = "Updates the client link for a group identified by the id."),
	delete = @CrudOperation(
		summary = "Remove a client link from a group",
		description = "Removes the specified client link, effectively removing access to the client for members of " +
			" the group."))
public interface GroupClientResource extends KeyHubCrudRestResource<GroupClient>
{
	// Mirrors the class-level @Path value and must be kept equal to it.
	String RESOURCE_PATH = "/groupclient";

}
