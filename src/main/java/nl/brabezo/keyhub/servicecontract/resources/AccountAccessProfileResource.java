/*
 * Declares a read-only REST resource that lists the access profiles an account belongs to, the
 * account-side view of memberships. It has no class-level @Path, so it is served only through a
 * locator that returns it.
 */
package nl.brabezo.keyhub.servicecontract.resources;

import nl.brabezo.cobra.restcontract.annotation.Supports;
import nl.brabezo.cobra.restcontract.security.Operation;
import nl.brabezo.keyhub.servicecontract.annotations.ClassDefaultTag;
import nl.brabezo.keyhub.servicecontract.annotations.CrudOperation;
import nl.brabezo.keyhub.servicecontract.annotations.CrudOperations;
import nl.brabezo.keyhub.servicecontract.model.profile.AccountAccessProfile;

@Supports(Operation.READ)
@ClassDefaultTag({"account", "iga"})
@CrudOperations(query = @CrudOperation(summary = "Query for access profile memberships for an account",
        description = "Queries over all access profile the account is member of. "
                + "The various query parameters can be used to filter the response."),
    read = @CrudOperation(
            summary = "Read a single access profile membership for an account",
            description = "Returns the single access profile membership for the account. "
                    + "This also contains information such as the rights and provisioning information."))
public interface AccountAccessProfileResource extends KeyHubCrudRestResource<AccountAccessProfile>
{
    // Holds the segment name under which this resource is meant to be mounted beneath its parent
    // account.
    String SUB_RESOURCE_PATH = "profile";
}
