/*
 * Declares a read-only REST resource for the prediction entries of one access profile. @Supports
 * lists only READ, and @CrudOperations supplies text for query and read alone. Having no
 * class-level @Path, it is not a root resource; AccessProfileResource.predictions returns it for
 * requests under {accessprofileid}/prediction.
 */
package nl.brabezo.keyhub.servicecontract.resources;

import nl.brabezo.cobra.restcontract.annotation.Supports;
import nl.brabezo.cobra.restcontract.security.Operation;
import nl.brabezo.keyhub.servicecontract.annotations.ClassDefaultTag;
import nl.brabezo.keyhub.servicecontract.annotations.CrudOperation;
import nl.brabezo.keyhub.servicecontract.annotations.CrudOperations;
import nl.brabezo.keyhub.servicecontract.model.profile.AccessProfileAccountPrediction;

@Supports(Operation.READ)
@ClassDefaultTag("iga")
@CrudOperations(query = @CrudOperation(summary = "Query for transition predictions of an access profile",
        description = "Queries over the predicted and observed lifecycle transitions of the accounts of an access "
                + "profile, including future joiners and recently departed members that are no longer a member. The "
                + "various query parameters can be used to filter the response."),
    read = @CrudOperation(summary = "Read a single transition prediction of an access profile",
            description = "Returns the single transition prediction identified by the id."))
public interface AccessProfileAccountPredictionResource
        extends KeyHubCrudRestResource<AccessProfileAccountPrediction>
{
    /**
     * Must stay equal to the last segment of the locator path in
     * AccessProfileResource.predictions.
     */
    String SUB_RESOURCE_PATH = "prediction";
}
