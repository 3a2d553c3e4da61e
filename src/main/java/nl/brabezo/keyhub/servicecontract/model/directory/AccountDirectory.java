package nl.brabezo.keyhub.servicecontract.model.directory;

import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;

import nl.brabezo.cobra.restcontract.annotation.OnResource;
import nl.brabezo.keyhub.servicecontract.model.group.GroupPrimer;
import nl.brabezo.keyhub.servicecontract.model.organization.OrganizationalUnitPrimer;

/**
 * Abstract base for directory settings; each subtype adds its own backend fields. With FIELD
 * access, JAXB binds the fields directly and does not call the accessors.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement
@OnResource("/directory")
public abstract class AccountDirectory extends AccountDirectoryPrimer
{
	private static final long serialVersionUID = 1L;

	/**
	 * JAXB uses the no-arg constructor, so a document without this element keeps false.
	 */
	@XmlElement
	private boolean defaultDirectory = false;

	@XmlElement
	private boolean usernameCustomizable = false;

	/**
	 * Required when validated, but null on a fresh instance. The createDefault factories set it to
	 * DEFAULT_OFF.
	 */
	@XmlElement
	@NotNull
	private DirectoryRotatingPassword rotatingPassword;

	@XmlElement
	private GroupPrimer helpdeskGroup;

	@XmlElement
	private boolean restrict2fa;

	/**
	 * Required. The createDefault factories take it as a parameter so every template carries one.
	 */
	@XmlElement
	@NotNull
	private OrganizationalUnitPrimer baseOrganizationalUnit;

	public boolean isDefaultDirectory()
	{
		return defaultDirectory;
	}

	public void setDefaultDirectory(boolean defaultDirectory)
	{
		this.defaultDirectory = defaultDirectory;
	}

	/**
	 * Indicates whether the username is to be changed by the client.
	 */
	public boolean isUsernameCustomizable()
	{
		return usernameCustomizable;
	}

	/**
	 * Indicates whether the username is to be changed by the client.
	 */
	public void setUsernameCustomizable(boolean usernameCustomizable)
	{
		this.usernameCustomizable = usernameCustomizable;
	}

	/**
	 * Indicates whether the end-user is to manually renew his/her password.
	 */
	public DirectoryRotatingPassword getRotatingPassword()
	{
		return rotatingPassword;
	}

	/**
	 * Indicates whether the end-user is to manually renew his/her password.
	 */
	public void setRotatingPassword(DirectoryRotatingPassword rotatingPassword)
	{
		this.rotatingPassword = rotatingPassword;
	}

	public GroupPrimer getHelpdeskGroup()
	{
		return helpdeskGroup;
	}

	/**
	 * Sets the helpdeskgroup of this directory. Only accounts from other directories with
	 * this group assigned are allowed to manage accounts in this directory.
	 */
	public void setHelpdeskGroup(GroupPrimer helpdeskGroup)
	{
		this.helpdeskGroup = helpdeskGroup;
	}

	public boolean isRestrict2fa()
	{
		return restrict2fa;
	}

	/**
	 * Disables the availability of all 2FA methods that are bound to this specific
	 * directory such as OTT.
	 */
	public void setRestrict2fa(boolean restrict2fa)
	{
		this.restrict2fa = restrict2fa;
	}

	public OrganizationalUnitPrimer getBaseOrganizationalUnit()
	{
		return baseOrganizationalUnit;
	}

	public void setBaseOrganizationalUnit(OrganizationalUnitPrimer baseOrganizationalUnit)
	{
		this.baseOrganizationalUnit = baseOrganizationalUnit;
	}
}
