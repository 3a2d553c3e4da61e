/*
 * Describes a group as it exists on a provisioned system: its type, an identifier, its names on
 * that system and a display name. The type is required, while the identifier and names are
 * length-limited by Bean Validation constraints and marked read-only in the OpenAPI schema.
 * toOmschrijving returns the in-system name, so the description always matches nameInSystem.
 */
package nl.brabezo.keyhub.servicecontract.model.provisioning;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.constraints.NotNull;
import jakarta.validation.constraints.Size;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;

import nl.brabezo.cobra.restcontract.annotation.IUnderResolver;
import nl.brabezo.cobra.restcontract.annotation.OnResource;
import nl.brabezo.cobra.restcontract.annotation.PrimerFor;
import nl.brabezo.cobra.restcontract.model.Linkable;
import nl.brabezo.keyhub.servicecontract.annotations.BackendDeterminesDefault;
import nl.brabezo.keyhub.servicecontract.annotations.CreateOnly;
import nl.brabezo.keyhub.servicecontract.annotations.Immutable;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement
@OnResource(value = "group",
		under = ProvisionedSystem.class,
		underResolver = IUnderResolver.UnderResolverType.PropertyUnderResolver)
@PrimerFor(GroupOnSystem.class)
public class GroupOnSystemPrimer extends Linkable
{
	private static final long serialVersionUID = 1L;

	/**
	 * The type decides what provisioning is supported. For example, POSIX_GROUP maps to
	 * FULL_PROVISIONING, so isProvisioningSupported and isDeprovisioningSupported both return
	 * true, while GROUP_UNKNOWN maps to DEPROVISIONING_ONLY and allows only deprovisioning.
	 */
	@XmlElement
	@NotNull
	@CreateOnly
	private GroupOnSystemType type;

	@XmlElement
	@Size(max = 36)
	@Immutable
	@Schema(accessMode = Schema.AccessMode.READ_ONLY)
	private String uuid;

	@XmlElement
	@Size(max = 255)
	@Schema(accessMode = Schema.AccessMode.READ_ONLY)
	@CreateOnly
	@BackendDeterminesDefault
	private String nameInSystem;

	/**
	 * Unlike the other string fields, this one has no size limit.
	 */
	@XmlElement
	@Schema(accessMode = Schema.AccessMode.READ_ONLY)
	private String shortNameInSystem;

	@XmlElement
	@Size(max = 255)
	@Schema(accessMode = Schema.AccessMode.READ_ONLY)
	@CreateOnly
	@BackendDeterminesDefault
	private String displayName;

	public GroupOnSystemType getType()
	{
		return type;
	}

	public void setType(GroupOnSystemType type)
	{
		this.type = type;
	}

	public String getUuid()
	{
		return uuid;
	}

	public void setUuid(String uuid)
	{
		this.uuid = uuid;
	}

	public String getNameInSystem()
	{
		return nameInSystem;
	}

	public void setNameInSystem(String nameInSystem)
	{
		this.nameInSystem = nameInSystem;
	}

	public String getShortNameInSystem()
	{
		return shortNameInSystem;
	}

	public void setShortNameInSystem(String shortNameInSystem)
	{
		this.shortNameInSystem = shortNameInSystem;
	}

	public String getDisplayName()
	{
		return displayName;
	}

	public void setDisplayName(String displayName)
	{
		this.displayName = displayName;
	}

	/**
	 * Returns null when nameInSystem has not been set.
	 */
	@Override
	public String toOmschrijving()
	{
		return getNameInSystem();
	}
}
