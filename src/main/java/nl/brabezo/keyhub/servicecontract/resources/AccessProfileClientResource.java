/*
 * Declares a root REST resource at /accessprofileclient for links between access profiles and
 * clients. @Supports lists READ and DELETE. The @CrudOperations entries hold summary and
 * description text for query, read, update and delete. All request handling is inherited from
 * KeyHubCrudRestResource.
 */
package nl.brabezo.keyhub.servicecontract.resources;

import jakarta.ws.rs.Path;

import nl.brabezo.cobra.restcontract.annotation.Supports;
import nl.brabezo.cobra.restcontract.security.Operation;
import nl.brabezo.keyhub.servicecontract.annotations.ClassDefaultTag;
import nl.brabezo.keyhub.servicecontract.annotations.CrudOperation;
import nl.brabezo.keyhub.servicecontract.annotations.CrudOperations;
import nl.brabezo.keyhub.servicecontract.model.profile.AccessProfileClient;

@Path("/accessprofileclient")
@Supports({Operation.READ, Operation.DELETE})
@ClassDefaultTag({"client", "iga"})
@CrudOperations(query = @CrudOperation(summary = "Query for client links for an access profile",
        description = "Queries over all client links for an access profile. "
                + "The various query parameters can be used to filter the response."),
    read = @CrudOperation(
            summary = "Read a single client link for an access profile",
            description = "Returns the single client link for the access profile."),
    update = @CrudOperation(
            summary = "Update a client link for an access profile",
            description = "Updates the client link for an access profile identified by the id."),
    delete = @CrudOperation(summary = "Remove a client link from an access profile",
            description = "Removes the specified client link, effectively removing access to the client for "
                    + "members of the access profile."))
public interface AccessProfileClientResource extends KeyHubCrudRestResource<AccessProfileClient>
{
    // Repeats the @Path value as a separate literal, so a path change must update both to keep
    // them equal.
    String RESOURCE_PATH = "/accessprofileclient";
}
