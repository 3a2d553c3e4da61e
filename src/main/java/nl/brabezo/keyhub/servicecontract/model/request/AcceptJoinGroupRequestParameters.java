/*
 * Parameters for accepting a join-group request: whether the joiner becomes a manager, plus an
 * optional end date.
 */
package nl.brabezo.keyhub.servicecontract.model.request;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;

import java.time.LocalDate;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement
public class AcceptJoinGroupRequestParameters extends AcceptModificationRequestParameters
{
	private static final long serialVersionUID = 1L;

	/**
	 * A primitive boolean, so it is false when the element is absent; it is never null.
	 */
	@XmlElement
	private boolean makeManager;

	/**
	 * A date without time of day or zone; it stays null when not sent.
	 */
	@XmlElement
	private LocalDate endDate;

	public boolean isMakeManager()
	{
		return makeManager;
	}

	public void setMakeManager(boolean makeManager)
	{
		this.makeManager = makeManager;
	}

	public LocalDate getEndDate()
	{
		return endDate;
	}

	public void setEndDate(LocalDate endDate)
	{
		this.endDate = endDate;
	}

}
