/*
 * Full organizational unit: the primer's uuid and name, plus an owner group, a place in the unit
 * tree given by parent and depth, a description and six settings. The settings fields match the
 * constants of OrganizationalUnitSetting and the fields of OrganizationalUnitSettings one for one.
 * Every member is plain field access except isRoot, which is derived from depth.
 */
package nl.brabezo.keyhub.servicecontract.model.organization;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;

import nl.brabezo.cobra.restcontract.annotation.WriteScope;
import nl.brabezo.keyhub.servicecontract.model.group.GroupPrimer;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement
@WriteScope(OrganizationalUnit.class)
public class OrganizationalUnit extends OrganizationalUnitPrimer
{
	private static final long serialVersionUID = 1L;

	/**
	 * Required by bean validation; no other field of this class carries a not-null constraint.
	 */
	@XmlElement
	@NotNull
	private GroupPrimer owner;

	/**
	 * Marked read-only in the OpenAPI schema, as depth is.
	 */
	@XmlElement
	@Schema(accessMode = Schema.AccessMode.READ_ONLY)
	private OrganizationalUnitPrimer parent;

	@XmlElement
	private String description;

	/**
	 * Being an int, it defaults to 0, so a unit whose depth was never set reports isRoot as true.
	 */
	@XmlElement
	@Schema(accessMode = Schema.AccessMode.READ_ONLY)
	private int depth;

	/**
	 * Free text with no size or blank checks, unlike the inherited name.
	 */
	@XmlElement
	private String createGroupPlaceholder;

	@XmlElement
	private GroupPrimer createGroupApproveGroup;

	@XmlElement
	private GroupPrimer removeGroupApproveGroup;

	@XmlElement
	private GroupPrimer enableTechAdminApproveGroup;

	@XmlElement
	private GroupPrimer recoveryFallbackGroup;

	@XmlElement
	private GroupPrimer auditorGroup;

	public GroupPrimer getOwner()
	{
		return owner;
	}

	public void setOwner(GroupPrimer owner)
	{
		this.owner = owner;
	}

	public OrganizationalUnitPrimer getParent()
	{
		return parent;
	}

	public void setParent(OrganizationalUnitPrimer parent)
	{
		this.parent = parent;
	}

	public String getDescription()
	{
		return description;
	}

	public void setDescription(String description)
	{
		this.description = description;
	}

	public int getDepth()
	{
		return depth;
	}

	public void setDepth(int depth)
	{
		this.depth = depth;
	}

	/**
	 * Root is judged from depth alone, not from parent: depth 0 gives true and depth 2 gives
	 * false, whatever parent holds.
	 */
	public boolean isRoot()
	{
		return depth == 0;
	}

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
