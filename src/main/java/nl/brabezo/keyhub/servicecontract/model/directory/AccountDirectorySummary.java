/*
 * Flattened, linkable view of one directory paired with its current status report, built from a
 * full AccountDirectory by the two-argument constructor. That constructor copies the link, name,
 * username flag and type, and attaches the given report. For OIDC directories it also copies the
 * resolved issuer and the main domain restriction; for every other type those two fields stay
 * null.
 */
package nl.brabezo.keyhub.servicecontract.model.directory;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;

import nl.brabezo.cobra.restcontract.model.Linkable;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement
public class AccountDirectorySummary extends Linkable
{
	private static final long serialVersionUID = 1L;

	@XmlElement
	private String name;

	@XmlElement
	private boolean usernameCustomizable;

	@XmlElement
	private AccountDirectoryStatusReport status;

	@XmlElement
	private AccountDirectoryType type;

	@XmlElement
	private String fullyResolvedIssuer;

	@XmlElement
	private String domainRestriction;

	public AccountDirectorySummary()
	{
	}

	/**
	 * directory must be non-null because its methods are called directly, while status may be null
	 * and is stored as given.
	 */
	public AccountDirectorySummary(AccountDirectory directory,
			AccountDirectoryStatusReport status)
	{
		setLink(directory.self());
		setName(directory.getName());
		setUsernameCustomizable(directory.isUsernameCustomizable());
		setType(directory.getType());
		setStatus(status);
		// The cast relies on each directory typed OIDC being an OIDCDirectory instance; a
		// directory with that type but another class would throw ClassCastException here.
		if (directory.getType() == AccountDirectoryType.OIDC)
		{
			OIDCDirectory oidcDirectory = (OIDCDirectory) directory;
			setFullyResolvedIssuer(oidcDirectory.getFullyResolvedIssuer());
			setDomainRestriction(oidcDirectory.getMainDomainRestriction());
		}
	}

	public String getName()
	{
		return name;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public boolean isUsernameCustomizable()
	{
		return usernameCustomizable;
	}

	public void setUsernameCustomizable(boolean usernameCustomizable)
	{
		this.usernameCustomizable = usernameCustomizable;
	}

	public AccountDirectoryStatusReport getStatus()
	{
		return status;
	}

	public void setStatus(AccountDirectoryStatusReport status)
	{
		this.status = status;
	}

	public AccountDirectoryType getType()
	{
		return type;
	}

	public void setType(AccountDirectoryType type)
	{
		this.type = type;
	}

	public String getFullyResolvedIssuer()
	{
		return fullyResolvedIssuer;
	}

	public void setFullyResolvedIssuer(String fullyResolvedIssuer)
	{
		this.fullyResolvedIssuer = fullyResolvedIssuer;
	}

	public String getDomainRestriction()
	{
		return domainRestriction;
	}

	public void setDomainRestriction(String domainRestriction)
	{
		this.domainRestriction = domainRestriction;
	}

	/**
	 * Returns the name copied at construction, or null on an instance made with the no-argument
	 * constructor before setName is called.
	 */
	@Override
	public String toOmschrijving()
	{
		return this.getName();
	}
}
