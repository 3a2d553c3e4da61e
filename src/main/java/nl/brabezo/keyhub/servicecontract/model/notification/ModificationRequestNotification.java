/*
 * Wraps one modification request as a notification and turns it into a message key plus a map of
 * named parameters for localized text. getDescriptionI18NKey builds a dotted key from three parts:
 * the request type, a variant chosen by the request's concrete class and flags, and markers for
 * whether the viewer made the request and how many groups a removal covers. getI18NNamedParameters
 * fills the values that message refers to, reading names and toOmschrijving() text from the
 * objects linked to the request. Both methods read the request field, so it must be set before
 * either is called. getSubject returns that same request, and the base class uses it for equality,
 * hashing and mail keys.
 */
package nl.brabezo.keyhub.servicecontract.model.notification;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlElementWrapper;
import jakarta.xml.bind.annotation.XmlRootElement;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import nl.brabezo.keyhub.servicecontract.model.provisioning.GroupOnSystem;
import nl.brabezo.keyhub.servicecontract.model.request.AbstractAccessProfileModificationRequest;
import nl.brabezo.keyhub.servicecontract.model.request.AbstractApplicationModificationRequest;
import nl.brabezo.keyhub.servicecontract.model.request.AbstractOrganizationalUnitModificationRequest;
import nl.brabezo.keyhub.servicecontract.model.request.AbstractProvisionedSystemModificationRequest;
import nl.brabezo.keyhub.servicecontract.model.request.AddGroupAdminRequest;
import nl.brabezo.keyhub.servicecontract.model.request.CreateGroupOnSystemRequest;
import nl.brabezo.keyhub.servicecontract.model.request.CreateGroupRequest;
import nl.brabezo.keyhub.servicecontract.model.request.CreateProvisionedNamespaceRequest;
import nl.brabezo.keyhub.servicecontract.model.request.CreateServiceAccountRequest;
import nl.brabezo.keyhub.servicecontract.model.request.ExtendAccessRequest;
import nl.brabezo.keyhub.servicecontract.model.request.GrantApplicationRequest;
import nl.brabezo.keyhub.servicecontract.model.request.GrantClientPermissionRequest;
import nl.brabezo.keyhub.servicecontract.model.request.GrantGroupOnSystemRequest;
import nl.brabezo.keyhub.servicecontract.model.request.GrantGroupOnSystemRequestRequest;
import nl.brabezo.keyhub.servicecontract.model.request.GrantServiceAccountGroupRequest;
import nl.brabezo.keyhub.servicecontract.model.request.JoinGroupRequest;
import nl.brabezo.keyhub.servicecontract.model.request.LinkDirectoryToAccessProfileRequest;
import nl.brabezo.keyhub.servicecontract.model.request.ModificationRequest;
import nl.brabezo.keyhub.servicecontract.model.request.MoveGroupsRequest;
import nl.brabezo.keyhub.servicecontract.model.request.RemoveAccessProfileRequest;
import nl.brabezo.keyhub.servicecontract.model.request.RemoveGroupRequest;
import nl.brabezo.keyhub.servicecontract.model.request.RemoveOrganizationalUnitRequest;
import nl.brabezo.keyhub.servicecontract.model.request.RemoveProvisionedSystemRequest;
import nl.brabezo.keyhub.servicecontract.model.request.RevokeAdminRequest;
import nl.brabezo.keyhub.servicecontract.model.request.SetupAuthorizingGroupRequest;
import nl.brabezo.keyhub.servicecontract.model.request.SetupGroupExclusionRequest;
import nl.brabezo.keyhub.servicecontract.model.request.SetupNestedGroupRequest;
import nl.brabezo.keyhub.servicecontract.model.request.TransferGroupOnSystemOwnershipRequest;
import nl.brabezo.keyhub.servicecontract.model.request.TransferServiceAccountAdministrationRequest;
import nl.brabezo.keyhub.servicecontract.model.request.UpdateGroupMembershipRequest;
import nl.brabezo.keyhub.servicecontract.model.request.VerifyInternalAccountRequest;

