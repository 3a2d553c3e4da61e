/*
 * Declares a root REST resource at /profilegroup over links between access profiles and groups.
 * @Supports limits it to READ and DELETE, and @CrudOperations documents query, read and delete. It
 * is tagged group and profile.
 */
package nl.brabezo.keyhub.servicecontract.resources;

import jakarta.ws.rs.Path;

import nl.brabezo.cobra.restcontract.annotation.Supports;
import nl.brabezo.cobra.restcontract.security.Operation;
import nl.brabezo.keyhub.servicecontract.annotations.ClassDefaultTag;
import nl.brabezo.keyhub.servicecontract.annotations.CrudOperation;
import nl.brabezo.keyhub.servicecontract.annotations.CrudOperations;
import nl.brabezo.keyhub.servicecontract.model.profile.AccessProfileGroup;

@Path("/profilegroup")
@ClassDefaultTag({"group", "profile"})
@Supports({Operation.READ, Operation.DELETE})
@CrudOperations(
    query = @CrudOperation(
            summary = "Query for access profile group links in Brabezo KeyHub",
            description = "Query for all access profile group links in Brabezo KeyHub. "
                    + "The various query parameters can be used to filter the response."),
    read = @CrudOperation(
            summary = "Read a single access profile group link by id",
            description = "Returns the access profile group link identified by the id."),
    delete = @CrudOperation(
            summary = "Deletes an access profile group link",
            description = "Deletes the access profile group link identified by the id."))
public interface AccessProfileGroupResource extends KeyHubCrudRestResource<AccessProfileGroup> {

    // Duplicates the @Path literal as a plain constant; keep both equal when the path is renamed.
    String RESOURCE_PATH = "/profilegroup";

}
