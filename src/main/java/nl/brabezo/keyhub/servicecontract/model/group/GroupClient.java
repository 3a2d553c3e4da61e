/*
 * Links a client application to a group, together with owner and technical administrator groups
 * and an activation flag, as a linkable resource under /groupclient. In the OpenAPI schema every
 * reference field is read-only, and only activationRequired is open.
 */
package nl.brabezo.keyhub.servicecontract.model.group;

import io.swagger.v3.oas.annotations.media.Schema;
import io.swagger.v3.oas.annotations.media.Schema.AccessMode;

import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;

import nl.brabezo.cobra.restcontract.annotation.OnResource;
import nl.brabezo.cobra.restcontract.annotation.WriteScope;
import nl.brabezo.cobra.restcontract.model.Linkable;
import nl.brabezo.keyhub.servicecontract.annotations.BackendDeterminesDefault;
import nl.brabezo.keyhub.servicecontract.annotations.CreateOnly;
import nl.brabezo.keyhub.servicecontract.annotations.Immutable;
import nl.brabezo.keyhub.servicecontract.model.client.ClientApplicationPrimer;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement
@OnResource("/groupclient")
@WriteScope(GroupClient.class)
public class GroupClient extends Linkable
{
	private static final long serialVersionUID = 1L;

	@XmlElement
	@Schema(accessMode = AccessMode.READ_ONLY)
	@Immutable
	private ClientApplicationPrimer client;

	/**
	 * Declared non-null and read-only in the schema at the same time, but the setter still accepts
	 * null.
	 */
	@XmlElement
	@NotNull
	@Immutable
	@CreateOnly
	@Schema(accessMode = AccessMode.READ_ONLY)
	private GroupPrimer group;

	@XmlElement
	@CreateOnly
	@BackendDeterminesDefault
	@Schema(accessMode = AccessMode.READ_ONLY)
	private GroupPrimer owner;

	@XmlElement
	@CreateOnly
	@BackendDeterminesDefault
	@Schema(accessMode = AccessMode.READ_ONLY)
	private GroupPrimer technicalAdministrator;

	/**
	 * A primitive boolean, so it is false when unset.
	 */
	@XmlElement
	private boolean activationRequired;

	public ClientApplicationPrimer getClient()
	{
		return client;
	}

	public void setClient(ClientApplicationPrimer client)
	{
		this.client = client;
	}

	public GroupPrimer getGroup()
	{
		return group;
	}

	public void setGroup(GroupPrimer group)
	{
		this.group = group;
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

	public boolean isActivationRequired()
	{
		return activationRequired;
	}

	public void setActivationRequired(boolean activationRequired)
	{
		this.activationRequired = activationRequired;
	}

	/**
	 * Joins the group description and the client description with " - ", so group "Ops" and client
	 * "Portal" give "Ops - Portal". A null group becomes the literal "<hidden>", giving "<hidden>
	 * - Portal". client is used without a null check, so it must be set first.
	 */
	@Override
	public String toOmschrijving()
	{
		return (group == null ? "<hidden>" : group.toOmschrijving()) + " - " + client.toOmschrijving();
	}
}
