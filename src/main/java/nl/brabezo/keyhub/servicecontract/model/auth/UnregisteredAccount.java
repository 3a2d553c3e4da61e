/*
 * Bindable carrier for an account that is not yet registered: the directory it comes from, a
 * username and password, a verified remote identity, a locale, name fields, and the uuid and name
 * of a re-registered account. JAXB binds the fields directly, and the NotNull and Size constraints
 * take effect only when a bean validator checks an instance. Apart from the boolean, every field
 * defaults to null until it is set.
 */
package nl.brabezo.keyhub.servicecontract.model.auth;

import jakarta.validation.constraints.NotNull;
import jakarta.validation.constraints.Size;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;

import nl.brabezo.cobra.restcontract.model.NonLinkable;
import nl.brabezo.cobra.restcontract.model.auth.VerifiedRemoteIdentity;
import nl.brabezo.keyhub.servicecontract.annotations.Sensitive;
import nl.brabezo.keyhub.servicecontract.model.directory.AccountDirectorySummary;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement
public class UnregisteredAccount extends NonLinkable
{
	private static final long serialVersionUID = 1L;

	/**
	 * The only required field; every other field may stay null or false and still pass validation.
	 */
	@XmlElement
	@NotNull
	private AccountDirectorySummary directory;

	/**
	 * Size counts the characters of the string, and a null value passes Size.
	 */
	@XmlElement
	@Size(max = 255)
	private String username;

	/**
	 * Allows up to 1024 characters, four times the 255 limit used for the name fields.
	 */
	@Sensitive
	@XmlElement
	@Size(max = 1024)
	private String password;

	@XmlElement
	private VerifiedRemoteIdentity remoteIdentity;

	/**
	 * At most 31 characters; a null value is accepted.
	 */
	@XmlElement
	@Size(max = 31)
	private String locale;

	/**
	 * keyHubUsername is the new username, while usernameInDirectory is the username in the
	 * original account directory (which may be identical to the keyHubUsername)
	 */
	@XmlElement
	@Size(max = 255)
	private String keyHubUsername;

	@XmlElement
	@Size(max = 255)
	private String usernameInDirectory;

	/**
	 * A primitive boolean, so it reads false when it is absent from the input.
	 */
	@XmlElement
	private boolean originalUsernameInUse;

	/**
	 * The 36-character limit fits the textual UUID form: 32 hex digits plus four hyphens, in
	 * 8-4-4-4-12 groups.
	 */
	@XmlElement
	@Size(max = 36)
	private String specifiedDirectoryUuid;

	@XmlElement
	@Size(max = 36)
	private String reregisteredAccountUuid;

	@XmlElement
	@Size(max = 255)
	private String reregisteredAccountName;

	public AccountDirectorySummary getDirectory()
	{
		return directory;
	}

	public void setDirectory(AccountDirectorySummary directory)
	{
		this.directory = directory;
	}

	public String getUsername()
	{
		return username;
	}

	public void setUsername(String username)
	{
		this.username = username;
	}

	public String getPassword()
	{
		return password;
	}

	public void setPassword(String password)
	{
		this.password = password;
	}

	public VerifiedRemoteIdentity getRemoteIdentity()
	{
		return remoteIdentity;
	}

	public void setRemoteIdentity(VerifiedRemoteIdentity remoteIdentity)
	{
		this.remoteIdentity = remoteIdentity;
	}

	public String getLocale()
	{
		return locale;
	}

	public void setLocale(String locale)
	{
		this.locale = locale;
	}

	public String getKeyHubUsername()
	{
		return keyHubUsername;
	}

	public void setKeyHubUsername(String keyHubUsername)
	{
		this.keyHubUsername = keyHubUsername;
	}

	public String getUsernameInDirectory()
	{
		return usernameInDirectory;
	}

	public void setUsernameInDirectory(String usernameInDirectory)
	{
		this.usernameInDirectory = usernameInDirectory;
	}

	public boolean isOriginalUsernameInUse()
	{
		return originalUsernameInUse;
	}

	public void setOriginalUsernameInUse(boolean originalUsernameInUse)
	{
		this.originalUsernameInUse = originalUsernameInUse;
	}

	public String getSpecifiedDirectoryUuid()
	{
		return specifiedDirectoryUuid;
	}

	public void setSpecifiedDirectoryUuid(String specifiedDirectoryUuid)
	{
		this.specifiedDirectoryUuid = specifiedDirectoryUuid;
	}

	public String getReregisteredAccountUuid()
	{
		return reregisteredAccountUuid;
	}

	public void setReregisteredAccountUuid(String reregisteredAccountUuid)
	{
		this.reregisteredAccountUuid = reregisteredAccountUuid;
	}

	public String getReregisteredAccountName()
	{
		return reregisteredAccountName;
	}

	public void setReregisteredAccountName(String reregisteredAccountName)
	{
		this.reregisteredAccountName = reregisteredAccountName;
	}
}
