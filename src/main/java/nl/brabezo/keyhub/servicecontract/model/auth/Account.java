/*
 * Holds one account's status and directory details for REST and XML output: status flags,
 * directory identity and password details, locale, permissions, license role, two-factor status
 * and a linked identity, on top of whatever AccountPrimer supplies. JAXB binds the fields directly
 * rather than the getters. Every instance field except identity is marked read-only in the OpenAPI
 * schema. Beyond plain accessors, the only logic is an ordering by display name.
 */
package nl.brabezo.keyhub.servicecontract.model.auth;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlElementWrapper;
import jakarta.xml.bind.annotation.XmlRootElement;

import java.time.Instant;
import java.util.ArrayList;
import java.util.List;

import nl.brabezo.cobra.restcontract.model.auth.Permission;
import nl.brabezo.keyhub.servicecontract.model.directory.AccountDirectoryPrimer;
import nl.brabezo.keyhub.servicecontract.model.directory.AccountDirectoryType;
import nl.brabezo.keyhub.servicecontract.model.directory.DirectoryRotatingPassword;
import nl.brabezo.keyhub.servicecontract.model.identity.Identity;

/**
 * Object met informatie over een gebruiker die periodiek ophaalbaar is vanuit de
 * centrale directory, in tegenstelling tot InternalAccount die informatie bevat die
 * slecht door KeyHub beheerd kan worden.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement
public class Account extends AccountPrimer implements Comparable<Account>
{
	/**
	 * Pins the Java serialization version so that adding or changing fields does not silently
	 * change it.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The seven boolean flags below are primitives, so a flag whose element is missing from the
	 * input unmarshals as false, never null.
	 */
	@Schema(accessMode = Schema.AccessMode.READ_ONLY)
	@XmlElement
	private boolean active;

	@Schema(accessMode = Schema.AccessMode.READ_ONLY)
	@XmlElement
	private boolean reregistrationRequired;

	@Schema(accessMode = Schema.AccessMode.READ_ONLY)
	@XmlElement
	private boolean validInDirectory;

	@Schema(accessMode = Schema.AccessMode.READ_ONLY)
	@XmlElement
	private boolean canRequestGroups;

	@Schema(accessMode = Schema.AccessMode.READ_ONLY)
	@XmlElement
	private boolean tokenPasswordEnabled;

	@Schema(accessMode = Schema.AccessMode.READ_ONLY)
	@XmlElement
	private boolean keyHubPasswordChangeRequired;

	@Schema(accessMode = Schema.AccessMode.READ_ONLY)
	@XmlElement
	private boolean directoryPasswordChangeRequired;

	/**
	 * Unlike the flags, the String and object fields from here on stay null when their element is
	 * absent.
	 */
	@Schema(accessMode = Schema.AccessMode.READ_ONLY)
	@XmlElement
	private String idInDirectory;

	@Schema(accessMode = Schema.AccessMode.READ_ONLY)
	@XmlElement
	private String email;

	/**
	 * Serialized as one permissions element wrapping a permission element per entry. It starts as
	 * an empty mutable list, but the setter can replace it with null or any other list.
	 */
	@Schema(accessMode = Schema.AccessMode.READ_ONLY)
	@XmlElementWrapper(name = "permissions")
	@XmlElement(name = "permission")
	private List<Permission> accountPermissions = new ArrayList<>();

	@Schema(accessMode = Schema.AccessMode.READ_ONLY)
	@XmlElement
	private AccountDirectoryType directoryType;

	@Schema(accessMode = Schema.AccessMode.READ_ONLY)
	@XmlElement
	private String directoryName;

	@Schema(accessMode = Schema.AccessMode.READ_ONLY)
	@XmlElement
	private DirectoryRotatingPassword directoryRotatingPassword;

	@Schema(accessMode = Schema.AccessMode.READ_ONLY)
	@XmlElement
	private String locale;

	@Schema(accessMode = Schema.AccessMode.READ_ONLY)
	@XmlElement
	private Instant lastModifiedAt;

	@Schema(accessMode = Schema.AccessMode.READ_ONLY)
	@XmlElement
	private AccountDirectoryPrimer directory;

	@Schema(accessMode = Schema.AccessMode.READ_ONLY)
	@XmlElement
	private TwoFactorAuthenticationStatus twoFactorStatus;

	@Schema(accessMode = Schema.AccessMode.READ_ONLY)
	@XmlElement
	private AccountLicenseRole licenseRole;

	/**
	 * This is the only instance field without a read-only schema mark, so the API schema presents
	 * identity as writable.
	 */
	@XmlElement
	private Identity identity;

	/**
	 * JAXB needs a public no-argument constructor to create instances when unmarshalling. All
	 * fields start at their defaults: false, null, or the empty permission list.
	 */
	public Account()
	{
	}

	public boolean isActive()
	{
		return active;
	}

	public void setActive(boolean active)
	{
		this.active = active;
	}

	public boolean isReregistrationRequired()
	{
		return reregistrationRequired;
	}

	public void setReregistrationRequired(boolean reregistrationRequired)
	{
		this.reregistrationRequired = reregistrationRequired;
	}

	public boolean isValidInDirectory()
	{
		return validInDirectory;
	}

	public void setValidInDirectory(boolean validInDirectory)
	{
		this.validInDirectory = validInDirectory;
	}

	public boolean isCanRequestGroups()
	{
		return canRequestGroups;
	}

	public void setCanRequestGroups(boolean canRequestGroups)
	{
		this.canRequestGroups = canRequestGroups;
	}

	public boolean isTokenPasswordEnabled()
	{
		return tokenPasswordEnabled;
	}

	public void setTokenPasswordEnabled(boolean tokenPasswordEnabled)
	{
		this.tokenPasswordEnabled = tokenPasswordEnabled;
	}

	public boolean isKeyHubPasswordChangeRequired()
	{
		return keyHubPasswordChangeRequired;
	}

	public void setKeyHubPasswordChangeRequired(boolean keyHubPasswordChangeRequired)
	{
		this.keyHubPasswordChangeRequired = keyHubPasswordChangeRequired;
	}

	public boolean isDirectoryPasswordChangeRequired()
	{
		return directoryPasswordChangeRequired;
	}

	public void setDirectoryPasswordChangeRequired(boolean directoryPasswordChangeRequired)
	{
		this.directoryPasswordChangeRequired = directoryPasswordChangeRequired;
	}

	public String getIdInDirectory()
	{
		return idInDirectory;
	}

	public void setIdInDirectory(String idInDirectory)
	{
		this.idInDirectory = idInDirectory;
	}

	public String getEmail()
	{
		return email;
	}

	public void setEmail(String email)
	{
		this.email = email;
	}

	/**
	 * Returns the stored list itself, so adding or removing entries through it changes this
	 * account.
	 */
	public List<Permission> getAccountPermissions()
	{
		return accountPermissions;
	}

	/**
	 * Stores the reference as given, with no copy and no null check, so later changes to the
	 * caller's list show up here.
	 */
	public void setAccountPermissions(List<Permission> accountPermissions)
	{
		this.accountPermissions = accountPermissions;
	}

	public AccountDirectoryType getDirectoryType()
	{
		return directoryType;
	}

	public void setDirectoryType(AccountDirectoryType directoryType)
	{
		this.directoryType = directoryType;
	}

	public String getDirectoryName()
	{
		return directoryName;
	}

	public void setDirectoryName(String directoryName)
	{
		this.directoryName = directoryName;
	}

	public DirectoryRotatingPassword getDirectoryRotatingPassword()
	{
		return directoryRotatingPassword;
	}

	public void setDirectoryRotatingPassword(DirectoryRotatingPassword directoryRotatingPassword)
	{
		this.directoryRotatingPassword = directoryRotatingPassword;
	}

	public String getLocale()
	{
		return locale;
	}

	public void setLocale(String locale)
	{
		this.locale = locale;
	}

	public Instant getLastModifiedAt()
	{
		return lastModifiedAt;
	}

	public void setLastModifiedAt(Instant lastModifiedAt)
	{
		this.lastModifiedAt = lastModifiedAt;
	}

	public AccountDirectoryPrimer getDirectory()
	{
		return directory;
	}

	public void setDirectory(AccountDirectoryPrimer directory)
	{
		this.directory = directory;
	}

	public TwoFactorAuthenticationStatus getTwoFactorStatus()
	{
		return twoFactorStatus;
	}

	public void setTwoFactorStatus(TwoFactorAuthenticationStatus twoFactorStatus)
	{
		this.twoFactorStatus = twoFactorStatus;
	}

	public AccountLicenseRole getLicenseRole()
	{
		return licenseRole;
	}

	public void setLicenseRole(AccountLicenseRole licenseRole)
	{
		this.licenseRole = licenseRole;
	}

	public Identity getIdentity()
	{
		return identity;
	}

	public void setIdentity(Identity identity)
	{
		this.identity = identity;
	}

	/**
	 * Orders accounts by the display name inherited from AccountPrimer, using that value's own
	 * compareTo. A null argument or a null display name on this account throws
	 * NullPointerException. Two accounts with the same display name compare as 0 even when their
	 * other fields differ, so a sorted set keeps only one of them.
	 */
	@Override
	public int compareTo(Account o)
	{
		return this.getDisplayName().compareTo(o.getDisplayName());
	}
}
