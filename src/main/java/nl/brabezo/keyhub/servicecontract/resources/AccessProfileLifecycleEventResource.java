/*
 * Declares the REST resource for the lifecycle events of one access profile, mounted by
 * AccessProfileResource.lifecycleEvents. Its standard operations are read-only, and a single extra
 * POST endpoint cancels one event.
 */
package nl.brabezo.keyhub.servicecontract.resources;

import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.PathParam;

import nl.brabezo.cobra.restcontract.annotation.Supports;
import nl.brabezo.cobra.restcontract.security.Operation;
import nl.brabezo.keyhub.servicecontract.annotations.ClassDefaultTag;
import nl.brabezo.keyhub.servicecontract.annotations.CrudOperation;
import nl.brabezo.keyhub.servicecontract.annotations.CrudOperations;
import nl.brabezo.keyhub.servicecontract.model.profile.AccessProfileLifecycleEvent;

@Supports({Operation.READ})
@ClassDefaultTag("iga")
@CrudOperations(query = @CrudOperation(summary = "Query for lifecycle events of an access profile",
        description = "Query over the scheduled, fired, failed and cancelled lifecycle events of an access "
                + "profile. The various query parameters can be used to filter by account, status or "
                + "anchor."),
    read = @CrudOperation(summary = "Read a single lifecycle event by id",
            description = "Returns the lifecycle event identified by the id."))
public interface AccessProfileLifecycleEventResource
        extends KeyHubCrudRestResource<AccessProfileLifecycleEvent>
{
    // Matches the lifecycleevent segment in the locator path in AccessProfileResource.
    String SUB_RESOURCE_PATH = "lifecycleevent";

    // The id template accepts digits only, so a negative or non-numeric id never matches this
    // path. A digit string too large for a long fails conversion, and JAX-RS answers that with 404
    // for a path parameter. A void method gives an empty 204 response on success.
    @POST
    @Path("{id:\\d+}/cancel")
    void cancel(@PathParam("id") long id);
}
