/*
 * Minimal reference to an organizational unit, holding its link, uuid and name. It is the base
 * type that the full unit and each relation view in this package extend.
 */
package nl.brabezo.keyhub.servicecontract.model.organization;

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
@OnResource(value = "/organizationalunit")
@PrimerFor(OrganizationalUnit.class)
public class OrganizationalUnitPrimer extends Linkable
{
	private static final long serialVersionUID = 1L;

	/**
	 * At most 36 characters, and marked both immutable and read-only in the schema.
	 */
	@XmlElement
	@Size(max = 36)
	@Immutable
	@Schema(accessMode = Schema.AccessMode.READ_ONLY)
	private String uuid;

	/**
	 * Must be non-blank and at most 255 characters; toOmschrijving returns it unchanged.
	 */
	@XmlElement
	@NotBlank
	@Size(max = 255)
	private String name;

	public OrganizationalUnitPrimer()
	{
	}

	/**
	 * Copies the link, uuid and name from another primer, so an instance of any subclass can be
	 * narrowed to a bare primer; a null argument throws NullPointerException.
	 */
	public OrganizationalUnitPrimer(OrganizationalUnitPrimer other)
	{
		this.setLink(other.self());
		this.uuid = other.getUuid();
		this.name = other.getName();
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

	@Override
	public String toOmschrijving()
	{
		return getName();
	}
}
