/*
 * Link object joining one access profile to one group on an external provisioned system, published
 * at its own resource path and embedding both sides. Both references are required, annotated
 * @Immutable and documented read-only. The system is not stored as a separate field but read
 * through groupOnSystem. The description combines the profile, the group's short name and the
 * system.
 */
package nl.brabezo.keyhub.servicecontract.model.profile;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;

import nl.brabezo.cobra.restcontract.annotation.Embeds;
import nl.brabezo.cobra.restcontract.annotation.OnResource;
import nl.brabezo.cobra.restcontract.annotation.WriteScope;
import nl.brabezo.cobra.restcontract.model.Linkable;
import nl.brabezo.keyhub.servicecontract.annotations.Immutable;
import nl.brabezo.keyhub.servicecontract.model.provisioning.GroupOnSystem;
import nl.brabezo.keyhub.servicecontract.model.provisioning.ProvisionedSystemPrimer;

/**
 * Koppeling tussen een toegangsprofiel en een groepering op een extern systeem.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement
@OnResource("/profileprovisioning")
@WriteScope(AccessProfileProvisioning.class)
@Embeds({GroupOnSystem.class, AccessProfilePrimer.class})
public class AccessProfileProvisioning extends Linkable
{

	private static final long serialVersionUID = 1L;

	@XmlElement
	@NotNull
	@Immutable
	@Schema(accessMode = Schema.AccessMode.READ_ONLY)
	private GroupOnSystem groupOnSystem;

	@XmlElement
	@NotNull
	@Immutable
	@Schema(accessMode = Schema.AccessMode.READ_ONLY)
	private AccessProfilePrimer accessProfile;

	public AccessProfilePrimer getAccessProfile()
	{
		return accessProfile;
	}

	public void setAccessProfile(AccessProfilePrimer accessProfile)
	{
		this.accessProfile = accessProfile;
	}

	public GroupOnSystem getGroupOnSystem()
	{
		return groupOnSystem;
	}

	public void setGroupOnSystem(GroupOnSystem groupOnSystem)
	{
		this.groupOnSystem = groupOnSystem;
	}

	// Derived, not stored. Returns null when groupOnSystem is unset; otherwise it returns whatever
	// system groupOnSystem holds, which may itself be null.
	public ProvisionedSystemPrimer getSystem()
	{
		return (groupOnSystem == null) ? null : groupOnSystem.getSystem();
	}

	// For a profile described as "Admins", a short name "ops" and a system described as "Sys1", it
	// yields "Admins - ops - Sys1". Unlike getSystem it has no null guard, so a missing
	// accessProfile, groupOnSystem or system throws NullPointerException.
	@Override
	public String toOmschrijving()
	{
		return accessProfile.toOmschrijving() + " - " + groupOnSystem.getShortNameInSystem()
				+ " - " + groupOnSystem.getSystem().toOmschrijving();
	}
}
