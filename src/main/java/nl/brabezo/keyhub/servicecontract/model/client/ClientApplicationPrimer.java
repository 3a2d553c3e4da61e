/*
 * Summary view of a client application, exposed under the "/client" resource and the primer for
 * ClientApplication, holding the identity, protocol type, name, scopes and flags that lists and
 * references need. The full subclasses inherit these fields. The copy constructor reads through
 * the getters, so a subclass that overrides one of them controls what gets copied. Its description
 * is just the name.
 */
package nl.brabezo.keyhub.servicecontract.model.client;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.constraints.NotBlank;
import jakarta.validation.constraints.Size;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlElementWrapper;
import jakarta.xml.bind.annotation.XmlRootElement;

import java.util.List;

import nl.brabezo.cobra.restcontract.annotation.OnResource;
import nl.brabezo.cobra.restcontract.annotation.PrimerFor;
import nl.brabezo.cobra.restcontract.model.Linkable;
import nl.brabezo.keyhub.servicecontract.annotations.BackendDeterminesDefault;
import nl.brabezo.keyhub.servicecontract.annotations.Immutable;

@XmlRootElement
@XmlAccessorType(XmlAccessType.FIELD)
@OnResource("/client")
@PrimerFor(ClientApplication.class)
public class ClientApplicationPrimer extends Linkable
{
	private static final long serialVersionUID = 1L;

	/**
	 * New clients start active unless set otherwise.
	 */
	@XmlElement
	private boolean active = true;

	/**
	 * At most 36 characters; the server assigns it and it cannot be changed afterwards.
	 */
	@XmlElement
	@Size(max = 36)
	@Schema(accessMode = Schema.AccessMode.READ_ONLY)
	@Immutable
	private String uuid;

	@XmlElement
	@Size(max = 255)
	@BackendDeterminesDefault
	private String clientId;

	/**
	 * Read-only and unchangeable once set, so a client keeps its protocol for its whole life.
	 */
	@XmlElement
	@Schema(accessMode = Schema.AccessMode.READ_ONLY)
	@Immutable
	private ClientApplicationType type;

	@XmlElement
	@NotBlank
	@Size(max = 255)
	private String name;

	/**
	 * Serialized as a "scopes" element that wraps one "scope" element per entry.
	 */
	@XmlElementWrapper(name = "scopes")
	@XmlElement(name = "scope")
	@BackendDeterminesDefault
	private List<String> scopes;

	/**
	 * Defaults to true, but LdapClient and OAuth2Client override isSsoApplication and ignore this
	 * stored value.
	 */
	@XmlElement
	@Schema(accessMode = Schema.AccessMode.READ_ONLY)
	@Immutable
	private boolean ssoApplication = true;

	public ClientApplicationPrimer()
	{
	}

	public ClientApplicationPrimer(ClientApplicationPrimer client)
	{
		// Copies the link only when the source has one, so a source that was never saved leaves
		// the link unset.
		if (client.self() != null)
		{
			setLink(client.self());
		}

		setActive(client.isActive());
		setUuid(client.getUuid());
		setClientId(client.getClientId());
		setType(client.getType());
		setName(client.getName());
		// Stores the same list object the source holds, so later changes to the list show up in
		// both instances.
		setScopes(client.getScopes());
		// Goes through the overridable getter, so copying an LdapClient stores false whatever its
		// field holds.
		setSsoApplication(client.isSsoApplication());
	}

	public boolean isActive()
	{
		return active;
	}

	public void setActive(boolean active)
	{
		this.active = active;
	}

	public String getUuid()
	{
		return uuid;
	}

	public void setUuid(String uuid)
	{
		this.uuid = uuid;
	}

	public String getClientId()
	{
		return clientId;
	}

	public void setClientId(String clientId)
	{
		this.clientId = clientId;
	}

	public ClientApplicationType getType()
	{
		return type;
	}

	public void setType(ClientApplicationType type)
	{
		this.type = type;
	}

	public String getName()
	{
		return name;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public List<String> getScopes()
	{
		return scopes;
	}

	public void setScopes(List<String> scopes)
	{
		this.scopes = scopes;
	}

	public boolean isSsoApplication()
	{
		return ssoApplication;
	}

	public void setSsoApplication(boolean ssoApplication)
	{
		this.ssoApplication = ssoApplication;
	}

	@Override
	public String toOmschrijving()
	{
		return getName();
	}
}
