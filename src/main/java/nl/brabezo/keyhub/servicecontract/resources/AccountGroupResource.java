/*
 * Describes the group memberships of an account as a REST resource typed to AccountGroup, allowing
 * reads, queries and deletion of a membership but not creation or generic update. One extra PUT
 * endpoint lets the account change how a single membership is displayed. The VAULT key names a
 * Vault object that can be attached to a returned membership.
 */
package nl.brabezo.keyhub.servicecontract.resources;

import io.swagger.v3.oas.annotations.responses.ApiResponse;

import jakarta.validation.Valid;
import jakarta.ws.rs.PUT;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.PathParam;

import nl.brabezo.cobra.restcontract.annotation.SecurityKey;
import nl.brabezo.cobra.restcontract.annotation.Supports;
import nl.brabezo.cobra.restcontract.model.AdditionalObjectKey;
import nl.brabezo.cobra.restcontract.security.Operation;
import nl.brabezo.keyhub.servicecontract.annotations.ClassDefaultTag;
import nl.brabezo.keyhub.servicecontract.annotations.CrudOperation;
import nl.brabezo.keyhub.servicecontract.annotations.CrudOperations;
import nl.brabezo.keyhub.servicecontract.model.KeyHubSecurityKeys;
import nl.brabezo.keyhub.servicecontract.model.group.AccountGroup;
import nl.brabezo.keyhub.servicecontract.model.group.GroupAccountStatus;
import nl.brabezo.keyhub.servicecontract.model.vault.Vault;

/**
 * Deleting here removes the membership, which takes the account out of the group. There is no
 * CREATE or UPDATE, so memberships are not added through this resource.
 */
@Supports({ Operation.READ, Operation.DELETE })
@ClassDefaultTag({ "account", "group" })
@CrudOperations(query = @CrudOperation(summary = "Query for group memberships for an account", description = "Queries over all groups the account is member of. The various query parameters can be used to filter the response."),
                read = @CrudOperation(summary = "Read a single group membership for an account", description = "Returns the single group membership for the account. This also contains information such as the rights and provisioning information."),
                delete = @CrudOperation(summary = "Remove a group membership from an account", description = "Removes the specified group membership, effectively removing the account from the group."))
public interface AccountGroupResource extends KeyHubCrudRestResource<AccountGroup>
{
	String SUB_RESOURCE_PATH = "group";

	AdditionalObjectKey<Vault> VAULT = new AdditionalObjectKey<>("vault");

	// PUT {groupid}/status accepts only a numeric group id, for example 7, and requires the
	// ManageAccount key. It is tagged "profile" instead of the class default tags. @Valid triggers
	// Bean Validation on the GroupAccountStatus body before the method runs, and the void return
	// matches the documented 204 with empty content.
	@PUT
	@Path("{groupid:\\d+}/status")
	@SecurityKey(KeyHubSecurityKeys.ManageAccount.class)
	@io.swagger.v3.oas.annotations.Operation(tags = "profile", summary = "Update group membership status", description = "Updates the display settings for the group membership for the users own account. The group can be hidden from the dashboard or placed in a folder.", responses = { @ApiResponse(
		responseCode = "204",
		description = "No content",
		content = {}) })
	void updateStatus(@PathParam("groupid") long groupId, @Valid GroupAccountStatus status);
}
