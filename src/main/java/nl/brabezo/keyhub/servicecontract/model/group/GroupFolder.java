/*
 * Holds the name of a group folder. Links and additional objects come from Linkable. Because
 * toOmschrijving is not overridden, its description is "GroupFolder" followed by the self link's
 * id, when there is one.
 */
package nl.brabezo.keyhub.servicecontract.model.group;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;

import nl.brabezo.cobra.restcontract.annotation.OnResource;
import nl.brabezo.cobra.restcontract.model.Linkable;

/**
 * A named folder of groups, exposed under /groupfolder.
 */
@XmlRootElement
@XmlAccessorType(XmlAccessType.FIELD)
@OnResource("/groupfolder")
public class GroupFolder extends Linkable
{
	private static final long serialVersionUID = 1L;

	@XmlElement
	private String name;

	public String getName()
	{
		return name;
	}
}
