/*
 * Declares the JAX-RS contract for /group. Reading, querying, creating and updating groups come
 * from KeyHubCrudRestResource<Group>. This interface adds typed additional-object keys, locators
 * for a group's accounts, audits and vault, and extra endpoints for mail, classification, audit
 * requests, segment counts, audit statistics and CSV exports. Every per-group path begins with a
 * digits-only {groupid} segment, so the literal paths segments, auditstats, export and
 * account/export can never match it. Locators carry @Path but no HTTP method, so JAX-RS passes the
 * rest of the request to the resource they return, below /group/{groupid}/account, /audit or
 * /vault.
 */
package nl.brabezo.keyhub.servicecontract.resources;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.PUT;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.PathParam;
import jakarta.ws.rs.core.Response;

import nl.brabezo.cobra.restcontract.annotation.SecurityKey;
import nl.brabezo.cobra.restcontract.annotation.Supports;
import nl.brabezo.cobra.restcontract.model.AdditionalObjectKey;
import nl.brabezo.cobra.restcontract.model.LinkableWrapper;
import nl.brabezo.cobra.restcontract.security.Operation;
import nl.brabezo.keyhub.servicecontract.annotations.ClassDefaultTag;
import nl.brabezo.keyhub.servicecontract.annotations.CreateOnly;
import nl.brabezo.keyhub.servicecontract.annotations.CrudOperation;
import nl.brabezo.keyhub.servicecontract.annotations.CrudOperations;
import nl.brabezo.keyhub.servicecontract.annotations.SupportsFiltering;
import nl.brabezo.keyhub.servicecontract.model.KeyHubSecurityKeys;
import nl.brabezo.keyhub.servicecontract.model.LinkableWrapperWithCount;
import nl.brabezo.keyhub.servicecontract.model.SegmentedLinkableWrapper;
import nl.brabezo.keyhub.servicecontract.model.audit.GroupAudit;
import nl.brabezo.keyhub.servicecontract.model.client.ClientApplication;
import nl.brabezo.keyhub.servicecontract.model.client.OAuth2ClientPermissionWithClient;
import nl.brabezo.keyhub.servicecontract.model.directory.AccountDirectory;
import nl.brabezo.keyhub.servicecontract.model.directory.AccountDirectorySummary;
import nl.brabezo.keyhub.servicecontract.model.group.Group;
import nl.brabezo.keyhub.servicecontract.model.group.GroupAccessInfo;
import nl.brabezo.keyhub.servicecontract.model.group.GroupAccount;
import nl.brabezo.keyhub.servicecontract.model.group.GroupAuditingInfo;
import nl.brabezo.keyhub.servicecontract.model.group.GroupClassificationUpdate;
import nl.brabezo.keyhub.servicecontract.model.group.GroupClient;
import nl.brabezo.keyhub.servicecontract.model.group.GroupGlobalRoleInfo;
import nl.brabezo.keyhub.servicecontract.model.group.GroupInfo;
import nl.brabezo.keyhub.servicecontract.model.group.GroupMail;
import nl.brabezo.keyhub.servicecontract.model.group.GroupPrimer;
import nl.brabezo.keyhub.servicecontract.model.group.GroupRequestStatus;
import nl.brabezo.keyhub.servicecontract.model.group.GroupsAuditStats;
import nl.brabezo.keyhub.servicecontract.model.group.ProvisioningGroup;
import nl.brabezo.keyhub.servicecontract.model.mark.ItemMarkers;
import nl.brabezo.keyhub.servicecontract.model.organization.OrganizationalUnit;
import nl.brabezo.keyhub.servicecontract.model.profile.AccessProfile;
import nl.brabezo.keyhub.servicecontract.model.provisioning.OwnedGroupOnSystemsWrapper;
import nl.brabezo.keyhub.servicecontract.model.provisioning.ProvisionedSystem;
import nl.brabezo.keyhub.servicecontract.model.serviceaccount.ServiceAccount;
import nl.brabezo.keyhub.servicecontract.model.vault.Vault;
import nl.brabezo.keyhub.servicecontract.model.webhook.Webhook;

/**
 * Resource for reading, creating and updating groups in KeyHub.
 * <p>
 * Resource path: <code>/group</code>
 */
@Path(GroupResource.RESOURCE_PATH)
@Supports({Operation.CREATE, Operation.READ, Operation.UPDATE})
@ClassDefaultTag("group")
@CrudOperations(
		create = @CrudOperation(
				summary = "Creates one or more new groups",
				description = "Creates one or more new groups and returns the newly created groups. It is required to specify the first admin "
						+ "via the admins additional object."),
		query = @CrudOperation(
				summary = "Query for groups in Brabezo KeyHub",
				description = "Query for all groups in Brabezo KeyHub. The various query parameters can be used to filter the response."),
		read = @CrudOperation(
				summary = "Read a single group by id",
				description = "Returns the group identified by the id."),
		update = @CrudOperation(
				summary = "Update a group",
				description = "Updates the group identified by the id."))
