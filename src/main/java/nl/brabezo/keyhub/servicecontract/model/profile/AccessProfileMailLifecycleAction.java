/*
 * Mail lifecycle action with subject and body templates and a list of recipient attribute
 * customisations. The class also exposes the recipient list through the AttributesCustomizable
 * interface. getAttributes and setAttributes therefore read and replace the same list reference as
 * getRecipients and setRecipients. The constructor sets the type to MAIL, so every instance
 * carries that type before any other field is filled.
 */
package nl.brabezo.keyhub.servicecontract.model.profile;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlElementWrapper;
import jakarta.xml.bind.annotation.XmlRootElement;

import java.util.ArrayList;
import java.util.List;

import nl.brabezo.cobra.restcontract.annotation.WriteScope;
import nl.brabezo.keyhub.servicecontract.model.misc.AttributeCustomization;
import nl.brabezo.keyhub.servicecontract.model.misc.AttributesCustomizable;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement
@WriteScope(AccessProfileMailLifecycleAction.class)
public class AccessProfileMailLifecycleAction extends AccessProfileLifecycleAction
		implements
			AttributesCustomizable
{
	private static final long serialVersionUID = 1L;

	@XmlElement
	private String mailSubjectTemplate;

	@XmlElement
	private String mailBodyTemplate;

	/**
	 * Serialised as a recipients wrapper element holding one recipient element per entry. It
	 * starts as an empty ArrayList, so a new action returns an empty list, not null.
	 */
	@XmlElementWrapper(name = "recipients")
	@XmlElement(name = "recipient")
	private List<AttributeCustomization> recipients = new ArrayList<>();

	/**
	 * Sets the inherited type through the setter, because the type field is private in the base
	 * class.
	 */
	public AccessProfileMailLifecycleAction()
	{
		setType(AccessProfileLifecycleActionType.MAIL);
	}

	public String getMailSubjectTemplate()
	{
		return mailSubjectTemplate;
	}

	public void setMailSubjectTemplate(String mailSubjectTemplate)
	{
		this.mailSubjectTemplate = mailSubjectTemplate;
	}

	public String getMailBodyTemplate()
	{
		return mailBodyTemplate;
	}

	public void setMailBodyTemplate(String mailBodyTemplate)
	{
		this.mailBodyTemplate = mailBodyTemplate;
	}

	public List<AttributeCustomization> getRecipients()
	{
		return recipients;
	}

	/**
	 * Stores the given reference without copying, so later changes to the caller's list show here;
	 * null is accepted.
	 */
	public void setRecipients(List<AttributeCustomization> recipients)
	{
		this.recipients = recipients;
	}

	/**
	 * Returns the same list object as getRecipients, so changes made through either view affect
	 * both.
	 */
	@Override
	public List<AttributeCustomization> getAttributes()
	{
		return getRecipients();
	}

	@Override
	public void setAttributes(List<AttributeCustomization> attributes)
	{
		setRecipients(attributes);
	}
}
