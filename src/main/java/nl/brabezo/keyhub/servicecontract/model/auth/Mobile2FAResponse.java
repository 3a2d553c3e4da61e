/*
 * Carries a mobile two-factor answer, all bound by JAXB: the request token and its signature, the
 * chosen response type and a response signature.
 */
package nl.brabezo.keyhub.servicecontract.model.auth;

import jakarta.validation.constraints.NotBlank;
import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;

import nl.brabezo.cobra.restcontract.model.NonLinkable;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement
public class Mobile2FAResponse extends NonLinkable
{
	private static final long serialVersionUID = 1L;

	@XmlElement
	@NotBlank
	private String requestToken;

	@XmlElement
	@NotBlank
	private String requestSignature;

	@XmlElement
	@NotNull
	private Mobile2FAResponseType responseType;

	@XmlElement
	@NotBlank
	private String responseSignature;

	public String getRequestToken()
	{
		return requestToken;
	}

	public void setRequestToken(String requestToken)
	{
		this.requestToken = requestToken;
	}

	public String getRequestSignature()
	{
		return requestSignature;
	}

	public void setRequestSignature(String requestSignature)
	{
		this.requestSignature = requestSignature;
	}

	public Mobile2FAResponseType getResponseType()
	{
		return responseType;
	}

	public void setResponseType(Mobile2FAResponseType responseType)
	{
		this.responseType = responseType;
	}

	public String getResponseSignature()
	{
		return responseSignature;
	}

	public void setResponseSignature(String responseSignature)
	{
		this.responseSignature = responseSignature;
	}
}
