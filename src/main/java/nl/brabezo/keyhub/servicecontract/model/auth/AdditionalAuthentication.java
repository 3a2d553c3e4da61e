/*
 * Carries the data for an extra authentication step: a password, a chosen two-factor method, a
 * TOTP code, a push request id, a WebAuthn request and response, flags for supported methods and a
 * free string map of parameters. JAXB binds the fields directly, and the three secret fields carry
 * the @Sensitive annotation. No field is checked or required here, so any combination of them may
 * be set.
 */
package nl.brabezo.keyhub.servicecontract.model.auth;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import java.util.HashMap;
import java.util.Map;

import nl.brabezo.cobra.restcontract.model.NonLinkable;
import nl.brabezo.cobra.restcontract.xmladapter.StringMapAdapter;
import nl.brabezo.keyhub.servicecontract.annotations.Sensitive;

@XmlRootElement
@XmlAccessorType(XmlAccessType.FIELD)
public class AdditionalAuthentication extends NonLinkable
{
	private static final long serialVersionUID = 1L;

	@Sensitive
	@XmlElement
	private String password;

	@XmlElement
	private TwoFactorAuthenticationMethod twofaMethod;

	@Sensitive
	@XmlElement
	private String totpToken;

	@XmlElement
	private String pushRequestIdentifier;

	@XmlElement
	private String webAuthnAuthenticationRequest;

	@Sensitive
	@XmlElement
	private String webAuthnAssertionResponse;

	/**
	 * The three supports flags are primitive, so an absent element reads as false.
	 */
	@XmlElement
	private boolean supportsWebAuthn;

	@XmlElement
	private boolean supportsTotp;

	@XmlElement
	private boolean supportsPush;

	/**
	 * StringMapAdapter converts this map for XML binding. The field starts as an empty HashMap, so
	 * getParameters returns a non-null map unless a constructor or setter stored null.
	 */
	@XmlElement
	@XmlJavaTypeAdapter(StringMapAdapter.class)
	private Map<String, String> parameters = new HashMap<>();

	/**
	 * JAXB needs this no-argument constructor to create the object before it fills the fields.
	 */
	public AdditionalAuthentication()
	{
	}

	/**
	 * Keeps the given map itself, not a copy, in place of the empty default; passing null leaves
	 * parameters null.
	 */
	public AdditionalAuthentication(Map<String, String> parameters)
	{
		this.parameters = parameters;
	}

	public String getPassword()
	{
		return password;
	}

	public void setPassword(String password)
	{
		this.password = password;
	}

	public TwoFactorAuthenticationMethod getTwofaMethod()
	{
		return twofaMethod;
	}

	public void setTwofaMethod(TwoFactorAuthenticationMethod twofaMethod)
	{
		this.twofaMethod = twofaMethod;
	}

	public String getTotpToken()
	{
		return totpToken;
	}

	public void setTotpToken(String totpToken)
	{
		this.totpToken = totpToken;
	}

	public String getPushRequestIdentifier()
	{
		return pushRequestIdentifier;
	}

	public void setPushRequestIdentifier(String pushRequestIdentifier)
	{
		this.pushRequestIdentifier = pushRequestIdentifier;
	}

	public String getWebAuthnAuthenticationRequest()
	{
		return webAuthnAuthenticationRequest;
	}

	public void setWebAuthnAuthenticationRequest(String webAuthnAuthenticationRequest)
	{
		this.webAuthnAuthenticationRequest = webAuthnAuthenticationRequest;
	}

	public String getWebAuthnAssertionResponse()
	{
		return webAuthnAssertionResponse;
	}

	public void setWebAuthnAssertionResponse(String webAuthnAssertionResponse)
	{
		this.webAuthnAssertionResponse = webAuthnAssertionResponse;
	}

	public boolean isSupportsWebAuthn()
	{
		return supportsWebAuthn;
	}

	public void setSupportsWebAuthn(boolean supportsWebAuthn)
	{
		this.supportsWebAuthn = supportsWebAuthn;
	}

	public boolean isSupportsTotp()
	{
		return supportsTotp;
	}

	public void setSupportsTotp(boolean supportsTotp)
	{
		this.supportsTotp = supportsTotp;
	}

	public boolean isSupportsPush()
	{
		return supportsPush;
	}

	public void setSupportsPush(boolean supportsPush)
	{
		this.supportsPush = supportsPush;
	}

	/**
	 * Returns the live map, so entries the caller adds are stored in this object.
	 */
	public Map<String, String> getParameters()
	{
		return parameters;
	}

	public void setParameters(Map<String, String> parameters)
	{
		this.parameters = parameters;
	}
}
