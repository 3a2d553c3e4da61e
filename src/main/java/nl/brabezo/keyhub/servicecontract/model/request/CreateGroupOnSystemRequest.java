package nl.brabezo.keyhub.servicecontract.model.request;

import jakarta.validation.constraints.NotBlank;
import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;

import nl.brabezo.cobra.restcontract.annotation.Embeds;
import nl.brabezo.cobra.restcontract.annotation.WriteScope;
import nl.brabezo.keyhub.servicecontract.model.group.GroupPrimer;
import nl.brabezo.keyhub.servicecontract.model.profile.AccessProfilePrimer;
import nl.brabezo.keyhub.servicecontract.model.provisioning.GroupOnSystemType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement
@WriteScope(CreateGroupOnSystemRequest.class)
@Embeds({
	AccessProfilePrimer.class,
	GroupPrimer.class
})
public class CreateGroupOnSystemRequest extends AbstractProvisionedSystemModificationRequest
{
	private static final long serialVersionUID = 1L;

	/**
	 * Optioneel access profile dat bij het aanmaken van de groep gebruikt kan worden.
	 */
	@XmlElement
	private AccessProfilePrimer accessProfile;

	/**
	 * De naam waaronder de groep in het provisioned system bekend moet worden.
	 */
	@XmlElement
	@NotBlank
	private String nameInSystem;

	/**
	 * Het type groep dat aangemaakt moet worden.
	 */
	@XmlElement
	@NotNull
	private GroupOnSystemType groupOnSystemType;

	/**
	 * Geeft aan of de aanvraag geactiveerd moet worden; standaard wel.
	 */
	@XmlElement
	private boolean activationRequired = true;

	/**
	 * De groep die owner van de aan te maken groep moet worden.
	 */
	@XmlElement
	@NotNull
	private GroupPrimer owner;

	// May be null; this field has no @NotNull.
	public AccessProfilePrimer getAccessProfile()
	{
		return accessProfile;
	}

	public void setAccessProfile(AccessProfilePrimer accessProfile)
	{
		this.accessProfile = accessProfile;
	}

	// Must be non-blank, so a name of only spaces fails validation.
	public String getNameInSystem()
	{
		return nameInSystem;
	}

	public void setNameInSystem(String nameInSystem)
	{
		this.nameInSystem = nameInSystem;
	}

	// Validation rejects a null type, and a null owner as well.
	public GroupOnSystemType getGroupOnSystemType()
	{
		return groupOnSystemType;
	}

	public void setGroupOnSystemType(GroupOnSystemType groupOnSystemType)
	{
		this.groupOnSystemType = groupOnSystemType;
	}

	// The field starts as true, so XML that omits the element keeps activation required; only an
	// explicit false turns it off.
	public boolean isActivationRequired()
	{
		return activationRequired;
	}

	public void setActivationRequired(boolean activationRequired)
	{
		this.activationRequired = activationRequired;
	}

	public GroupPrimer getOwner()
	{
		return owner;
	}

	public void setOwner(GroupPrimer owner)
	{
		this.owner = owner;
	}

}
