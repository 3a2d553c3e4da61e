/*
 * Parameters for accepting a group-membership update; they carry only an optional end date as a
 * LocalDate.
 */
package nl.brabezo.keyhub.servicecontract.model.request;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;

import java.time.LocalDate;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement
public class AcceptUpdateGroupMembershipRequestParameters extends AcceptModificationRequestParameters
{
	private static final long serialVersionUID = 1L;

	/**
	 * No constraint applies, so null is accepted; a LocalDate holds no time of day and no zone.
	 */
	@XmlElement
	private LocalDate endDate;

	public LocalDate getEndDate()
	{
		return endDate;
	}

	public void setEndDate(LocalDate endDate)
	{
		this.endDate = endDate;
	}

}
