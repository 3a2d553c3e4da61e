/*
 * Abstract base for modification requests that target a provisioned system. It holds one required
 * system reference, which subclasses fill in through setSystem, either directly or from a
 * constructor.
 */
package nl.brabezo.keyhub.servicecontract.model.request;

import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;

import nl.brabezo.cobra.restcontract.annotation.Embeds;
import nl.brabezo.keyhub.servicecontract.model.provisioning.ProvisionedSystemPrimer;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement
@Embeds(ProvisionedSystemPrimer.class)
public abstract class AbstractProvisionedSystemModificationRequest extends ModificationRequest
{
	private static final long serialVersionUID = 1L;

	/**
	 * The field is named system, so the XML element is also named system and not
	 * provisionedSystem.
	 */
	@XmlElement
	@NotNull
	private ProvisionedSystemPrimer system;

	public ProvisionedSystemPrimer getSystem()
	{
		return system;
	}

	public void setSystem(ProvisionedSystemPrimer system)
	{
		this.system = system;
	}
}
