/*
 * Lightweight directory reference, serialized by JAXB from its fields, that carries a directory's
 * active flag, uuid, name, type and account-validity flag. The full AccountDirectory extends it
 * with the remaining settings. The uuid, type and accountValiditySupported fields are marked
 * read-only in the OpenAPI schema. When validated, name must be non-blank and at most 255
 * characters.
 */
package nl.brabezo.keyhub.servicecontract.model.directory;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.constraints.NotBlank;
import jakarta.validation.constraints.Size;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;

import nl.brabezo.cobra.restcontract.annotation.OnResource;
import nl.brabezo.cobra.restcontract.annotation.PrimerFor;
import nl.brabezo.cobra.restcontract.model.Linkable;
import nl.brabezo.keyhub.servicecontract.annotations.Immutable;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement
@OnResource("/directory")
@PrimerFor(AccountDirectory.class)
public class AccountDirectoryPrimer extends Linkable
{
	private static final long serialVersionUID = 1L;

	@XmlElement
	private boolean active;

	@XmlElement
	@Size(max = 36)
	@Schema(accessMode = Schema.AccessMode.READ_ONLY)
	@Immutable
	private String uuid;

	@XmlElement
	@NotBlank
	@Size(max = 255)
	private String name;

	@XmlElement
	@Schema(accessMode = Schema.AccessMode.READ_ONLY)
	@Immutable
	private AccountDirectoryType type;

	/**
	 * Starts as true, so a freshly built primer reports support until a setter or a deserialized
	 * value turns it off.
	 */
	@XmlElement
	@Schema(accessMode = Schema.AccessMode.READ_ONLY)
	@Immutable
	private boolean accountValiditySupported = true;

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

	public String getName()
	{
		return name;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public AccountDirectoryType getType()
	{
		return type;
	}

	public void setType(AccountDirectoryType type)
	{
		this.type = type;
	}

	public boolean isAccountValiditySupported()
	{
		return accountValiditySupported;
	}

	public void setAccountValiditySupported(boolean accountValiditySupported)
	{
		this.accountValiditySupported = accountValiditySupported;
	}

	/**
	 * toOmschrijving returns the name unchanged, so it is null whenever no name has been set.
	 */
	@Override
	public String toOmschrijving()
	{
		return this.getName();
	}
}
