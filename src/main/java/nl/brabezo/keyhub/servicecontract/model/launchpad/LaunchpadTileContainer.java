/*
 * Points at what a launchpad tile is attached to, either a group or an access profile, each held
 * as a primer. getContainer merges the two into one Linkable.
 */
package nl.brabezo.keyhub.servicecontract.model.launchpad;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;

import nl.brabezo.cobra.restcontract.model.Linkable;
import nl.brabezo.cobra.restcontract.model.NonLinkable;
import nl.brabezo.keyhub.servicecontract.model.group.GroupPrimer;
import nl.brabezo.keyhub.servicecontract.model.profile.AccessProfilePrimer;

@XmlRootElement
@XmlAccessorType(XmlAccessType.FIELD)
public class LaunchpadTileContainer extends NonLinkable {
	private static final long serialVersionUID = 1L;

	@XmlElement
	private GroupPrimer group;

	@XmlElement
	private AccessProfilePrimer accessProfile;

	public GroupPrimer getGroup() {
		return group;
	}

	public void setGroup(GroupPrimer group) {
		this.group = group;
	}

	public AccessProfilePrimer getAccessProfile() {
		return accessProfile;
	}

	public void setAccessProfile(AccessProfilePrimer accessProfile) {
		this.accessProfile = accessProfile;
	}

	/**
	 * Prefers the group. With both set it returns the group, with only an access profile it
	 * returns that profile, and with neither set it returns null.
	 */
	public Linkable getContainer() {
		return group != null ? group : accessProfile;
	}
}
