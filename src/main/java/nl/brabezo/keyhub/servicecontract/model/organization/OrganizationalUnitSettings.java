/*
 * Carries the six unit settings as a body of their own, with one getter and setter pair per field.
 * The field names and their order match OrganizationalUnit's settings fields and the
 * OrganizationalUnitSetting constants. Because access is by field and no XmlElement names a
 * different element, both types marshal these settings under the same element names.
 */
package nl.brabezo.keyhub.servicecontract.model.organization;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;

import nl.brabezo.cobra.restcontract.model.NonLinkable;
import nl.brabezo.keyhub.servicecontract.model.group.GroupPrimer;

/**
 * Unlinked holder for a unit's settings, with the same settings as OrganizationalUnit. No
 * validation annotations apply, so any field may be null.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement
public class OrganizationalUnitSettings extends NonLinkable
{
	private static final long serialVersionUID = 1L;

	/**
	 * Corresponds to CREATE_GROUP_PLACEHOLDER, the only setting held as text rather than as a
	 * group reference.
	 */
	@XmlElement
	private String createGroupPlaceholder;

	/**
	 * Corresponds to CREATE_GROUP_APPROVE_GROUP; like the other group settings, it holds a
	 * GroupPrimer reference, not a full group.
	 */
	@XmlElement
	private GroupPrimer createGroupApproveGroup;

	/**
	 * The remove-group, tech-admin, recovery-fallback and auditor groups follow in the same order
	 * as their matching constants.
	 */
	@XmlElement
	private GroupPrimer removeGroupApproveGroup;

	@XmlElement
	private GroupPrimer enableTechAdminApproveGroup;

	@XmlElement
	private GroupPrimer recoveryFallbackGroup;

	@XmlElement
	private GroupPrimer auditorGroup;

	public String getCreateGroupPlaceholder()
	{
		return createGroupPlaceholder;
	}

	public void setCreateGroupPlaceholder(String createGroupPlaceholder)
	{
		this.createGroupPlaceholder = createGroupPlaceholder;
	}

	public GroupPrimer getCreateGroupApproveGroup()
	{
		return createGroupApproveGroup;
	}

	public void setCreateGroupApproveGroup(GroupPrimer createGroupApproveGroup)
	{
		this.createGroupApproveGroup = createGroupApproveGroup;
	}

	public GroupPrimer getRemoveGroupApproveGroup()
	{
		return removeGroupApproveGroup;
	}

	public void setRemoveGroupApproveGroup(GroupPrimer removeGroupApproveGroup)
	{
		this.removeGroupApproveGroup = removeGroupApproveGroup;
	}

	public GroupPrimer getEnableTechAdminApproveGroup()
	{
		return enableTechAdminApproveGroup;
	}

	public void setEnableTechAdminApproveGroup(GroupPrimer enableTechAdminApproveGroup)
	{
		this.enableTechAdminApproveGroup = enableTechAdminApproveGroup;
	}

	public GroupPrimer getRecoveryFallbackGroup()
	{
		return recoveryFallbackGroup;
	}

	public void setRecoveryFallbackGroup(GroupPrimer recoveryFallbackGroup)
	{
		this.recoveryFallbackGroup = recoveryFallbackGroup;
	}

	public GroupPrimer getAuditorGroup()
	{
		return auditorGroup;
	}

	public void setAuditorGroup(GroupPrimer auditorGroup)
	{
		this.auditorGroup = auditorGroup;
	}
}
