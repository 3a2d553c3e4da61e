/*
 * Pairs two independent flags, whether a vault needs activation and whether it has been activated,
 * both starting false.
 */
package nl.brabezo.keyhub.servicecontract.model.vault;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;

import nl.brabezo.cobra.restcontract.model.NonLinkable;

@XmlRootElement
@XmlAccessorType(XmlAccessType.FIELD)
public class VaultActivationStatus extends NonLinkable
{
	private static final long serialVersionUID = 1L;

	@XmlElement
	private boolean activationRequired;

	@XmlElement
	private boolean activated;

	public boolean isActivationRequired()
	{
		return activationRequired;
	}

	public void setActivationRequired(boolean activationRequired)
	{
		this.activationRequired = activationRequired;
	}

	public boolean isActivated()
	{
		return activated;
	}

	public void setActivated(boolean activated)
	{
		this.activated = activated;
	}
}
