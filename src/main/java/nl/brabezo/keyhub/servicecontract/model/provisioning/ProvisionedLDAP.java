/*
 * Configures an LDAP target built on AbstractProvisionedLDAP: a default group id, the password
 * hashing scheme, and two number sequences, one for numbering and one for gid numbering. It also
 * publishes three fixed attribute-name lists that other code can consult.
 */
package nl.brabezo.keyhub.servicecontract.model.provisioning;

import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;

import java.util.List;

import nl.brabezo.cobra.restcontract.annotation.ExcludeFromMapping;
import nl.brabezo.cobra.restcontract.annotation.WriteScope;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement
@WriteScope(ProvisionedLDAP.class)
public class ProvisionedLDAP extends AbstractProvisionedLDAP
{
	// Attributes that will not be modified on already provisioned entries.
	public static final List<String> UNMODIFIABLE_ATTRIBUTES =
		List.of("objectClass", "uidNumber", "gidNumber", "userPassword");

	// Attributes that should also not be customized on other levels.
	public static final List<String> RESTRICTED_ATTRIBUTES =
		List.of("cn", "uid", "homeDirectory", "sshPublicKey");

	// Attributes that should be added to a unique index.
	public static final List<String> UNIQUE_ATTRIBUTES =
		List.of("cn", "uid", "homeDirectory");

	private static final long serialVersionUID = 1L;

	/**
	 * Defaults to 2000 when no gid element is supplied, since JAXB only overwrites fields whose
	 * elements are present.
	 */
	@XmlElement
	private long gid = 2000;

	@XmlElement
	@NotNull
	private LDAPPasswordHashingScheme hashingScheme = LDAPPasswordHashingScheme.ARGON2ID;

	@XmlElement
	@NotNull
	@ExcludeFromMapping
	private ProvisionNumberSequence numbering;

	@XmlElement
	@NotNull
	@ExcludeFromMapping
	private ProvisionNumberSequence gidNumbering;

	public long getGid()
	{
		return gid;
	}

	public void setGid(long gid)
	{
		this.gid = gid;
	}

	public LDAPPasswordHashingScheme getHashingScheme()
	{
		return hashingScheme;
	}

	public void setHashingScheme(LDAPPasswordHashingScheme hashingScheme)
	{
		this.hashingScheme = hashingScheme;
	}

	public ProvisionNumberSequence getNumbering()
	{
		return numbering;
	}

	public void setNumbering(ProvisionNumberSequence numbering)
	{
		this.numbering = numbering;
	}

	public ProvisionNumberSequence getGidNumbering()
	{
		return gidNumbering;
	}

	public void setGidNumbering(ProvisionNumberSequence gidNumbering)
	{
		this.gidNumbering = gidNumbering;
	}
}
