/*
 * Link object joining one access profile to one client application, published at its own resource
 * path. Both references are documented as read-only and annotated @Immutable. Only the access
 * profile is also @NotNull and @CreateOnly, so validation checks that side of the link alone.
 */
package nl.brabezo.keyhub.servicecontract.model.profile;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;

import nl.brabezo.cobra.restcontract.annotation.OnResource;
import nl.brabezo.cobra.restcontract.annotation.WriteScope;
import nl.brabezo.cobra.restcontract.model.Linkable;
import nl.brabezo.keyhub.servicecontract.annotations.CreateOnly;
import nl.brabezo.keyhub.servicecontract.annotations.Immutable;
import nl.brabezo.keyhub.servicecontract.model.client.ClientApplicationPrimer;

/**
 * Koppeling tussen een toegangsprofiel en een client applicatie.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement
@OnResource("/accessprofileclient")
@WriteScope(AccessProfileClient.class)
public class AccessProfileClient extends Linkable
{

	private static final long serialVersionUID = 1L;

	@XmlElement
	@Immutable
	@Schema(accessMode = Schema.AccessMode.READ_ONLY)
	private ClientApplicationPrimer client;

	@XmlElement
	@NotNull
	@Immutable
	@CreateOnly
	@Schema(accessMode = Schema.AccessMode.READ_ONLY)
	private AccessProfilePrimer accessProfile;

	public ClientApplicationPrimer getClient()
	{
		return client;
	}

	public void setClient(ClientApplicationPrimer client)
	{
		this.client = client;
	}

	public AccessProfilePrimer getAccessProfile()
	{
		return accessProfile;
	}

	public void setAccessProfile(AccessProfilePrimer accessProfile)
	{
		this.accessProfile = accessProfile;
	}

	/**
	 * Joins the two primers' own descriptions. For a profile described as "Admins" and a client
	 * described as "Portal", it returns "Admins - Portal". Both fields are dereferenced, so a null
	 * accessProfile or a null client throws NullPointerException.
	 */
	@Override
	public String toOmschrijving()
	{
		return accessProfile.toOmschrijving() + " - " + client.toOmschrijving();
	}
}