public interface GroupResource extends KeyHubCrudRestResource<Group>
{
	// Root path read by the interface's @Path; changing it moves every endpoint declared here,
	// including those reached through the account, audit and vault locators.
	String RESOURCE_PATH = "/group";

	// Each key pairs a string with the type of value it carries; here "clients" is paired with a
	// LinkableWrapper of GroupClient. Field names and strings often differ (ADMINISTERED_APPS is
	// "administeredClients", ADMINISTERED_SERVICE_ACCOUNTS is "serviceAccounts",
	// ONLY_LINKED_OWNED_GROUPS_ON_SYSTEMS is "onlyLinkedGOS"), so search by the string when
	// tracing a key.
	AdditionalObjectKey<LinkableWrapper<GroupClient>> CLIENTS =
		new AdditionalObjectKey<>("clients");

	// Create-only key. The READ_WRITE access mode makes the Swagger schema list it for requests as
	// well as responses, so clients can see that it may be sent. CLIENT_PERMISSIONS, ADMINS,
	// ACCOUNTS and EXCLUDED_GROUPS are the four keys marked this way.
	@CreateOnly
	@Schema(accessMode = Schema.AccessMode.READ_WRITE)
	AdditionalObjectKey<LinkableWrapper<OAuth2ClientPermissionWithClient>> CLIENT_PERMISSIONS =
		new AdditionalObjectKey<>("clientPermissions");

	// ADMINISTERED_APPS and OWNED_APPS share the element type ClientApplication, and
	// ADMINISTERED_SYSTEMS, CONTENT_ADMINISTERED_SYSTEMS and OWNED_SYSTEMS all wrap
	// ProvisionedSystem, so only the key string tells these relations apart.
	AdditionalObjectKey<LinkableWrapper<ClientApplication>> ADMINISTERED_APPS =
		new AdditionalObjectKey<>("administeredClients");

	AdditionalObjectKey<LinkableWrapper<ProvisionedSystem>> ADMINISTERED_SYSTEMS =
		new AdditionalObjectKey<>("administeredSystems");

	AdditionalObjectKey<LinkableWrapper<ProvisionedSystem>> CONTENT_ADMINISTERED_SYSTEMS =
		new AdditionalObjectKey<>("contentAdministeredSystems");

	AdditionalObjectKey<LinkableWrapper<ServiceAccount>> ADMINISTERED_SERVICE_ACCOUNTS =
		new AdditionalObjectKey<>("serviceAccounts");

	AdditionalObjectKey<LinkableWrapper<ClientApplication>> OWNED_APPS =
		new AdditionalObjectKey<>("ownedClients");

	AdditionalObjectKey<LinkableWrapper<ProvisionedSystem>> OWNED_SYSTEMS =
		new AdditionalObjectKey<>("ownedSystems");

	// Typed Void, so it carries no value; only the presence of the "onlyLinkedGOS" key can matter.
	AdditionalObjectKey<Void> ONLY_LINKED_OWNED_GROUPS_ON_SYSTEMS =
		new AdditionalObjectKey<>("onlyLinkedGOS");

	// Unlike the other owned-* keys, it holds a dedicated OwnedGroupOnSystemsWrapper rather than a
	// LinkableWrapper list.
	AdditionalObjectKey<OwnedGroupOnSystemsWrapper> OWNED_GROUPS_ON_SYSTEM =
		new AdditionalObjectKey<>("ownedGroupsOnSystem");

	AdditionalObjectKey<LinkableWrapper<AccountDirectory>> OWNED_DIRECTORIES =
		new AdditionalObjectKey<>("ownedDirectories");

	AdditionalObjectKey<LinkableWrapper<OrganizationalUnit>> OWNED_ORGANIZATIONAL_UNITS =
		new AdditionalObjectKey<>("ownedOrganizationalUnits");

	AdditionalObjectKey<LinkableWrapper<AccessProfile>> OWNED_ACCESS_PROFILES =
		new AdditionalObjectKey<>("ownedAccessProfiles");

	// Despite the plain name "systems", its entries are ProvisioningGroup objects, not the
	// ProvisionedSystem used by the administered and owned systems keys.
	AdditionalObjectKey<LinkableWrapper<ProvisioningGroup>> SYSTEMS =
		new AdditionalObjectKey<>("systems");

	AdditionalObjectKey<LinkableWrapper<Webhook>> WEBHOOKS =
		new AdditionalObjectKey<>("webhooks");

