/*
 * Data object for XML and JSON that carries a secret both ways: clients may send an old secret and
 * a regenerate flag, and the server fills in the generated secret, which the schema marks as
 * read-only.
 */
package nl.brabezo.keyhub.servicecontract.model;

import io.swagger.v3.oas.annotations.media.Schema;
import io.swagger.v3.oas.annotations.media.Schema.AccessMode;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;

import nl.brabezo.cobra.restcontract.model.NonLinkable;
import nl.brabezo.keyhub.servicecontract.annotations.Sensitive;

/**
 * With field access, JAXB binds the private fields directly instead of going through the getters
 * and setters.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement
public class GeneratedSecret extends NonLinkable
{
	private static final long serialVersionUID = 1L;

	/**
	 * Read-only in the OpenAPI schema, so clients can only receive this value.
	 */
	@XmlElement
	@Sensitive
	@Schema(accessMode = AccessMode.READ_ONLY)
	private String generatedSecret;

	@XmlElement
	@Sensitive
	@Schema(accessMode = AccessMode.READ_WRITE)
	private String oldSecret;

	/**
	 * A boxed Boolean, so a missing element stays null rather than becoming false.
	 */
	@XmlElement
	@Schema(accessMode = AccessMode.READ_WRITE)
	private Boolean regenerate;

	public GeneratedSecret()
	{
	}

	public GeneratedSecret(String generatedSecret)
	{
		this.generatedSecret = generatedSecret;
	}

	/**
	 * The primitive argument is autoboxed, so this constructor never leaves regenerate null.
	 */
	public GeneratedSecret(String oldSecret, boolean regenerate)
	{
		this.oldSecret = oldSecret;
		this.regenerate = regenerate;
	}

	public String getGeneratedSecret()
	{
		return generatedSecret;
	}

	public void setGeneratedSecret(String generatedSecret)
	{
		this.generatedSecret = generatedSecret;
	}

	public String getOldSecret()
	{
		return oldSecret;
	}

	public void setOldSecret(String oldSecret)
	{
		this.oldSecret = oldSecret;
	}

	public Boolean getRegenerate()
	{
		return regenerate;
	}

	public void setRegenerate(Boolean regenerate)
	{
		this.regenerate = regenerate;
	}
}
