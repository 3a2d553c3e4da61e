package nl.brabezo.keyhub.servicecontract.model.provisioning;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;

import nl.brabezo.cobra.restcontract.annotation.PrimerFor;
import nl.brabezo.cobra.restcontract.model.Linkable;

/**
 * Summary form of a system on which KeyHub provisions accounts and groups. The full form is
 * ProvisionedSystem.
 */
@XmlRootElement
@XmlAccessorType(XmlAccessType.FIELD)
@PrimerFor(ProvisionedSystem.class)
public class ProvisionedSystemPrimer extends Linkable
{
	private static final long serialVersionUID = 1L;

	/**
	 * Uuid and name have no setters; with field access, only the binding fills them.
	 */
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

	/**
	 * The description is just the name, and null when the server sent none.
	 */
	@Override
	public String toOmschrijving()
	{
		return getName();
	}
}
