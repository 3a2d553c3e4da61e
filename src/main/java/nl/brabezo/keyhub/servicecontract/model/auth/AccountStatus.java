/*
 * Holds an account's status flags and license role as a JAXB-bound bean with only getters and
 * setters. Each flag is a Boolean wrapper, so a field can be null as well as true or false.
 */
package nl.brabezo.keyhub.servicecontract.model.auth;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;

import nl.brabezo.cobra.restcontract.model.NonLinkable;

/**
 * JAXB binds the fields directly, so renaming a field renames its XML element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement
public class AccountStatus extends NonLinkable
{
	private static final long serialVersionUID = 1L;

	/**
	 * Null here means the element was not given, which stays distinct from false. A caller that
	 * unboxes the value into a boolean gets a NullPointerException on null.
	 */
	@XmlElement
	private Boolean accountEnabled;

	@XmlElement
	private Boolean twoFactorAuthenticationEnabled;

	@XmlElement
	private Boolean canRequestGroups;

	@XmlElement
	private Boolean reregistrationRequired;

	@XmlElement
	private Boolean declineRecoveryRequests;

	/**
	 * Null when no role was supplied; the class sets no default.
	 */
	@XmlElement
	private AccountLicenseRole licenseRole;

	public Boolean getAccountEnabled()
	{
		return accountEnabled;
	}

	public void setAccountEnabled(Boolean accountEnabled)
	{
		this.accountEnabled = accountEnabled;
	}

	public Boolean getTwoFactorAuthenticationEnabled()
	{
		return twoFactorAuthenticationEnabled;
	}

	public void setTwoFactorAuthenticationEnabled(Boolean twoFactorAuthenticationEnabled)
	{
		this.twoFactorAuthenticationEnabled = twoFactorAuthenticationEnabled;
	}

	public Boolean getCanRequestGroups()
	{
		return canRequestGroups;
	}

	public void setCanRequestGroups(Boolean canRequestGroups)
	{
		this.canRequestGroups = canRequestGroups;
	}

	public Boolean getReregistrationRequired()
	{
		return reregistrationRequired;
	}

	public void setReregistrationRequired(Boolean reregistrationRequired)
	{
		this.reregistrationRequired = reregistrationRequired;
	}

	public Boolean getDeclineRecoveryRequests()
	{
		return declineRecoveryRequests;
	}

	public void setDeclineRecoveryRequests(Boolean declineRecoveryRequests)
	{
		this.declineRecoveryRequests = declineRecoveryRequests;
	}

	public AccountLicenseRole getLicenseRole()
	{
		return licenseRole;
	}

	public void setLicenseRole(AccountLicenseRole licenseRole)
	{
		this.licenseRole = licenseRole;
	}
}
