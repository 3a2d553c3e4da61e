/*
 * Bindable object pairing a WebAuthn assertion request and response, both as raw JSON strings,
 * with a password. The response and the password are marked Sensitive, and no field has validation
 * constraints, so any of them may be null.
 */
package nl.brabezo.keyhub.servicecontract.model.auth;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;

import nl.brabezo.cobra.restcontract.model.NonLinkable;
import nl.brabezo.keyhub.servicecontract.annotations.Sensitive;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement
public class WebAuthnVaultUnlockSetup extends NonLinkable
{

	private static final long serialVersionUID = 1L;

	/**
	 * Unlike the response and the password, this field is not marked Sensitive and has no size
	 * limit.
	 */
	@XmlElement
	private String assertionRequestJson;

	@Sensitive
	@XmlElement
	private String assertionResponseJson;

	/**
	 * Unlike UnregisteredAccount.password, this password has no length limit.
	 */
	@Sensitive
	@XmlElement
	private String password;

	public String getAssertionRequestJson()
	{
		return assertionRequestJson;
	}

	public void setAssertionRequestJson(String assertionRequestJson)
	{
		this.assertionRequestJson = assertionRequestJson;
	}

	public String getAssertionResponseJson()
	{
		return assertionResponseJson;
	}

	public void setAssertionResponseJson(String assertionResponseJson)
	{
		this.assertionResponseJson = assertionResponseJson;
	}

	public String getPassword()
	{
		return password;
	}

	public void setPassword(String password)
	{
		this.password = password;
	}

}
