/*
 * Request to create a service account on a provisioned system. Its username also serves as the
 * request's description, and its constructors can prefill either the group or the system.
 */
package nl.brabezo.keyhub.servicecontract.model.request;

import jakarta.validation.constraints.NotBlank;
import jakarta.validation.constraints.Size;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;

import nl.brabezo.cobra.restcontract.annotation.WriteScope;
import nl.brabezo.keyhub.servicecontract.model.group.GroupPrimer;
import nl.brabezo.keyhub.servicecontract.model.provisioning.ProvisionedSystemPrimer;

/**
 * Request om een service account op een provisioned system aan te vragen.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement
@WriteScope(CreateServiceAccountRequest.class)
public class CreateServiceAccountRequest extends AbstractProvisionedSystemModificationRequest
{
	private static final long serialVersionUID = 1L;

	/**
	 * De gebruikersnaam van het te creëren service account.
	 */
	@XmlElement
	@NotBlank
	@Size(max = 255)
	private String username;

	/**
	 * No-argument constructor for JAXB; the system and username stay unset.
	 */
	public CreateServiceAccountRequest()
	{

	}

	public CreateServiceAccountRequest(GroupPrimer techAdmin)
	{
		setGroup(techAdmin);
	}

	/**
	 * Sets only the system, so the group is left for the caller to supply.
	 */
	public CreateServiceAccountRequest(ProvisionedSystemPrimer provisionedSystem)
	{
		setSystem(provisionedSystem);
	}

	public String getUsername()
	{
		return username;
	}

	public void setUsername(String username)
	{
		this.username = username;
	}

	/**
	 * Returns the username as it is; for example, a request with username svc-backup is described
	 * as svc-backup.
	 */
	@Override
	public String toOmschrijving()
	{
		return getUsername();
	}
}
