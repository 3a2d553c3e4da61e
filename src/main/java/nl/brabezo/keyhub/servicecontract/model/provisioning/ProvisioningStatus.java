package nl.brabezo.keyhub.servicecontract.model.provisioning;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;

import java.util.ArrayList;
import java.util.List;

import nl.brabezo.cobra.restcontract.model.NonLinkable;

/**
 * The provisioning of the groups of an account. It is read from and written back to the
 * account's provisioning resource, which activates or deactivates groups by their end times.
 */
@XmlRootElement
@XmlAccessorType(XmlAccessType.FIELD)
public class ProvisioningStatus extends NonLinkable
{
	private static final long serialVersionUID = 1L;

	/**
	 * Starts empty, so a status without groups still gives a list. getGroups returns this same
	 * list, not a copy, so edits made through it are what gets written back.
	 */
	@XmlElement
	private List<GroupProvisioningStatus> groups = new ArrayList<>();

	public List<GroupProvisioningStatus> getGroups()
	{
		return groups;
	}
}
