/*
 * Binds a group name and its list of change details to XML through JAXB, reading and writing the
 * fields directly rather than through the accessors. The list is written inside a "changeDetails"
 * wrapper element, one "changeDetail" element per entry.
 */
package nl.brabezo.keyhub.servicecontract.model.request;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlElementWrapper;
import jakarta.xml.bind.annotation.XmlRootElement;

import java.util.ArrayList;
import java.util.List;

import nl.brabezo.cobra.restcontract.model.NonLinkable;

@XmlRootElement
@XmlAccessorType(XmlAccessType.FIELD)
public class ModificationRequestReportGroupChangeDetails extends NonLinkable
{
	private static final long serialVersionUID = 1L;

	@XmlElement
	private String groupName;

	/**
	 * Starts as an empty list, so the getter returns null only after setChangeDetails(null). The
	 * getter hands out this same list, so callers can add entries to it directly.
	 */
	@XmlElementWrapper(name = "changeDetails")
	@XmlElement(name = "changeDetail")
	private List<ModificationRequestReportChangeDetails> changeDetails = new ArrayList<>();

	public ModificationRequestReportGroupChangeDetails()
	{
		super();
	}

	/**
	 * Leaves changeDetails as the empty list set at its declaration.
	 */
	public ModificationRequestReportGroupChangeDetails(String groupName)
	{
		super();
		this.groupName = groupName;
	}

	public String getGroupName()
	{
		return groupName;
	}

	public void setGroupName(String groupName)
	{
		this.groupName = groupName;
	}

	public List<ModificationRequestReportChangeDetails> getChangeDetails()
	{
		return changeDetails;
	}

	public void setChangeDetails(List<ModificationRequestReportChangeDetails> changeDetails)
	{
		this.changeDetails = changeDetails;
	}
}
