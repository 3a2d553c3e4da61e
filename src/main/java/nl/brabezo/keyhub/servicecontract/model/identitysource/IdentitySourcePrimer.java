/*
 * Carries the summary fields of an identity source (active flag, uuid, name and type) and is the
 * class IdentitySource extends, so every full record is also a primer. JAXB binds the fields
 * directly, the OpenAPI schema marks uuid and type as read-only, and toOmschrijving returns the
 * name.
 */
package nl.brabezo.keyhub.servicecontract.model.identitysource;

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
@OnResource("/identitysource")
@PrimerFor(IdentitySource.class)
public class IdentitySourcePrimer extends Linkable {
	private static final long serialVersionUID = 1L;

	@XmlElement
	private boolean active = true;

	@XmlElement
	@Size(max = 36)
	@Immutable
	@Schema(accessMode = Schema.AccessMode.READ_ONLY)
	private String uuid;

	/**
	 * Validation rejects a null, empty or whitespace-only name, and any name longer than 255
	 * characters.
	 */
	@XmlElement
	@NotBlank
	@Size(max = 255)
	private String name;

	@XmlElement
	@Immutable
	@Schema(accessMode = Schema.AccessMode.READ_ONLY)
	private IdentitySourceType type;

	/**
	 * Default constructor, constructs an object in a invalid state.
	 */
	public IdentitySourcePrimer() {
		super();
	}

	/**
	 * Copies the link, active state, name and type of the given {@link IdentitySourcePrimer}.
	 */
	public IdentitySourcePrimer(IdentitySourcePrimer source) {
		// The link is copied through self(). The uuid is not copied, so the new primer's uuid
		// stays null until set.
		setLink(source.self());
		setActive(source.isActive());
		setName(source.getName());
		setType(source.getType());
	}

	public boolean isActive() {
		return active;
	}

	public void setActive(boolean active) {
		this.active = active;
	}

	public String getUuid() {
		return uuid;
	}

	public void setUuid(String uuid) {
		this.uuid = uuid;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public IdentitySourceType getType() {
		return type;
	}

	public void setType(IdentitySourceType type) {
		this.type = type;
	}

	@Override
	public String toOmschrijving() {
		return getName();
	}
}
