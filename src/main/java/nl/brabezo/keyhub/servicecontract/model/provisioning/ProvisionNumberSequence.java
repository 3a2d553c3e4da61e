/*
 * Describes a named number sequence exposed under /numberseq that holds a next ID; ProvisionedLDAP
 * and ProvisionedLDAPDirectory reference it for their numbering and gid numbering.
 */
package nl.brabezo.keyhub.servicecontract.model.provisioning;

import jakarta.validation.constraints.Max;
import jakarta.validation.constraints.Min;
import jakarta.validation.constraints.NotBlank;
import jakarta.validation.constraints.Size;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;

import nl.brabezo.cobra.restcontract.annotation.OnResource;
import nl.brabezo.cobra.restcontract.annotation.WriteScope;
import nl.brabezo.cobra.restcontract.model.Linkable;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement
@WriteScope(ProvisionNumberSequence.class)
@OnResource("/numberseq")
public class ProvisionNumberSequence extends Linkable
{
	private static final long serialVersionUID = 1L;

	@XmlElement
	@NotBlank
	@Size(max = 255)
	private String name;

	/**
	 * Validation accepts 2000 through 60000 inclusive, so 1999 or 60001 fails; the default 2001
	 * sits inside that range.
	 */
	@XmlElement
	@Min(2000)
	@Max(60000)
	private long nextID = 2001;

	/**
	 * Uses the name as the display text, which is null until setName is called.
	 */
	@Override
	public String toOmschrijving()
	{
		return getName();
	}

	public String getName()
	{
		return name;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public long getNextID()
	{
		return nextID;
	}

	public void setNextID(long nextID)
	{
		this.nextID = nextID;
	}

}
