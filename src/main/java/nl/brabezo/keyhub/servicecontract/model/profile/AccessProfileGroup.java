/*
 * Link object joining one access profile to one group, published at its own resource path and
 * embedding both primers. Both references are required by validation, annotated @Immutable and
 * documented read-only. The description pairs the profile's description with the group's name.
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
import nl.brabezo.keyhub.servicecontract.model.group.GroupPrimer;

/**
 * Koppeling tussen een toegangsprofiel en een groep.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement
@OnResource("/profilegroup")
@WriteScope(AccessProfileGroup.class)
@Embeds({GroupPrimer.class, AccessProfilePrimer.class})
public class AccessProfileGroup extends Linkable
{

	private static final long serialVersionUID = 1L;

	@XmlElement
	@NotNull
	@Immutable
	@Schema(accessMode = Schema.AccessMode.READ_ONLY)
	private GroupPrimer group;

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

	public GroupPrimer getGroup()
	{
		return group;
	}

	public void setGroup(GroupPrimer group)
	{
		this.group = group;
	}

	// Uses the group's raw name rather than its toOmschrijving. For a profile described as
	// "Admins" and a group named "Ops", it returns "Admins - Ops". Either field being null throws
	// NullPointerException.
	@Override
	public String toOmschrijving()
	{
		return accessProfile.toOmschrijving() + " - " + group.getName();
	}
}
