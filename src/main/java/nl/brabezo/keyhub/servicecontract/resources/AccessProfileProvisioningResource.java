/*
 * Declares a root REST resource at /profileprovisioning over the provisioning links of access
 * profiles. @Supports is limited to READ and DELETE, so links are listed, read and removed here
 * but not created or updated, and @CrudOperations documents just those three operations.
 */
package nl.brabezo.keyhub.servicecontract.resources;

import jakarta.ws.rs.Path;

import nl.brabezo.cobra.restcontract.annotation.Supports;
import nl.brabezo.cobra.restcontract.security.Operation;
import nl.brabezo.keyhub.servicecontract.annotations.ClassDefaultTag;
import nl.brabezo.keyhub.servicecontract.annotations.CrudOperation;
import nl.brabezo.keyhub.servicecontract.annotations.CrudOperations;
import nl.brabezo.keyhub.servicecontract.model.profile.AccessProfileProvisioning;

@Path("/profileprovisioning")
@ClassDefaultTag({"provisioning", "profile"})
@Supports({Operation.READ, Operation.DELETE})
@CrudOperations(
    query = @CrudOperation(
            summary = "Query for access profile provisioning in Brabezo KeyHub",
            description =
                    "Query for all access profile provisioning links in Brabezo KeyHub."
                            + " The various query parameters can be used to filter the response."),
    read = @CrudOperation(
            summary = "Read a single access profile provisioning link by id",
            description = "Returns the access profile provisioning link identified by the id."),
    delete = @CrudOperation(
            summary = "Deletes an access profile provisioning link",
            description = "Deletes the access profile provisioning link identified by the id."))
public interface AccessProfileProvisioningResource
    extends KeyHubCrudRestResource<AccessProfileProvisioning> {

    // Duplicates the @Path literal as a plain constant, so both must be kept in step.
    String RESOURCE_PATH = "/profileprovisioning";

}
