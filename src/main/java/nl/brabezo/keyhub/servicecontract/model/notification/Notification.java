/*
 * Base for notifications. Each subtype provides a subject object, a message key and named
 * parameters, and the base derives mail keys, hashing and equality from the concrete class and
 * that subject. equals and hashCode both call getSubject, so its result decides identity.
 */
package nl.brabezo.keyhub.servicecontract.model.notification;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlTransient;

import java.util.Map;
import java.util.Objects;

import nl.brabezo.cobra.restcontract.model.Link;
import nl.brabezo.cobra.restcontract.model.Linkable;
import nl.brabezo.cobra.restcontract.model.NonLinkable;

@XmlRootElement
@XmlAccessorType(XmlAccessType.FIELD)
public abstract class Notification extends NonLinkable
{
	private static final long serialVersionUID = 1L;

	/**
	 * Separator gebruikt om een unieke key voor mails te maken.
	 */
	public static final String MAIL_KEY_SEPARATOR = "|";

	private String inPlainText;

	public Notification()
	{
	}

	public String getInPlainText()
	{
		return inPlainText;
	}

	public void setInPlainText(String inPlainText)
	{
		this.inPlainText = inPlainText;
	}

	/**
	 * Kept out of XML binding; subclasses serialize their own subject field.
	 */
	@XmlTransient
	public abstract Linkable getSubject();

	public abstract String getDescriptionI18NKey(NotificationContext context);

	public abstract Map<String, Object> getI18NNamedParameters();

	public String mailKey()
	{
		// Example: a subject with link hrefs h1 and h2 gives the class name followed by h1h2. A
		// null subject is not Linkable, so "null" is appended after the class name.
		return generateMailKey(getClass().getName(), getSubject());
	}

	protected String generateMailKey(Object... args)
	{
		StringBuilder sb = new StringBuilder();
		for (Object curArg : args)
		{
			if (curArg instanceof Linkable)
			{
				for (Link curLink : ((Linkable) curArg).getLinks())
				{
					sb.append(curLink.getHref());
				}
			}
			else
			{
				sb.append(curArg);
			}
		}
		// Removing the separator keeps it out of every generated key.
		return sb.toString().replace(MAIL_KEY_SEPARATOR, "");
	}

	@Override
	public int hashCode()
	{
		return Objects.hash(getClass().getName(), getSubject());
	}

	@Override
	public boolean equals(Object obj)
	{
		if (this == obj)
		{
			return true;
		}
		if (obj == null)
		{
			return false;
		}
		if (getClass() != obj.getClass())
		{
			return false;
		}
		if (obj instanceof Notification)
		{
			Notification other = (Notification) obj;
			// When neither subject has a self link, equality falls back to toOmschrijving() text.
			// Two null subjects reach the final check and compare equal.
			Link thisSubSelf = getSubject() == null ? null : getSubject().self();
			Link otherSubSelf = other.getSubject() == null ? null : other.getSubject().self();
			if (thisSubSelf == null && otherSubSelf == null)
			{
				if (getSubject() == null ^ other.getSubject() == null)
				{
					return false;
				}
				if (getSubject() != null)
				{
					return Objects.equals(getSubject().toOmschrijving(),
						other.getSubject().toOmschrijving());
				}
			}
			// When one self link is present and the other is absent, the result is false.
			return Objects.equals(otherSubSelf, thisSubSelf);
		}

		return false;
	}
}
