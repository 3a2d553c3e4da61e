/*
 * Links a group to a group on a provisioned system, exposed as a REST resource under
 * /provisioninggroup and bound to XML field by field. The system is not stored on its own;
 * getSystem reads it through groupOnSystem. toOmschrijving joins the two descriptions and puts
 * <hidden> in place of either side that is missing.
 */
package nl.brabezo.keyhub.servicecontract.model.group;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;

import java.io.Serial;

import nl.brabezo.cobra.restcontract.annotation.Embeds;
import nl.brabezo.cobra.restcontract.annotation.OnResource;
import nl.brabezo.cobra.restcontract.annotation.WriteScope;
import nl.brabezo.cobra.restcontract.model.Linkable;
import nl.brabezo.keyhub.servicecontract.annotations.CreateOnly;
import nl.brabezo.keyhub.servicecontract.annotations.Immutable;
import nl.brabezo.keyhub.servicecontract.model.provisioning.GroupOnSystem;
import nl.brabezo.keyhub.servicecontract.model.provisioning.ProvisionedSystemPrimer;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement
@OnResource("/provisioninggroup")
@WriteScope(ProvisioningGroup.class)
@Embeds(GroupOnSystem.class)
public class ProvisioningGroup extends Linkable
{
	@Serial
	private static final long serialVersionUID = 1L;

	/**
	 * Documented as read-only in the OpenAPI schema, and also marked Immutable.
	 */
	@XmlElement
	@Immutable
	@Schema(accessMode = Schema.AccessMode.READ_ONLY)
	private GroupOnSystem groupOnSystem;

	/**
	 * NotNull makes bean validation reject an instance without a group, even though the OpenAPI
	 * schema lists the field as read-only.
	 */
	@XmlElement
	@NotNull
	@Immutable
	@CreateOnly
	@Schema(accessMode = Schema.AccessMode.READ_ONLY)
	private GroupPrimer group;

	/**
	 * Defaults to true, so a new instance requires activation unless false is set or sent
	 * explicitly.
	 */
	@XmlElement
	private boolean activationRequired = true;

	public GroupOnSystem getGroupOnSystem()
	{
		return groupOnSystem;
	}

	public void setGroupOnSystem(GroupOnSystem groupOnSystem)
	{
		this.groupOnSystem = groupOnSystem;
	}

	public GroupPrimer getGroup()
	{
		return group;
	}

	public void setGroup(GroupPrimer group)
	{
		this.group = group;
	}

	public boolean isActivationRequired()
	{
		return activationRequired;
	}

	public void setActivationRequired(boolean activationRequired)
	{
		this.activationRequired = activationRequired;
	}

	/**
	 * Returns null when groupOnSystem is null instead of failing, which lets toOmschrijving and
	 * other callers test a single result.
	 */
	public ProvisionedSystemPrimer getSystem()
	{
		return groupOnSystem == null ? null : groupOnSystem.getSystem();
	}

	@Override
	public String toOmschrijving()
	{
		// Example: a group described as G and no groupOnSystem gives "G - <hidden>"; with neither
		// present the result is "<hidden> - <hidden>".
		return (group == null ? "<hidden>" : group.toOmschrijving()) + " - " + (getSystem() == null ? "<hidden>" : getSystem().toOmschrijving());
	}

}
