/*
 * Carries two independent result flags, verified and tokenValid, as a JAXB-bound object; FIELD
 * access makes JAXB read and write the fields directly, so the getters and setters serve only Java
 * callers.
 */
package nl.brabezo.keyhub.servicecontract.model.auth;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;

import nl.brabezo.cobra.restcontract.model.NonLinkable;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement
public class Mobile2FAVerificationStatus extends NonLinkable
{
	private static final long serialVersionUID = 1L;

	@XmlElement
	private boolean verified;

	@XmlElement
	private boolean tokenValid;

	/**
	 * No-argument constructor that JAXB needs to create an instance before filling it; both flags
	 * start as false.
	 */
	public Mobile2FAVerificationStatus()
	{
		// serialization
	}

	public Mobile2FAVerificationStatus(boolean verified, boolean tokenValid)
	{
		this.verified = verified;
		this.tokenValid = tokenValid;
	}

	public boolean isVerified()
	{
		return verified;
	}

	public void setVerified(boolean verified)
	{
		this.verified = verified;
	}

	public boolean isTokenValid()
	{
		return tokenValid;
	}

	public void setTokenValid(boolean tokenValid)
	{
		this.tokenValid = tokenValid;
	}
}
