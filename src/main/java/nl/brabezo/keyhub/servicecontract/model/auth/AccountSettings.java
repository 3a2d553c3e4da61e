/*
 * Holds an account's settings as a flat bean that JAXB binds field by field, so each field marked
 * @XmlElement becomes an element of the same name. It gathers two-factor status, vault status,
 * password mode, directory details and organizational-unit facts. Every member is a plain getter
 * or setter with no checks and no derived values. Nothing here ties one field to another, so any
 * consistency between them is up to whoever fills the object.
 */
package nl.brabezo.keyhub.servicecontract.model.auth;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;

import nl.brabezo.cobra.restcontract.model.NonLinkable;
import nl.brabezo.keyhub.servicecontract.model.directory.AccountDirectoryType;
import nl.brabezo.keyhub.servicecontract.model.organization.OrganizationalUnitPrimer;
import nl.brabezo.keyhub.servicecontract.model.vault.AccountVaultStatus;

/**
 * FIELD access makes JAXB read and write the private fields directly, so getters and setters can
 * change without changing the XML shape.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement
public class AccountSettings extends NonLinkable
{
	private static final long serialVersionUID = 1L;

	@XmlElement
	private TwoFactorAuthenticationStatus twoFactorAuthentication;

	/**
	 * Primitive booleans such as this one come out false when the element is missing from the
	 * input, so absent and false look the same to a reader.
	 */
	@XmlElement
	private boolean inGroups;

	@XmlElement
	private AccountVaultStatus vaultStatus;

	@XmlElement
	private PasswordMode passwordMode;

	@XmlElement
	private boolean useTokenPassword;

	/**
	 * Stored as given, with no format check here; it may be null.
	 */
	@XmlElement
	private String sshPublicKey;

	@XmlElement
	private boolean keyHubAdmin;

	@XmlElement
	private AccountDirectoryType directoryType;

	@XmlElement
	private String directoryName;

	/**
	 * This flag and multipleOrganizationalUnitsExist are set independently; neither is computed
	 * from the other or from defaultOrganizationalUnit in this class.
	 */
	@XmlElement
	private boolean inMultipleOrganizationalUnits;

	@XmlElement
	private boolean multipleOrganizationalUnitsExist;

	/**
	 * Null when no default unit was set; the getter returns the stored object itself, not a copy.
	 */
	@XmlElement
	private OrganizationalUnitPrimer defaultOrganizationalUnit;

	public TwoFactorAuthenticationStatus getTwoFactorAuthentication()
	{
		return twoFactorAuthentication;
	}

	public void setTwoFactorAuthentication(TwoFactorAuthenticationStatus twoFactorAuthentication)
	{
		this.twoFactorAuthentication = twoFactorAuthentication;
	}

	public boolean isInGroups()
	{
		return inGroups;
	}

	public void setInGroups(boolean inGroups)
	{
		this.inGroups = inGroups;
	}

	public AccountVaultStatus getVaultStatus()
	{
		return vaultStatus;
	}

	public void setVaultStatus(AccountVaultStatus vaultStatus)
	{
		this.vaultStatus = vaultStatus;
	}

	public PasswordMode getPasswordMode()
	{
		return passwordMode;
	}

	public void setPasswordMode(PasswordMode passwordMode)
	{
		this.passwordMode = passwordMode;
	}

	public boolean isUseTokenPassword()
	{
		return useTokenPassword;
	}

	public void setUseTokenPassword(boolean useTokenPassword)
	{
		this.useTokenPassword = useTokenPassword;
	}

	public String getSshPublicKey()
	{
		return sshPublicKey;
	}

	public void setSshPublicKey(String sshPublicKey)
	{
		this.sshPublicKey = sshPublicKey;
	}

	public boolean isKeyHubAdmin()
	{
		return keyHubAdmin;
	}

	public void setKeyHubAdmin(boolean keyHubAdmin)
	{
		this.keyHubAdmin = keyHubAdmin;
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

	public boolean isInMultipleOrganizationalUnits()
	{
		return inMultipleOrganizationalUnits;
	}

	public void setInMultipleOrganizationalUnits(boolean inMultipleOrganizationalUnits)
	{
		this.inMultipleOrganizationalUnits = inMultipleOrganizationalUnits;
	}

	public boolean isMultipleOrganizationalUnitsExist()
	{
		return multipleOrganizationalUnitsExist;
	}

	public void setMultipleOrganizationalUnitsExist(boolean multipleOrganizationalUnitsExist)
	{
		this.multipleOrganizationalUnitsExist = multipleOrganizationalUnitsExist;
	}

	public OrganizationalUnitPrimer getDefaultOrganizationalUnit()
	{
		return defaultOrganizationalUnit;
	}

	public void setDefaultOrganizationalUnit(OrganizationalUnitPrimer defaultOrganizationalUnit)
	{
		this.defaultOrganizationalUnit = defaultOrganizationalUnit;
	}
}
