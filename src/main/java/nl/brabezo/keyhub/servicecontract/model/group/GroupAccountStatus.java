/*
 * Holds a group account's provisioning visibility and its folder as a value object bound to XML by
 * field, so the fields themselves are serialized rather than the getters, and both stay null until
 * set.
 */
package nl.brabezo.keyhub.servicecontract.model.group;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;

import nl.brabezo.cobra.restcontract.model.NonLinkable;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement
public class GroupAccountStatus extends NonLinkable {

	private static final long serialVersionUID = 1L;

	/**
	 * This is a boxed Boolean, so it has three states: true, false, or null when it was never set
	 * or is absent from the input.
	 */
	@XmlElement
	private Boolean visibleForProvisioning;

	@XmlElement
	private GroupFolder folder;

	public Boolean getVisibleForProvisioning()
	{
		return visibleForProvisioning;
	}

	public void setVisibleForProvisioning(Boolean visibleForProvisioning)
	{
		this.visibleForProvisioning = visibleForProvisioning;
	}

	public GroupFolder getFolder()
	{
		return folder;
	}

	public void setFolder(GroupFolder folder)
	{
		this.folder = folder;
	}
}
