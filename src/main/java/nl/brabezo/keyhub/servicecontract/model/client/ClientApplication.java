/*
 * Abstract base for full client application resources, adding a modification time and two owning
 * groups to the summary fields it inherits from ClientApplicationPrimer. LdapClient and
 * OAuth2Client extend it, and those two decide for themselves whether the client counts as SSO.
 */
package nl.brabezo.keyhub.servicecontract.model.client;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;

import java.time.Instant;

import nl.brabezo.cobra.restcontract.annotation.Embeds;
import nl.brabezo.keyhub.servicecontract.annotations.BackendDeterminesDefault;
import nl.brabezo.keyhub.servicecontract.annotations.CreateOnly;
import nl.brabezo.keyhub.servicecontract.model.group.GroupPrimer;
import nl.brabezo.keyhub.servicecontract.model.launchpad.SsoApplicationLaunchpadTile;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement
@Embeds(SsoApplicationLaunchpadTile.class)
public abstract class ClientApplication extends ClientApplicationPrimer
{
	private static final long serialVersionUID = 1L;

	/**
	 * Set by the server and read-only in the published schema.
	 */
	@XmlElement
	@Schema(accessMode = Schema.AccessMode.READ_ONLY)
	private Instant lastModifiedAt;

	/**
	 * Can be given only when the client is created; the backend picks a value when it is omitted.
	 */
	@XmlElement
	@BackendDeterminesDefault
	@CreateOnly
	private GroupPrimer owner;

	/**
	 * Has the same create-only, backend-defaulted handling as owner.
	 */
	@XmlElement
	@BackendDeterminesDefault
	@CreateOnly
	private GroupPrimer technicalAdministrator;

	public ClientApplication()
	{
	}

	/**
	 * Copies only the primer fields, so lastModifiedAt, owner and technicalAdministrator stay null
	 * in the copy.
	 */
	public ClientApplication(ClientApplication client)
	{
		super(client);
	}

	public Instant getLastModifiedAt()
	{
		return lastModifiedAt;
	}

	public void setLastModifiedAt(Instant lastModifiedAt)
	{
		this.lastModifiedAt = lastModifiedAt;
	}

	public GroupPrimer getOwner()
	{
		return owner;
	}

	public void setOwner(GroupPrimer owner)
	{
		this.owner = owner;
	}

	public GroupPrimer getTechnicalAdministrator()
	{
		return technicalAdministrator;
	}

	public void setTechnicalAdministrator(GroupPrimer technicalAdministrator)
	{
		this.technicalAdministrator = technicalAdministrator;
	}
}
