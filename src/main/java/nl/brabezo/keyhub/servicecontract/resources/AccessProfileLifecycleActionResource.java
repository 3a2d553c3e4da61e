/*
 * Declares the REST resource for the lifecycle actions of one access profile, supporting create,
 * read, update and delete. It has no class-level @Path and is reached through
 * AccessProfileResource.lifecycleActions under {accessprofileid}/lifecycleaction, so an action is
 * always addressed within one profile. The events that actions schedule are exposed separately and
 * read-only by AccessProfileLifecycleEventResource.
 */
package nl.brabezo.keyhub.servicecontract.resources;

import nl.brabezo.cobra.restcontract.annotation.Supports;
import nl.brabezo.cobra.restcontract.security.Operation;
import nl.brabezo.keyhub.servicecontract.annotations.ClassDefaultTag;
import nl.brabezo.keyhub.servicecontract.annotations.CrudOperation;
import nl.brabezo.keyhub.servicecontract.annotations.CrudOperations;
import nl.brabezo.keyhub.servicecontract.model.profile.AccessProfileLifecycleAction;

@Supports({Operation.CREATE, Operation.READ, Operation.UPDATE, Operation.DELETE})
@ClassDefaultTag("iga")
@CrudOperations(create = @CrudOperation(summary = "Creates one or more new lifecycle actions",
        description = "Creates one or more new lifecycle actions on an access profile and "
                + "returns the newly created actions."),
    query = @CrudOperation(summary = "Query for lifecycle actions of an access profile",
            description = "Query for all lifecycle actions of an access profile. The various query parameters "
                    + "can be used to filter the response."),
    read = @CrudOperation(summary = "Read a single lifecycle action by id",
            description = "Returns the lifecycle action identified by the id."),
    update = @CrudOperation(summary = "Update a lifecycle action",
            description = "Updates the lifecycle action identified by the id."),
    delete = @CrudOperation(summary = "Delete a lifecycle action",
            description = "Deletes the lifecycle action identified by the id and cancels its pending "
                    + "events."))
public interface AccessProfileLifecycleActionResource
        extends KeyHubCrudRestResource<AccessProfileLifecycleAction>
{
    // Must match the lifecycleaction segment in the locator path in
    // AccessProfileResource.lifecycleActions.
    String SUB_RESOURCE_PATH = "lifecycleaction";
}
