/*
 * Wraps one InternalAccountStatus in a JAXB-bound object so the status can be sent as a root
 * element of its own.
 */
package nl.brabezo.keyhub.servicecontract.model.auth;

import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;

import nl.brabezo.cobra.restcontract.model.NonLinkable;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement
public class InternalAccountStatusObject extends NonLinkable
{
	private static final long serialVersionUID = 1L;

	/**
	 * Bean Validation rejects a null status, but only when a validator is run on the object. The
	 * no-argument constructor leaves the status null.
	 */
	@XmlElement
	@NotNull
	private InternalAccountStatus status;

	public InternalAccountStatusObject()
	{
	}

	public InternalAccountStatusObject(InternalAccountStatus status)
	{
		this.status = status;
	}

	public InternalAccountStatus getStatus()
	{
		return status;
	}

	public void setStatus(InternalAccountStatus status)
	{
		this.status = status;
	}
}
