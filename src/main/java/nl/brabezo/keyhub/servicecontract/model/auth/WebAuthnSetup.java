/*
 * Bindable object for a WebAuthn credential creation exchange. credentialCreationOptionsJson holds
 * the creation options and credentialResponseJson holds the response, both as raw JSON text, and
 * displayName holds a label. Only displayName carries validation constraints.
 */
package nl.brabezo.keyhub.servicecontract.model.auth;

import jakarta.validation.constraints.NotBlank;
import jakarta.validation.constraints.Size;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;

import nl.brabezo.cobra.restcontract.model.NonLinkable;
import nl.brabezo.keyhub.servicecontract.annotations.Sensitive;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement
public class WebAuthnSetup extends NonLinkable
{
	private static final long serialVersionUID = 1L;

	/**
	 * Kept as an unparsed string with no size limit; nothing here checks that it is valid JSON.
	 */
	@XmlElement
	private String credentialCreationOptionsJson;

	@Sensitive
	@XmlElement
	private String credentialResponseJson;

	/**
	 * NotBlank rejects null, empty and whitespace-only values, and Size caps the value at 255
	 * characters.
	 */
	@XmlElement
	@NotBlank
	@Size(max = 255)
	private String displayName;

	public String getCredentialCreationOptionsJson()
	{
		return credentialCreationOptionsJson;
	}

	public void setCredentialCreationOptionsJson(String credentialCreationOptionsJson)
	{
		this.credentialCreationOptionsJson = credentialCreationOptionsJson;
	}

	public String getCredentialResponseJson()
	{
		return credentialResponseJson;
	}

	public void setCredentialResponseJson(String credentialResponseJson)
	{
		this.credentialResponseJson = credentialResponseJson;
	}

	public String getDisplayName()
	{
		return displayName;
	}

	public void setDisplayName(String displayName)
	{
		this.displayName = displayName;
	}
}