/**
 * Bound to XML by field, so the request, admins and groups fields decide the serialized shape, not
 * the getters.
 */
@XmlRootElement
@XmlAccessorType(XmlAccessType.FIELD)
public class ModificationRequestNotification extends Notification
{
	private static final long serialVersionUID = 1L;

	/**
	 * Resource key for "group.private". It goes into the parameter map in place of a group name
	 * when the request carries no group, so the message gets a placeholder instead of a name.
	 */
	private static final I18NResourceKey PRIVATE_GROUP_MARKER = new I18NResourceKey("group.private");

	@XmlElement
	private ModificationRequest request;

	/**
	 * Serialized as an admins element that wraps one admin element per string. The list starts
	 * empty rather than null, and the setter stores whatever list it is given, null included.
	 */
	@XmlElement(name = "admin")
	@XmlElementWrapper(name = "admins")
	private List<String> admins = new ArrayList<>();

	/**
	 * Same wrapper shape as admins, using groups and group elements.
	 */
	@XmlElement(name = "group")
	@XmlElementWrapper(name = "groups")
	private List<String> groups = new ArrayList<>();

	public ModificationRequestNotification()
	{
	}

	/**
	 * Narrows the return type to ModificationRequest and returns the same object as getRequest, so
	 * notifications about one request compare by that request.
	 */
	@Override
	public ModificationRequest getSubject()
	{
		return request;
	}

	public ModificationRequest getRequest()
	{
		return request;
	}

	public void setRequest(ModificationRequest request)
	{
		this.request = request;
	}

	public List<String> getAdmins()
	{
		return admins;
	}

	public void setAdmins(List<String> admins)
	{
		this.admins = admins;
	}

	public List<String> getGroups()
	{
		return groups;
	}

	public void setGroups(List<String> groups)
	{
		this.groups = groups;
	}

