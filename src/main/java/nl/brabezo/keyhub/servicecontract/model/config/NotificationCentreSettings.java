/*
 * Holds the notification e-mail settings: a signature, a sender, a flag for hiding links, and a
 * non-negative user warning count. The copy constructor copies all four fields, so it must be kept
 * in step when a field is added.
 */
package nl.brabezo.keyhub.servicecontract.model.config;

import jakarta.validation.constraints.Min;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;

import nl.brabezo.cobra.restcontract.model.NonLinkable;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement
public class NotificationCentreSettings extends NonLinkable
{
	private static final long serialVersionUID = 1L;

	@XmlElement
	private String emailSignature;

	@XmlElement
	private String emailSender;

	@XmlElement
	private boolean hideLinksInEmails;

	@XmlElement
	@Min(0)
	private int licenseUserWarning;

	public NotificationCentreSettings()
	{
	}

	/**
	 * Reads the source through its getters. The two Strings are immutable, so sharing them leaves
	 * the two objects independent. A null argument throws NullPointerException at the first getter
	 * call.
	 */
	public NotificationCentreSettings(NotificationCentreSettings copy)
	{
		this.emailSignature = copy.getEmailSignature();
		this.emailSender = copy.getEmailSender();
		this.hideLinksInEmails = copy.isHideLinksInEmails();
		this.licenseUserWarning = copy.getLicenseUserWarning();
	}

	public String getEmailSignature()
	{
		return emailSignature;
	}

	public void setEmailSignature(String emailSignature)
	{
		this.emailSignature = emailSignature;
	}

	public String getEmailSender()
	{
		return emailSender;
	}

	public void setEmailSender(String emailSender)
	{
		this.emailSender = emailSender;
	}

	public boolean isHideLinksInEmails()
	{
		return hideLinksInEmails;
	}

	public void setHideLinksInEmails(boolean hideLinksInEmails)
	{
		this.hideLinksInEmails = hideLinksInEmails;
	}

	public int getLicenseUserWarning()
	{
		return licenseUserWarning;
	}

	public void setLicenseUserWarning(int licenseUserWarning)
	{
		this.licenseUserWarning = licenseUserWarning;
	}
}
