/*
 * Parameters for accepting a grant-access request, carrying an optional java.time.Duration for the
 * access that is granted.
 */
package nl.brabezo.keyhub.servicecontract.model.request;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;

import java.time.Duration;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement
public class AcceptGrantAccessRequestParameters extends AcceptModificationRequestParameters
{
	private static final long serialVersionUID = 1L;

	/**
	 * No constraint applies, so a request may leave out this element and the field stays null.
	 */
	@XmlElement
	private Duration accessDuration;

	public Duration getAccessDuration()
	{
		return accessDuration;
	}

	public void setAccessDuration(Duration accessDuration)
	{
		this.accessDuration = accessDuration;
	}

}