	@Override
	public String getDescriptionI18NKey(NotificationContext context)
	{
		// The key has the shape modrequest.long.<type>[.<variant>][.me][.n]. The type part is the
		// enum constant's name, lowercased with underscores removed, so a constant named FOO_BAR
		// would give "foobar".
		StringBuilder selector = new StringBuilder();
		selector.append("modrequest.long");
		// Throws NullPointerException when the request or its type is null.
		selector.append('.').append(request.getType().name().toLowerCase().replace("_", ""));

		// Only the first matching branch of this chain appends a variant. Request classes that are
		// not listed get no variant part at all.
		if (request instanceof SetupAuthorizingGroupRequest)
		{
			SetupAuthorizingGroupRequest setupAuthRequest = (SetupAuthorizingGroupRequest) request;
			// Appends the string form of the authorizing group type, then the direction, giving
			// .<grouptype>.connect or .<grouptype>.disconnect.
			selector.append(".").append(setupAuthRequest.getAuthorizingGroupType());
			if (setupAuthRequest.isConnect())
			{
				selector.append(".connect");
			}
			else
			{
				selector.append(".disconnect");
			}
		}
		else if (request instanceof SetupGroupExclusionRequest)
		{
			SetupGroupExclusionRequest setupGroupExclusionRequest = (SetupGroupExclusionRequest) request;
			if (setupGroupExclusionRequest.isConnect())
			{
				selector.append(".connect");
			}
			else
			{
				selector.append(".disconnect");
			}
		}
		else if (request instanceof SetupNestedGroupRequest)
		{
			SetupNestedGroupRequest setupNestRequest = (SetupNestedGroupRequest) request;
			// Unlike the other connect branches, the direction here ends with a dot so that the
			// account action's lowercased name can follow, giving for example
			// .disconnect.<action>.
			if (setupNestRequest.isConnect())
			{
				selector.append(".connect.");
			}
			else
			{
				selector.append(".disconnect.");
			}
			selector.append(setupNestRequest.getAccountAction().name().toLowerCase());
		}
		else if (request instanceof GrantClientPermissionRequest)
		{
			GrantClientPermissionRequest grantClientPermRequest = (GrantClientPermissionRequest) request;
			selector.append(".").append(grantClientPermRequest.getPermissionType());
		}
		else if (request instanceof UpdateGroupMembershipRequest)
		{
			UpdateGroupMembershipRequest updateRequest = (UpdateGroupMembershipRequest) request;
			if (updateRequest.isAddMember())
			{
				selector.append(".add");
			}
			else
			{
				selector.append(".update");
			}
		}
		else if (request instanceof GrantApplicationRequest)
		{
			GrantApplicationRequest grantRequest = (GrantApplicationRequest) request;
			// A non-null access profile selects .profile; otherwise the grant is treated as a
			// group grant.
			if (grantRequest.getAccessProfile() != null)
			{
				selector.append(".profile");
			}
			else
			{
				selector.append(".group");
			}
		}
		else if (request instanceof GrantGroupOnSystemRequest)
		{
			GrantGroupOnSystemRequest grantRequest = (GrantGroupOnSystemRequest) request;
			// The access profile is checked first, so a profile grant is .profile even when
			// activation is required. The .dynamic versus .static choice only splits grants
			// without a profile.
			if (grantRequest.getAccessProfile() != null)
			{
				selector.append(".profile");
			}
			else if (grantRequest.isActivationRequired())
			{
				selector.append(".dynamic");
			}
			else
			{
				selector.append(".static");
			}
		}
		else if (request instanceof GrantGroupOnSystemRequestRequest)
		{
			// Same variant rules as the branch above: profile first, then activation.
			GrantGroupOnSystemRequestRequest grantRequest = (GrantGroupOnSystemRequestRequest) request;
			if (grantRequest.getAccessProfile() != null)
			{
				selector.append(".profile");
			}
			else if (grantRequest.isActivationRequired())
			{
				selector.append(".dynamic");
			}
			else
			{
				selector.append(".static");
			}
		}
		else if (request instanceof CreateGroupRequest)
		{
			// Adds .ou only when the context flag for several organizational units is true;
			// otherwise a group creation has no variant.
			if (context.isInMultipleOrganizationalUnits())
			{
				selector.append(".ou");
			}
		}
		else if (request instanceof CreateGroupOnSystemRequest)
		{
			CreateGroupOnSystemRequest gosRequest = (CreateGroupOnSystemRequest) request;
			selector.append(gosRequest.getAccessProfile() != null ? ".profile" : ".group");
		}
		else if (request instanceof JoinGroupRequest)
		{
			JoinGroupRequest joinRequest = (JoinGroupRequest) request;
			// There is no else branch here, so a join without an access profile gets no variant.
			if (joinRequest.getAccessProfile() != null)
			{
				selector.append(".profile");
			}
		}

		// .me is appended after any variant when the context account equals the requester's
		// account. context.getAccount() must be non-null, or this line throws.
		if (context.getAccount().equals(getSubject().getAccount()))
		{
			selector.append(".me");
		}

		// Runs after .me, so the count marker always comes last. Any group count other than 1,
		// including 0, appends .n. Example: viewers removing 3 groups themselves get
		// modrequest.long.<type>.me.n.
		if (request instanceof RemoveGroupRequest)
		{
			RemoveGroupRequest removeRequest = (RemoveGroupRequest) request;
			if (removeRequest.getGroupCount() != 1)
			{
				selector.append(".n");
			}
		}

		return selector.toString();
	}

