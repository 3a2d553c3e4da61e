/*
 * Abstract base for launchpad tiles that adds a type, an identicon code and a logo to the primer's
 * link. Subclass constructors set the type, and the OpenAPI schema marks it read-only and
 * describes the logo as a base64 string.
 */
package nl.brabezo.keyhub.servicecontract.model.launchpad;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;

import nl.brabezo.keyhub.servicecontract.annotations.BackendDeterminesDefault;
import nl.brabezo.keyhub.servicecontract.annotations.Immutable;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement
public abstract class LaunchpadTile extends LaunchpadTilePrimer {
	private static final long serialVersionUID = 1L;

	@XmlElement
	@Immutable
	@Schema(accessMode = Schema.AccessMode.READ_ONLY)
	private LaunchpadTileType type;

	/**
	 * A primitive int, so it is 0 when not set.
	 */
	@XmlElement
	@BackendDeterminesDefault
	private int identiconCode;

	@XmlElement
	@Schema(type = "string", format = "base64")
	@BackendDeterminesDefault
	private byte[] logo;

	public LaunchpadTileType getType() {
		return type;
	}

	public void setType(LaunchpadTileType type) {
		this.type = type;
	}

	public int getIdenticonCode() {
		return identiconCode;
	}

	public void setIdenticonCode(int identiconCode) {
		this.identiconCode = identiconCode;
	}

	/**
	 * Returns the stored array itself, so changes made by the caller alter this tile's logo.
	 */
	public byte[] getLogo() {
		return logo;
	}

	public void setLogo(byte[] logo) {
		this.logo = logo;
	}
}
