/*
 * Holds the summary of a group classification: its uuid and name, read and written as XML
 * elements. Links and additional objects come from Linkable. Its description is the name alone.
 */
package nl.brabezo.keyhub.servicecontract.model.group;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;

import nl.brabezo.cobra.restcontract.annotation.OnResource;
import nl.brabezo.cobra.restcontract.annotation.PrimerFor;
import nl.brabezo.cobra.restcontract.model.Linkable;

/**
 * Summary form of a group classification exposed under /groupclassification. The full form is
 * GroupClassification.
 */
@XmlRootElement
@XmlAccessorType(XmlAccessType.FIELD)
@OnResource("/groupclassification")
@PrimerFor(GroupClassification.class)
public class GroupClassificationPrimer extends Linkable
{
	private static final long serialVersionUID = 1L;

	@XmlElement
	private String uuid;

	@XmlElement
	private String name;

	public String getUuid()
	{
		return uuid;
	}

	public String getName()
	{
		return name;
	}

	@Override
	public String toOmschrijving()
	{
		// Replaces Linkable's description of class name plus self id with the name. This gives
		// null when no name was received.
		return getName();
	}
}
