/*
 * Request that pairs the inherited optional access-profile reference with a required
 * client-application reference. Both primer types are listed in @Embeds through the class and its
 * superclass.
 */
package nl.brabezo.keyhub.servicecontract.model.request;

import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;

import nl.brabezo.cobra.restcontract.annotation.Embeds;
import nl.brabezo.cobra.restcontract.annotation.WriteScope;
import nl.brabezo.keyhub.servicecontract.model.client.ClientApplicationPrimer;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement
@WriteScope(GrantApplicationRequest.class)
@Embeds(ClientApplicationPrimer.class)
public class GrantApplicationRequest extends AbstractAccessProfileModificationRequest
{
	private static final long serialVersionUID = 1L;

	/**
	 * The class extends the access-profile base, so this reference is declared here instead of
	 * coming from AbstractApplicationModificationRequest; validation rejects it when null.
	 */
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
