/*
 * Declares the REST resource for the memberships of one access profile, with create, read, update
 * and delete listed in @Supports and each documented in @CrudOperations. It has no class-level
 * @Path and is mounted by AccessProfileResource.accounts under {accessprofileid}/account, so every
 * call is scoped to the profile id taken from that path. Two typed keys name extra data that can
 * accompany a membership.
 */
package nl.brabezo.keyhub.servicecontract.resources;

import nl.brabezo.cobra.restcontract.annotation.Supports;
import nl.brabezo.cobra.restcontract.model.AdditionalObjectKey;
import nl.brabezo.cobra.restcontract.model.NonLinkableWrapper;
import nl.brabezo.cobra.restcontract.security.Operation;
import nl.brabezo.keyhub.servicecontract.annotations.ClassDefaultTag;
import nl.brabezo.keyhub.servicecontract.annotations.CrudOperation;
import nl.brabezo.keyhub.servicecontract.annotations.CrudOperations;
import nl.brabezo.keyhub.servicecontract.model.identity.AccountAttributeValueSummary;
import nl.brabezo.keyhub.servicecontract.model.profile.AccessProfileAccount;
import nl.brabezo.keyhub.servicecontract.model.profile.AccessProfileAccountPrediction;

@Supports({Operation.CREATE, Operation.READ, Operation.UPDATE, Operation.DELETE})
@ClassDefaultTag({"account", "iga"})
@CrudOperations(create = @CrudOperation(summary = "Creates one or more new memberships for an access profile",
        description = "Creates one or more new memberships for an access profile and returns the newly created "
                + "memberships."),
    query = @CrudOperation(summary = "Query for memberships for an access profile",
            description = "Queries over all members of an access profile. The various query parameters "
                    + "can be used to filter the response."),
    read = @CrudOperation(summary = "Read a single membership for an access profile",
            description = "Returns the single membership for the access profile."),
    update = @CrudOperation(summary = "Update a memberships for an access profile",
            description = "Updates the memberships for an access profile identified by the id."),
    delete = @CrudOperation(summary = "Remove a membership from an access profile",
            description = "Removes the specified membership, effectively removing the account from the access "
                    + "profile."))
public interface AccessProfileAccountResource extends KeyHubCrudRestResource<AccessProfileAccount>
{
    // Matches the account segment in the locator path in AccessProfileResource; renaming one
    // without the other makes them disagree.
    String SUB_RESOURCE_PATH = "account";

    // Pairs the name attributeSummaries with the value type NonLinkableWrapper of
    // AccountAttributeValueSummary, so the generic parameter fixes what is stored under that name.
    AdditionalObjectKey<NonLinkableWrapper<AccountAttributeValueSummary>> ATTRIBUTE_SUMMARIES =
        new AdditionalObjectKey<>("attributeSummaries");

    // Same pattern for a single AccessProfileAccountPrediction under the name prediction; it
    // shares that word with the predictions sub-resource segment but is a separate constant.
    AdditionalObjectKey<AccessProfileAccountPrediction> PREDICTION =
        new AdditionalObjectKey<>("prediction");
}
