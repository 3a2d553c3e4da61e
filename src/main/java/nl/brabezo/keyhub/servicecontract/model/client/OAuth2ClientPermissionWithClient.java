/*
 * Permission variant that also carries the full OAuth2Client it belongs to, embedding that client
 * along with the provisioned system primer.
 */
package nl.brabezo.keyhub.servicecontract.model.client;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;

import nl.brabezo.cobra.restcontract.annotation.Embeds;
import nl.brabezo.keyhub.servicecontract.model.provisioning.ProvisionedSystemPrimer;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement
@Embeds(value =
{ ProvisionedSystemPrimer.class, OAuth2Client.class })
public class OAuth2ClientPermissionWithClient extends OAuth2ClientPermission
{
	private static final long serialVersionUID = 1L;

	// Holds the full OAuth2Client, not a primer, so the client's fields travel with the
	// permission.
	@XmlElement
	private OAuth2Client client;

	public OAuth2Client getClient()
	{
		return client;
	}

	public void setClient(OAuth2Client client)
	{
		this.client = client;
	}
}
