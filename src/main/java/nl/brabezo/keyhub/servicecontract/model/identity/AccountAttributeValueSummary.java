/*
 * Sets an expected value beside the current value for one attribute definition, together with a
 * source, a date, a context and a selection status. The class holds these values bound to XML
 * field by field and computes nothing itself. Deciding what the status means is left to
 * AccountAttributeValueSelectionStatus.
 */
package nl.brabezo.keyhub.servicecontract.model.identity;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;

import java.io.Serial;
import java.time.Instant;

import nl.brabezo.cobra.restcontract.model.NonLinkable;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement
public class AccountAttributeValueSummary extends NonLinkable
{
	@Serial
	private static final long serialVersionUID = 1L;

	@XmlElement
	private AccountAttributeDefinition attribute;

	@XmlElement
	private AccountAttributeSource source;

	@XmlElement
	private Instant date;

	@XmlElement
	private String expectedValue;

	/**
	 * Uses the selection status rather than AccountAttributeValueStatus, so it can also express
	 * IN_SYNC, MISSING or UNKNOWN.
	 */
	@XmlElement
	private AccountAttributeValueSelectionStatus status;

	@XmlElement
	private String context;

	/**
	 * Kept separate from expectedValue; this class never compares the two.
	 */
	@XmlElement
	private String currentValue;

	public AccountAttributeDefinition getAttribute()
	{
		return attribute;
	}

	public void setAttribute(AccountAttributeDefinition attribute)
	{
		this.attribute = attribute;
	}

	public AccountAttributeSource getSource()
	{
		return source;
	}

	public void setSource(AccountAttributeSource source)
	{
		this.source = source;
	}

	public Instant getDate()
	{
		return date;
	}

	public void setDate(Instant date)
	{
		this.date = date;
	}

	public String getExpectedValue()
	{
		return expectedValue;
	}

	public void setExpectedValue(String expectedValue)
	{
		this.expectedValue = expectedValue;
	}

	public AccountAttributeValueSelectionStatus getStatus()
	{
		return status;
	}

	public void setStatus(AccountAttributeValueSelectionStatus status)
	{
		this.status = status;
	}

	public String getContext()
	{
		return context;
	}

	public void setContext(String context)
	{
		this.context = context;
	}

	public String getCurrentValue()
	{
		return currentValue;
	}

	public void setCurrentValue(String currentValue)
	{
		this.currentValue = currentValue;
	}
}
