/*
 * Marshals a summary access profile by field, sending uuid and name as XML elements, and
 * toOmschrijving answers with the name. The name has a setter but the uuid has none, so within
 * this class only field-access unmarshalling fills the uuid.
 */
package nl.brabezo.keyhub.servicecontract.model.profile;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;

import nl.brabezo.cobra.restcontract.annotation.OnResource;
import nl.brabezo.cobra.restcontract.annotation.PrimerFor;
import nl.brabezo.cobra.restcontract.model.Linkable;

/**
 * Summary form of an access profile exposed under /profile. The full form is AccessProfile.
 */
@XmlRootElement
@XmlAccessorType(XmlAccessType.FIELD)
@OnResource("/profile")
@PrimerFor(AccessProfile.class)
public class AccessProfilePrimer extends Linkable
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

	public void setName(String name)
	{
		this.name = name;
	}

	@Override
	public String toOmschrijving()
	{
		// Gives null when no name was set or received.
		return getName();
	}
}
