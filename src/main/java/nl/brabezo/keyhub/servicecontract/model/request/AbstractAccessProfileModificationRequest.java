/*
 * Abstract base for modification requests about an access profile. It adds one access-profile
 * reference on top of the inherited request data, and JAXB binds that reference straight from the
 * field.
 */
package nl.brabezo.keyhub.servicecontract.model.request;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;

import nl.brabezo.cobra.restcontract.annotation.Embeds;
import nl.brabezo.keyhub.servicecontract.model.profile.AccessProfilePrimer;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement
@Embeds(AccessProfilePrimer.class)
public abstract class AbstractAccessProfileModificationRequest extends ModificationRequest
{
	private static final long serialVersionUID = 1L;

	@XmlElement
	private AccessProfilePrimer accessProfile;

	public AccessProfilePrimer getAccessProfile()
	{
		return accessProfile;
	}

	public void setAccessProfile(AccessProfilePrimer accessProfile)
	{
		this.accessProfile = accessProfile;
	}
}
