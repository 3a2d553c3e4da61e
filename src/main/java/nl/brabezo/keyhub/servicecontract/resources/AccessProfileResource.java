/*
 * Declares the root REST resource at /profile for access profiles and the point from which their
 * per-profile sub-resources are reached. Create, read and update come through
 * KeyHubCrudRestResource, and DELETE is absent from @Supports. Two POST actions start work on one
 * profile. Five locator methods carry @Path but no HTTP method annotation, so each captures the
 * profile id and hands the rest of the URL to the sub-resource interface it returns. Four typed
 * keys name extra collections that can accompany a profile.
 */
package nl.brabezo.keyhub.servicecontract.resources;

import jakarta.ws.rs.DefaultValue;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.PathParam;
import jakarta.ws.rs.QueryParam;

import nl.brabezo.cobra.restcontract.annotation.Supports;
import nl.brabezo.cobra.restcontract.model.AdditionalObjectKey;
import nl.brabezo.cobra.restcontract.model.LinkableWrapper;
import nl.brabezo.cobra.restcontract.security.Operation;
import nl.brabezo.keyhub.servicecontract.annotations.ClassDefaultTag;
import nl.brabezo.keyhub.servicecontract.annotations.CrudOperation;
import nl.brabezo.keyhub.servicecontract.annotations.CrudOperations;
import nl.brabezo.keyhub.servicecontract.model.identity.AccountAttributeRule;
import nl.brabezo.keyhub.servicecontract.model.identity.AccountAttributeUpdateOperation;
import nl.brabezo.keyhub.servicecontract.model.profile.AccessProfile;
import nl.brabezo.keyhub.servicecontract.model.profile.AccessProfileClient;
import nl.brabezo.keyhub.servicecontract.model.profile.AccessProfileGroup;
import nl.brabezo.keyhub.servicecontract.model.profile.AccessProfileProvisioning;

@Path("/profile")
@Supports({Operation.CREATE, Operation.READ, Operation.UPDATE})
@ClassDefaultTag("iga")
@CrudOperations(create = @CrudOperation(summary = "Creates one or more new access profiles",
        description = "Creates one or more new access profiles and returns the newly created access profiles."),
    query = @CrudOperation(summary = "Query for access profiles in Brabezo KeyHub",
            description = "Query for all access profiles in Brabezo KeyHub. The various query parameters "
                    + "can be used to filter the response."),
    read = @CrudOperation(summary = "Read a single access profile by id",
            description = "Returns the access profile identified by the id."),
    update = @CrudOperation(summary = "Update an access profile",
            description = "Updates the access profile identified by the id."))
public interface AccessProfileResource extends KeyHubCrudRestResource<AccessProfile>
{
    // Repeats the @Path value as a separate literal; the two must stay equal.
    String RESOURCE_PATH = "/profile";

    // Each key pairs a name with a LinkableWrapper of the related link type; the generic parameter
    // fixes the value type stored under that name.
    AdditionalObjectKey<LinkableWrapper<AccessProfileProvisioning>> PROVISIONING =
            new AdditionalObjectKey<>("provisioning");

    AdditionalObjectKey<LinkableWrapper<AccessProfileClient>> CLIENTS =
            new AdditionalObjectKey<>("clients");

    AdditionalObjectKey<LinkableWrapper<AccessProfileGroup>> GROUPS =
            new AdditionalObjectKey<>("groups");

    AdditionalObjectKey<LinkableWrapper<AccountAttributeRule>> ATTRIBUTE_RULES =
        new AdditionalObjectKey<>("attributeRules");

    // account is a boxed Long, so omitting that query parameter passes null rather than 0, and
    // operation falls back to SYNC_ONLY when absent. For example, POST /profile/12/attributes/sync
    // with no query string calls syncAttributes(12, null, SYNC_ONLY).
    @POST
    @Path("{accessprofileid:\\d+}/attributes/sync")
    void syncAttributes(@PathParam("accessprofileid") long accessProfileId,
            @QueryParam("account") Long account,
            @QueryParam("operation") @DefaultValue("SYNC_ONLY") AccountAttributeUpdateOperation operation);

    // Like the other endpoints here, its digit-only id template means a non-numeric or negative id
    // never reaches this method.
    @POST
    @Path("{accessprofileid:\\d+}/synchronize")
    void synchronize(@PathParam("accessprofileid") long accessProfileId);

    // Sub-resource locator: a request to /profile/12/account/... invokes this with accessProfileId
    // 12, and the returned AccessProfileAccountResource handles the remaining path.
    @Path("{accessprofileid:\\d+}/account")
    AccessProfileAccountResource accounts(@PathParam("accessprofileid") long accessProfileId);

    @Path("{accessprofileid:\\d+}/attributerule")
    AccountAttributeRuleResource attributeRules(@PathParam("accessprofileid") long accessProfileId);

    // The prediction segment must equal AccessProfileAccountPredictionResource.SUB_RESOURCE_PATH.
    @Path("{accessprofileid:\\d+}/prediction")
    AccessProfileAccountPredictionResource predictions(
            @PathParam("accessprofileid") long accessProfileId);

    @Path("{accessprofileid:\\d+}/lifecycleaction")
    AccessProfileLifecycleActionResource lifecycleActions(
            @PathParam("accessprofileid") long accessProfileId);

    @Path("{accessprofileid:\\d+}/lifecycleevent")
    AccessProfileLifecycleEventResource lifecycleEvents(
            @PathParam("accessprofileid") long accessProfileId);
}