	// GROUPINFO, REQUEST_STATUS, VAULT and GROUP_ACCESS_INFO each carry one object, not a wrapped
	// list. Their key strings mix casing ("groupinfo" and "requeststatus" versus
	// "groupAccessInfo"), so copy the strings rather than derive them from the field names.
	AdditionalObjectKey<GroupInfo> GROUPINFO = new AdditionalObjectKey<>("groupinfo");

	AdditionalObjectKey<GroupRequestStatus> REQUEST_STATUS =
		new AdditionalObjectKey<>("requeststatus");

	AdditionalObjectKey<Vault> VAULT = new AdditionalObjectKey<>("vault");

	AdditionalObjectKey<GroupAccessInfo> GROUP_ACCESS_INFO =
		new AdditionalObjectKey<>("groupAccessInfo");

	// Deprecated and marked for removal. It has the same value type and create-only marking as
	// ACCOUNTS below, so both are documented as writable lists of GroupAccount.
	@Deprecated(forRemoval = true, since = "66")
	@CreateOnly
	@Schema(accessMode = Schema.AccessMode.READ_WRITE)
	AdditionalObjectKey<LinkableWrapper<GroupAccount>> ADMINS =
		new AdditionalObjectKey<>("admins");

	@CreateOnly
	@Schema(accessMode = Schema.AccessMode.READ_WRITE)
	AdditionalObjectKey<LinkableWrapper<GroupAccount>> ACCOUNTS =
		new AdditionalObjectKey<>("accounts");

	// MY_ACCOUNT and MY_DELEGATED_ACCOUNT each hold a single GroupAccount, unlike the ACCOUNTS
	// list.
	AdditionalObjectKey<GroupAccount> MY_ACCOUNT = new AdditionalObjectKey<>("myaccount");

	AdditionalObjectKey<GroupAccount> MY_DELEGATED_ACCOUNT =
		new AdditionalObjectKey<>("mydelegatedaccount");

	AdditionalObjectKey<ItemMarkers> MARKERS = new AdditionalObjectKey<>("markers");

	AdditionalObjectKey<GroupAuditingInfo> GROUP_AUDITING_INFO =
		new AdditionalObjectKey<>("groupauditinginfo");

	AdditionalObjectKey<LinkableWrapper<GroupAudit>> RECENT_AUDITS =
		new AdditionalObjectKey<>("recentAudits");

	AdditionalObjectKey<LinkableWrapper<AccountDirectorySummary>> HELPDESK =
		new AdditionalObjectKey<>("helpdesk");

	// Uses LinkableWrapperWithCount, as EXCLUDED_GROUPS does, while NESTED_GROUPS between them
	// uses a plain LinkableWrapper of GroupPrimer.
	AdditionalObjectKey<LinkableWrapperWithCount<Group>> AUTHORIZED_GROUPS =
		new AdditionalObjectKey<>("authorizedGroups");

	AdditionalObjectKey<LinkableWrapper<GroupPrimer>> NESTED_GROUPS =
		new AdditionalObjectKey<>("nestedGroups");

	AdditionalObjectKey<GroupGlobalRoleInfo> GLOBAL_ROLES =
		new AdditionalObjectKey<>("globalRoles");

	// The only create-only key whose value is a LinkableWrapperWithCount; its entries are
	// GroupPrimer objects, like those of NESTED_GROUPS.
	@CreateOnly
	@Schema(accessMode = Schema.AccessMode.READ_WRITE)
	AdditionalObjectKey<LinkableWrapperWithCount<GroupPrimer>> EXCLUDED_GROUPS =
		new AdditionalObjectKey<>("excludedGroups");

	/**
	 * Return the sub-resource for managing accounts for a group.
	 * 
	 * @param groupId the id of the group
	 * @return the sub-resource
	 */
	@Path("{groupid:\\d+}/account")
	GroupAccountResource accounts(@PathParam("groupid") long groupId);

	/**
	 * Return the sub-resource for managing audits for a group.
	 * 
	 * @param groupId the id of the group
	 * @return the sub-resource
	 */
	@Path("{groupid:\\d+}/audit")
	GroupAuditResource audits(@PathParam("groupid") long groupId);

	/**
	 * Return the sub-resource for managing the vault for a group.
	 * 
	 * @param groupId the id of the group
	 * @return the sub-resource
	 */
	@Path("{groupid:\\d+}/vault")
	VaultResource vault(@PathParam("groupid") long groupId);

