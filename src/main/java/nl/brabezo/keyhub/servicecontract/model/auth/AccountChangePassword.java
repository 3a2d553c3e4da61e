/*
 * Carries a password change or reset request: a mode, the old directory and KeyHub passwords, the
 * new password, and flags for token password, reset, forced reset and logging out other sessions.
 * Only newPassword has a length limit, 1024 characters. JAXB binds the fields directly.
 */
package nl.brabezo.keyhub.servicecontract.model.auth;

import jakarta.validation.constraints.Size;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;

import nl.brabezo.cobra.restcontract.model.NonLinkable;
import nl.brabezo.keyhub.servicecontract.annotations.Sensitive;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement
public class AccountChangePassword extends NonLinkable
{
	private static final long serialVersionUID = 1L;

	@XmlElement
	private PasswordMode passwordMode;

	@Sensitive
	@XmlElement
	private String oldDirectoryPassword;

	@Sensitive
	@XmlElement
	private String oldKeyHubPassword;

	@Sensitive
	@XmlElement
	@Size(max = 1024)
	private String newPassword;

	/**
	 * A Boolean rather than boolean, so it can be null when the element is omitted. Callers must
	 * check for null before unboxing.
	 */
	@XmlElement
	private Boolean useTokenPassword;

	@XmlElement
	private boolean resetPassword;

	@XmlElement
	private boolean forceReset;

	/**
	 * Defaults to true because the initializer runs before unmarshalling, so a request that omits
	 * this element keeps true. resetPassword and forceReset default to false instead.
	 */
	@XmlElement
	private boolean logoutOtherSessions = true;

	public AccountChangePassword()
	{
	}

	public PasswordMode getPasswordMode()
	{
		return passwordMode;
	}

	public void setPasswordMode(PasswordMode passwordMode)
	{
		this.passwordMode = passwordMode;
	}

	public String getOldDirectoryPassword()
	{
		return oldDirectoryPassword;
	}

	public void setOldDirectoryPassword(String oldDirectoryPassword)
	{
		this.oldDirectoryPassword = oldDirectoryPassword;
	}

	public String getOldKeyHubPassword()
	{
		return oldKeyHubPassword;
	}

	public void setOldKeyHubPassword(String oldKeyHubPassword)
	{
		this.oldKeyHubPassword = oldKeyHubPassword;
	}

	public String getNewPassword()
	{
		return newPassword;
	}

	public void setNewPassword(String newPassword)
	{
		this.newPassword = newPassword;
	}

	public Boolean getUseTokenPassword()
	{
		return useTokenPassword;
	}

	public void setUseTokenPassword(Boolean useTokenPassword)
	{
		this.useTokenPassword = useTokenPassword;
	}

	public boolean isResetPassword()
	{
		return resetPassword;
	}

	public void setResetPassword(boolean resetPassword)
	{
		this.resetPassword = resetPassword;
	}

	public boolean isForceReset()
	{
		return forceReset;
	}

	public void setForceReset(boolean forceReset)
	{
		this.forceReset = forceReset;
	}

	public boolean isLogoutOtherSessions()
	{
		return logoutOtherSessions;
	}

	public void setLogoutOtherSessions(boolean logoutOtherSessions)
	{
		this.logoutOtherSessions = logoutOtherSessions;
	}

}
