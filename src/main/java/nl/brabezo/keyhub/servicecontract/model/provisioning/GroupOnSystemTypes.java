/*
 * Wraps a list of group-on-system types for transfer; the XML element wrapper renders it as a
 * types element that holds one type element for each entry.
 */
package nl.brabezo.keyhub.servicecontract.model.provisioning;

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
public class GroupOnSystemTypes extends NonLinkable
{
	private static final long serialVersionUID = 1L;

	@XmlElement(name = "type")
	@XmlElementWrapper(name = "types")
	private List<GroupOnSystemType> types = new ArrayList<>();

	public GroupOnSystemTypes()
	{
	};

	/**
	 * Keeps the caller's list itself, so later changes to that list are visible here, and a null
	 * argument replaces the empty default list.
	 */
	public GroupOnSystemTypes(List<GroupOnSystemType> types)
	{
		this.types = types;
	};

	public List<GroupOnSystemType> getTypes()
	{
		return types;
	}

	public void setTypes(List<GroupOnSystemType> types)
	{
		this.types = types;
	}
}