	/**
	 * Send a mail for a group to group-managers or group-members depending on the preference.
	 * 
	 * @param groupId the id of the group
	 * @param groupMail info for the mail
	 */
	@Path("{groupid:\\d+}/mail")
	@POST
	@SecurityKey(KeyHubSecurityKeys.ManageAccount.class)
	@io.swagger.v3.oas.annotations.Operation(
			tags = "group",
			summary = "Send a mail to the managers or members of a group",
			description = "Send a mail to the managers or members of the group identified by the id.",
			responses =
			{@io.swagger.v3.oas.annotations.responses.ApiResponse(
					responseCode = "204",
					description = "Mail sent")})
	void mail(@PathParam("groupid") long groupId, @Valid GroupMail groupMail);

	/**
	 * Update groupclassification for a group.
	 * 
	 * @param groupId the id of the group
	 * @param classificationUpdate the new classificationupdate
	 */
	@Path("{groupid:\\d+}/classification")
	@PUT
	@io.swagger.v3.oas.annotations.Operation(
			tags = "group",
			summary = "Update the classification of a group",
			description = "Update the classification of the group identified by the id.",
			responses =
			{@io.swagger.v3.oas.annotations.responses.ApiResponse(
					responseCode = "204",
					description = "Classification set")})
	void writeClassification(
			@PathParam("groupid") long groupId, GroupClassificationUpdate classificationUpdate);

	// Takes only the id and no body. JAX-RS answers a void method with 204 No Content, which is
	// the documented response. It needs the Auditor key, whereas mail needs ManageAccount.
	@Path("{groupid:\\d+}/requestaudit")
	@POST
	@SecurityKey(KeyHubSecurityKeys.Auditor.class)
	@io.swagger.v3.oas.annotations.Operation(
			tags = "group",
			summary = "Request an audit from the managers of a group",
			description = "Request an audit from the managers of the group identified by the id.",
			responses =
			{@io.swagger.v3.oas.annotations.responses.ApiResponse(
					responseCode = "204",
					description = "Audit requested")})
	void requestAudit(@PathParam("groupid") long groupId);

	// Guarded by ManageAccount, the same key as mail, rather than the GroupDashboards key used by
	// auditstats and both exports. It returns a SegmentedLinkableWrapper typed on Group.
	@Path("segments")
	@GET
	@SecurityKey(KeyHubSecurityKeys.ManageAccount.class)
	@io.swagger.v3.oas.annotations.Operation(
			tags = "group",
			summary = "Reads the segments of the groups",
			description = "Returns the segments and counts of the groups. Groups will not be returned, "
					+ "but the counts will be filtered with the specified query parameters.")
	SegmentedLinkableWrapper<Group> segments();

	// Tagged "miscellaneous" instead of the class default "group", so Swagger lists it apart from
	// the other group endpoints; the two exports carry the same tag.
	@Path("auditstats")
	@GET
	@SecurityKey(KeyHubSecurityKeys.GroupDashboards.class)
	@io.swagger.v3.oas.annotations.Operation(
			tags = "miscellaneous",
			summary = "Reads various group based counts and statistics",
			description = "Returns the counts and statistics of groups within Brabezo KeyHub.")
	GroupsAuditStats getAuditStats();

	// Returns a raw Response so the implementation can set the 202 status and the Location header
	// itself; a plain entity return would default to 200 with no header.
	// @SupportsFiltering(Group.class) ties the query parameters it accepts to those of Group
	// queries.
	@POST
	@Path("export")
	@SecurityKey(KeyHubSecurityKeys.GroupDashboards.class)
	@io.swagger.v3.oas.annotations.Operation(
			tags = "miscellaneous",
			summary = "Prepares an export of groups in CSV format",
			description = "Prepares an export of groups using the filtering specified in the query parameters. "
					+ "The URI of the export can be found in the returned Location header. "
					+ "This URI is valid for 2 minutes after being generated.",
			responses =
			{@io.swagger.v3.oas.annotations.responses.ApiResponse(
					responseCode = "202",
					description = "Export prepared")})
	@SupportsFiltering(Group.class)
	Response startExport();

	// Exports group accounts but filters with Group.class, since the query selects the groups
	// whose accounts go into the CSV. Its first segment "account" is not digits, so it never
	// collides with the {groupid}/account locator.
	@POST
	@Path("account/export")
	@SecurityKey(KeyHubSecurityKeys.GroupDashboards.class)
	@io.swagger.v3.oas.annotations.Operation(
			tags = "miscellaneous",
			summary = "Prepares an export of groupaccounts in CSV format",
			description = "Prepares an export of groupaccounts using the filtering on groups specified in the query parameters. "
					+ "The URI of the export can be found in the returned Location header. "
					+ "This URI is valid for 2 minutes after being generated.",
			responses =
			{@io.swagger.v3.oas.annotations.responses.ApiResponse(
					responseCode = "202",
					description = "Export prepared")})
	@SupportsFiltering(Group.class)
	Response startGroupAccountExport();
}
