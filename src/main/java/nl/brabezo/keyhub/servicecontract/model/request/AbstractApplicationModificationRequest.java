/*
 * Abstract base for modification requests aimed at a client application. Each subclass inherits
 * one required application reference, which JAXB reads and writes through the field rather than
 * through the getter and setter.
 */
package nl.brabezo.keyhub.servicecontract.model.request;

import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;

import nl.brabezo.cobra.restcontract.annotation.Embeds;
import nl.brabezo.keyhub.servicecontract.model.client.ClientApplicationPrimer;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement
@Embeds(ClientApplicationPrimer.class)
public abstract class AbstractApplicationModificationRequest extends ModificationRequest
{
	private static final long serialVersionUID = 1L;

	@XmlElement
	@NotNull
	private ClientApplicationPrimer application;

	public ClientApplicationPrimer getApplication()
	{
		return application;
	}

	public void setApplication(ClientApplicationPrimer application)
	{
		this.application = application;
	}
}