	@Override
	public Map<String, Object> getI18NNamedParameters()
	{
		// This is a HashMap, so a later put on the same key replaces an earlier one. Several
		// blocks below can write application, accessProfile, gosName or system, and the last
		// matching block wins.
		Map<String, Object> params = new HashMap<>();
		// The requester is always present, so request.getAccount() must be non-null.
		params.put("requester", request.getAccount().toOmschrijving());

		// The group name is resolved in order: the request's linked group, then the single removed
		// group name for a removal, then the name to be created for a creation.
		String groupName = null;
		if (request.getGroup() != null)
		{
			groupName = request.getGroup().getName();
		}
		else if (request instanceof RemoveGroupRequest)
		{
			RemoveGroupRequest removeRequest = (RemoveGroupRequest) request;
			// A names list of exactly one entry gives groupName. When the list is null or has any
			// other size, only groupCount is put and groupName stays unset.
			if (removeRequest.getGroupNames() != null && removeRequest.getGroupNames().size() == 1)
			{
				groupName = removeRequest.getGroupNames().get(0);
			}
			else
			{
				params.put("groupCount", removeRequest.getGroupCount());
			}
		}
		else if (request instanceof CreateGroupRequest)
		{
			CreateGroupRequest createRequest = (CreateGroupRequest) request;
			groupName = createRequest.getGroupName();
		}

		// The private marker is used only when no group is linked and the request is neither a
		// removal nor a creation. A linked group whose name is null, or a removal or creation
		// without a name, leaves groupName out of the map.
		if (groupName != null)
		{
			params.put("groupName", groupName);
		}
		else if (request.getGroup() == null && !(request instanceof RemoveGroupRequest)
			&& !(request instanceof CreateGroupRequest))
		{
			params.put("groupName", PRIVATE_GROUP_MARKER);
		}

		if (request instanceof AddGroupAdminRequest)
		{
			AddGroupAdminRequest addAdminRequest = (AddGroupAdminRequest) request;
			// The new admin must be non-null.
			params.put("newAdmin", addAdminRequest.getNewAdmin().toOmschrijving());
		}
		if (request instanceof AbstractApplicationModificationRequest)
		{
			AbstractApplicationModificationRequest appModRequest =
				(AbstractApplicationModificationRequest) request;
			// GrantApplicationRequest below writes the same application key again if it also
			// matches.
			params.put("application", appModRequest.getApplication().toOmschrijving());
		}
		if (request instanceof AbstractAccessProfileModificationRequest)
		{
			AbstractAccessProfileModificationRequest accesProfileRequest =
				(AbstractAccessProfileModificationRequest) request;
			// accessProfile is put only when a profile is set.
			if (accesProfileRequest.getAccessProfile() != null)
			{
				params.put("accessProfile", accesProfileRequest.getAccessProfile().toOmschrijving());
			}
		}
		if (request instanceof RemoveAccessProfileRequest)
		{
			RemoveAccessProfileRequest removeProfileRequest = (RemoveAccessProfileRequest) request;
			// Stores a plain name string rather than toOmschrijving() text, and overwrites any
			// accessProfile put above.
			params.put("accessProfile", removeProfileRequest.getAccessProfileName());
		}
		if (request instanceof CreateServiceAccountRequest)
		{
			CreateServiceAccountRequest createSaRequest = (CreateServiceAccountRequest) request;
			params.put("username", createSaRequest.getUsername());
		}
		if (request instanceof CreateGroupOnSystemRequest)
		{
			CreateGroupOnSystemRequest gosRequest = (CreateGroupOnSystemRequest) request;
			// Here gosName is the name-in-system string; the grant and transfer blocks below put
			// the GroupOnSystem object itself under the same key.
			params.put("gosName", gosRequest.getNameInSystem());
			params.put("gosType", gosRequest.getGroupOnSystemType());
			if (gosRequest.getAccessProfile() != null)
			{
				params.put("accessProfile", gosRequest.getAccessProfile().toOmschrijving());
			}
		}
		if (request instanceof CreateProvisionedNamespaceRequest)
		{
			CreateProvisionedNamespaceRequest cpnRequest = (CreateProvisionedNamespaceRequest) request;
			params.put("namespaceName", cpnRequest.getNamespaceName());
		}
		if (request instanceof ExtendAccessRequest)
		{
			ExtendAccessRequest extendRequest = (ExtendAccessRequest) request;
			// The extendUntil value is passed as returned; any formatting is left to the message
			// that uses it.
			params.put("extendUntil", extendRequest.getExtendUntil());
		}
		if (request instanceof GrantApplicationRequest)
		{
			GrantApplicationRequest grantRequest = (GrantApplicationRequest) request;
			params.put("application", grantRequest.getApplication().toOmschrijving());
		}
		if (request instanceof GrantClientPermissionRequest)
		{
			GrantClientPermissionRequest permRequest = (GrantClientPermissionRequest) request;
			params.put("permissionType", permRequest.getPermissionType());
			// The system is optional and is only added when present. The group falls back to the
			// private marker, just as groupName does above.
			if (permRequest.getSystem() != null)
			{
				params.put("system", permRequest.getSystem().toOmschrijving());
			}
			if (permRequest.getGroup() != null)
			{
				params.put("group", permRequest.getGroup().toOmschrijving());
			}
			else
			{
				params.put("group", PRIVATE_GROUP_MARKER);
			}
		}
		if (request instanceof GrantGroupOnSystemRequest)
		{
			GrantGroupOnSystemRequest grantGosRequest = (GrantGroupOnSystemRequest) request;
			// gosName holds the GroupOnSystem object, not a string. getGroupOnSystem(), its system
			// and the original requester must all be non-null.
			GroupOnSystem gos = grantGosRequest.getGroupOnSystem();
			params.put("gosType", gos.getType());
			params.put("gosName", gos);
			params.put("system", gos.getSystem().toOmschrijving());
			params.put("originalRequester", grantGosRequest.getOriginalRequester().toOmschrijving());
		}
		if (request instanceof GrantGroupOnSystemRequestRequest)
		{
			GrantGroupOnSystemRequestRequest grantGosReqRequest = (GrantGroupOnSystemRequestRequest) request;
			// Same GroupOnSystem parameters as the block above, but without originalRequester.
			GroupOnSystem gos = grantGosReqRequest.getGroupOnSystem();
			params.put("gosType", gos.getType());
			params.put("gosName", gos);
			params.put("system", gos.getSystem().toOmschrijving());
		}
		if (request instanceof GrantServiceAccountGroupRequest)
		{
			GrantServiceAccountGroupRequest grantRequest = (GrantServiceAccountGroupRequest) request;
			// Adds the service account's toOmschrijving() text next to the GroupOnSystem
			// parameters.
			GroupOnSystem gos = grantRequest.getGroupOnSystem();
			params.put("gosType", gos.getType());
			params.put("gosName", gos);
			params.put("system", gos.getSystem().toOmschrijving());
			params.put("serviceAccount", grantRequest.getServiceAccount().toOmschrijving());
		}
		if (request instanceof LinkDirectoryToAccessProfileRequest)
		{
			LinkDirectoryToAccessProfileRequest linkRequest = (LinkDirectoryToAccessProfileRequest) request;
			// Uses the directory's getName() value, not toOmschrijving().
			params.put("directory", linkRequest.getDirectory().getName());
		}
		// The removal class is checked first, so it contributes its stored system name string. The
		// else keeps the general system block from also running for it.
		if (request instanceof RemoveProvisionedSystemRequest)
		{
			RemoveProvisionedSystemRequest removeSystemRequest = (RemoveProvisionedSystemRequest) request;
			params.put("system", removeSystemRequest.getSystemName());
		}
		else if (request instanceof AbstractProvisionedSystemModificationRequest)
		{
			AbstractProvisionedSystemModificationRequest sysModRequest =
				(AbstractProvisionedSystemModificationRequest) request;
			params.put("system", sysModRequest.getSystem().toOmschrijving());
		}
		// Same precedence as the system blocks: a removal gives the stored unit name, and every
		// other unit request reads the unit's name.
		if (request instanceof RemoveOrganizationalUnitRequest)
		{
			RemoveOrganizationalUnitRequest removeOuRequest =
				(RemoveOrganizationalUnitRequest) request;
			params.put("organizationalUnit", removeOuRequest.getOrganizationalUnitName());
		}
		else if (request instanceof AbstractOrganizationalUnitModificationRequest)
		{
			AbstractOrganizationalUnitModificationRequest ouModRequest =
				(AbstractOrganizationalUnitModificationRequest) request;
			params.put("organizationalUnit", ouModRequest.getOrganizationalUnit().getName());
			if (request instanceof MoveGroupsRequest)
			{
				MoveGroupsRequest moveRequest = (MoveGroupsRequest) request;
				// Here groupCount is the number of groups moved, and it is only set for moves
				// within the organizational unit branch.
				params.put("groupCount", moveRequest.getGroupCount());
			}
		}
		if (request instanceof RevokeAdminRequest)
		{
			RevokeAdminRequest revokeRequest = (RevokeAdminRequest) request;
			// The revoked admin must be non-null.
			params.put("admin", revokeRequest.getAdmin().toOmschrijving());
		}
		if (request instanceof SetupAuthorizingGroupRequest)
		{
			SetupAuthorizingGroupRequest setupAuthRequest = (SetupAuthorizingGroupRequest) request;
			// The three setup request blocks all fill requestingGroup with the same kind of text.
			params.put("requestingGroup", setupAuthRequest.getRequestingGroup().toOmschrijving());
		}
		if (request instanceof SetupGroupExclusionRequest)
		{
			SetupGroupExclusionRequest setupGroupExclusionRequest =
				(SetupGroupExclusionRequest) request;
			params.put("requestingGroup",
				setupGroupExclusionRequest.getRequestingGroup().toOmschrijving());
		}
		if (request instanceof SetupNestedGroupRequest)
		{
			SetupNestedGroupRequest setupNestedRequest = (SetupNestedGroupRequest) request;
			params.put("requestingGroup", setupNestedRequest.getRequestingGroup().toOmschrijving());
		}
		if (request instanceof TransferGroupOnSystemOwnershipRequest)
		{
			TransferGroupOnSystemOwnershipRequest transferRequest =
				(TransferGroupOnSystemOwnershipRequest) request;
			GroupOnSystem gos = transferRequest.getGroupOnSystem();
			params.put("gosType", gos.getType());
			params.put("gosName", gos);
			// Reads the system through getGroupOnSystem() again, so the values match the other
			// GroupOnSystem blocks.
			params.put("system", transferRequest.getGroupOnSystem().getSystem().toOmschrijving());
		}
		if (request instanceof TransferServiceAccountAdministrationRequest)
		{
			TransferServiceAccountAdministrationRequest transferRequest =
				(TransferServiceAccountAdministrationRequest) request;
			// The service account contributes its getName() value here, not toOmschrijving() text
			// as in the grant block above.
			params.put("serviceAccount", transferRequest.getServiceAccount().getName());
			params.put("system",
				transferRequest.getServiceAccount().getSystem().toOmschrijving());
		}
		if (request instanceof UpdateGroupMembershipRequest)
		{
			UpdateGroupMembershipRequest updateRequest = (UpdateGroupMembershipRequest) request;
			// The account to update must be non-null.
			params.put("accountToUpdate", updateRequest.getAccountToUpdate().toOmschrijving());
		}
		if (request instanceof VerifyInternalAccountRequest)
		{
			VerifyInternalAccountRequest verifyRequest = (VerifyInternalAccountRequest) request;
			// Both target values are plain names: the account name string and the directory's
			// getName().
			params.put("targetAccount", verifyRequest.getInternalAccountName());
			params.put("targetDirectory", verifyRequest.getDirectory().getName());
		}

		return params;
	}
}
