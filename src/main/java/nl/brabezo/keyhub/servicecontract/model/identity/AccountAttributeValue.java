/*
 * Records one value of an attribute definition for an account, nested under Account at
 * attributevalue. Along with the value it keeps the source, a date, a status, a context string,
 * and whether this is the latest value from that source. isEmpty counts a value as empty only when
 * both value and context are blank. toOmschrijving puts the definition's description in front of
 * the raw value.
 */
package nl.brabezo.keyhub.servicecontract.model.identity;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;

import java.io.Serial;
import java.time.Instant;

import nl.brabezo.cobra.restcontract.annotation.IUnderResolver;
import nl.brabezo.cobra.restcontract.annotation.OnResource;
import nl.brabezo.cobra.restcontract.model.Linkable;
import nl.brabezo.keyhub.servicecontract.model.auth.Account;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement
@OnResource(value = "attributevalue", under = Account.class, underResolver = IUnderResolver.UnderResolverType.PropertyUnderResolver)
public class AccountAttributeValue extends Linkable
{
	@Serial
	private static final long serialVersionUID = 1L;

	@XmlElement
	private AccountAttributeDefinition attribute;

	/**
	 * An Instant, so it marks a point on the UTC timeline and carries no time zone.
	 */
	@XmlElement
	private Instant date;

	@XmlElement
	private AccountAttributeSource source;

	@XmlElement
	private String value;

	/**
	 * Primitive, so it is false whenever it has not been set.
	 */
	@XmlElement
	private boolean latestForSource;

	@XmlElement
	private AccountAttributeValueStatus status;

	@XmlElement
	private String context;

	public AccountAttributeDefinition getAttribute()
	{
		return attribute;
	}

	public void setAttribute(AccountAttributeDefinition attribute)
	{
		this.attribute = attribute;
	}

	public Instant getDate()
	{
		return date;
	}

	public void setDate(Instant date)
	{
		this.date = date;
	}

	public AccountAttributeSource getSource()
	{
		return source;
	}

	public void setSource(AccountAttributeSource source)
	{
		this.source = source;
	}

	public String getValue()
	{
		return value;
	}

	public void setValue(String value)
	{
		this.value = value;
	}

	public boolean isLatestForSource()
	{
		return latestForSource;
	}

	public void setLatestForSource(boolean latestForSource)
	{
		this.latestForSource = latestForSource;
	}

	public AccountAttributeValueStatus getStatus()
	{
		return status;
	}

	public void setStatus(AccountAttributeValueStatus status)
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

	/**
	 * Example: value "" with context null is empty, but value "x" alone, or context "y" alone,
	 * makes it non-empty.
	 */
	public boolean isEmpty()
	{
		return (value == null || value.isEmpty()) && (context == null || context.isEmpty());
	}

	@Override
	public String toOmschrijving()
	{
		// Example: a CUSTOM attribute named city with value x gives "city - [x]"; a null value
		// prints as "[null]".
		return attribute.toOmschrijving() + " - [" + value + ']';
	}
}
