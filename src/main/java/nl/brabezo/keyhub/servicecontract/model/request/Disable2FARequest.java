/*
 * Modification request to turn off two-factor authentication, naming its target by a subject
 * string.
 */
package nl.brabezo.keyhub.servicecontract.model.request;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;

import nl.brabezo.cobra.restcontract.annotation.WriteScope;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement
@WriteScope(Disable2FARequest.class)
public class Disable2FARequest extends ModificationRequest
{
	private static final long serialVersionUID = 1L;

	/**
	 * No constraint applies, so the subject may be null or blank when the request is validated.
	 */
	@XmlElement
	private String subject;

	public String getSubject()
	{
		return subject;
	}

	public void setSubject(String subject)
	{
		this.subject = subject;
	}

}
