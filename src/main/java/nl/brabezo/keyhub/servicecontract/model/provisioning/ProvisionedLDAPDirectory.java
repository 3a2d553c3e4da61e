/*
 * Holds the connection settings for an LDAP directory used as a provisioned system: host, port and
 * failover host, TLS level, base, bind and group DNs, bind credentials and three certificates. It
 * also keeps account-side settings: the linked directories, the dialect, sAMAccountName scheme,
 * SSH key support, object classes, hashing scheme, number sequences, a default gid and
 * per-attribute customizations. Every accessor is a direct field read or write, so the constraint
 * annotations only take effect when Bean Validation is run on the object. Fields left unset by
 * JAXB keep their initializer defaults.
 */
package nl.brabezo.keyhub.servicecontract.model.provisioning;

import jakarta.validation.constraints.Max;
import jakarta.validation.constraints.Min;
import jakarta.validation.constraints.NotBlank;
import jakarta.validation.constraints.NotNull;
import jakarta.validation.constraints.Size;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;

import java.util.ArrayList;
import java.util.List;

import nl.brabezo.cobra.restcontract.annotation.ExcludeFromMapping;
import nl.brabezo.cobra.restcontract.annotation.WriteScope;
import nl.brabezo.keyhub.servicecontract.annotations.CertificateOnly;
import nl.brabezo.keyhub.servicecontract.annotations.Redacted;
import nl.brabezo.keyhub.servicecontract.annotations.Redacted.Policy;
import nl.brabezo.keyhub.servicecontract.annotations.Sensitive;
import nl.brabezo.keyhub.servicecontract.model.CertificateHolder;
import nl.brabezo.keyhub.servicecontract.model.TLSLevel;
import nl.brabezo.keyhub.servicecontract.model.certificate.CertificatePrimer;
import nl.brabezo.keyhub.servicecontract.model.directory.AccountDirectoryPrimer;
import nl.brabezo.keyhub.servicecontract.model.directory.LDAPDialect;
import nl.brabezo.keyhub.servicecontract.model.identity.AccountAttributeDefinition;
import nl.brabezo.keyhub.servicecontract.model.misc.AttributeCustomization;
import nl.brabezo.keyhub.servicecontract.model.misc.AttributesCustomizable;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement
@WriteScope(ProvisionedLDAPDirectory.class)
public class ProvisionedLDAPDirectory extends ProvisionedSystem
	implements CertificateHolder, AttributesCustomizable
{
	private static final long serialVersionUID = 1L;

	@XmlElement
	private AccountDirectoryPrimer directory;

	@XmlElement
	private AccountDirectoryPrimer oidcDirectory;

	/**
	 * Defaults to ACTIVE_DIRECTORY when the input omits a dialect.
	 */
	@XmlElement
	private LDAPDialect dialect = LDAPDialect.ACTIVE_DIRECTORY;

	/**
	 * Host is capped at 255 characters, while failoverHost has no size limit or validation at all.
	 */
	@XmlElement
	@Size(max = 255)
	private String host;

	/**
	 * A primitive int, so an omitted port reads as 0, which passes the 0 to 65535 range check;
	 * 65536 or -1 would fail.
	 */
	@XmlElement
	@Min(0)
	@Max(65535)
	private int port;

	@XmlElement
	private String failoverHost;

	@XmlElement
	private TLSLevel tls;

	@XmlElement
	@Size(max = 255)
	private String baseDN;

	@Redacted(Policy.EDITORS_ONLY)
	@XmlElement
	@Size(max = 255)
	private String bindDN;

	@Redacted(Policy.SECRET)
	@Sensitive
	@XmlElement
	@Size(max = 128)
	private String bindPassword;

	@XmlElement
	@CertificateOnly
	@ExcludeFromMapping
	private CertificatePrimer trustedCertificate;

	@XmlElement
	@CertificateOnly
	@ExcludeFromMapping
	private CertificatePrimer failoverTrustedCertificate;

	@Redacted(Policy.EDITORS_ONLY)
	@XmlElement
	@ExcludeFromMapping
	private CertificatePrimer clientCertificate;

	@XmlElement
	@Size(max = 255)
	@NotBlank
	private String groupDN;

	/**
	 * Primitive, so it defaults to false.
	 */
	@XmlElement
	private boolean accountsWritable;

	@XmlElement
	@NotNull
	private ADSamAccountNameScheme samAccountNameScheme =
		ADSamAccountNameScheme.USERNAME;

	/**
	 * Starts as an empty mutable ArrayList, so a freshly built object never returns null here
	 * until setAttributes(null) is called.
	 */
	@XmlElement
	@ExcludeFromMapping
	private List<AttributeCustomization> attributes = new ArrayList<>();

	/**
	 * Defaults to DISABLED, the first of the three support options.
	 */
	@XmlElement
	@NotNull
	private LDAPSshPublicKeySupport sshPublicKeySupport =
		LDAPSshPublicKeySupport.DISABLED;

	/**
	 * A single string of at most 255 characters rather than a list.
	 */
	@XmlElement
	@Size(max = 255)
	private String objectClasses;

	/**
	 * Defaults to ARGON2ID, matching ProvisionedLDAP.
	 */
	@XmlElement
	@NotNull
	private LDAPPasswordHashingScheme hashingScheme = LDAPPasswordHashingScheme.ARGON2ID;

	@XmlElement
	@ExcludeFromMapping
	private ProvisionNumberSequence numbering;

	@XmlElement
	@ExcludeFromMapping
	private ProvisionNumberSequence gidNumbering;

	/**
	 * The attribute name and the attribute definition are kept as two independent fields; setting
	 * one does not touch the other.
	 */
	@XmlElement
	@Size(max = 255)
	private String accountMatchingAttributeName;

	@XmlElement
	private AccountAttributeDefinition accountMatchingAttribute;

	/**
	 * Defaults to 2000 when omitted, the same default ProvisionedLDAP uses.
	 */
	@XmlElement
	private long gid = 2000;

	public AccountDirectoryPrimer getDirectory()
	{
		return directory;
	}

	public void setDirectory(AccountDirectoryPrimer directory)
	{
		this.directory = directory;
	}

	public AccountDirectoryPrimer getOidcDirectory()
	{
		return oidcDirectory;
	}

	public void setOidcDirectory(AccountDirectoryPrimer oidcDirectory)
	{
		this.oidcDirectory = oidcDirectory;
	}

	public LDAPDialect getDialect()
	{
		return dialect;
	}

	public void setDialect(LDAPDialect dialect)
	{
		this.dialect = dialect;
	}

	public String getHost()
	{
		return host;
	}

	public void setHost(String host)
	{
		this.host = host;
	}

	public int getPort()
	{
		return port;
	}

	public void setPort(int port)
	{
		this.port = port;
	}

	public String getFailoverHost()
	{
		return failoverHost;
	}

	public void setFailoverHost(String failoverHost)
	{
		this.failoverHost = failoverHost;
	}

	/**
	 * These overrides bind the TLS and certificate accessors to signatures declared by a
	 * supertype, so renaming any of them breaks compilation.
	 */
	@Override
	public TLSLevel getTls()
	{
		return tls;
	}

	@Override
	public void setTls(TLSLevel tls)
	{
		this.tls = tls;
	}

	public String getBaseDN()
	{
		return baseDN;
	}

	public void setBaseDN(String baseDN)
	{
		this.baseDN = baseDN;
	}

	public String getBindDN()
	{
		return bindDN;
	}

	public void setBindDN(String bindDN)
	{
		this.bindDN = bindDN;
	}

	/**
	 * Returns the stored password as plain text; the redaction markers are annotations on the
	 * field and are not applied by this getter.
	 */
	public String getBindPassword()
	{
		return bindPassword;
	}

	public void setBindPassword(String bindPassword)
	{
		this.bindPassword = bindPassword;
	}

	@Override
	public CertificatePrimer getTrustedCertificate()
	{
		return trustedCertificate;
	}

	@Override
	public void setTrustedCertificate(CertificatePrimer trustedCertificate)
	{
		this.trustedCertificate = trustedCertificate;
	}

	@Override
	public CertificatePrimer getFailoverTrustedCertificate()
	{
		return failoverTrustedCertificate;
	}

	@Override
	public void setFailoverTrustedCertificate(CertificatePrimer failoverTrustedCertificate)
	{
		this.failoverTrustedCertificate = failoverTrustedCertificate;
	}

	@Override
	public CertificatePrimer getClientCertificate()
	{
		return clientCertificate;
	}

	@Override
	public void setClientCertificate(CertificatePrimer clientCertificate)
	{
		this.clientCertificate = clientCertificate;
	}

	public String getGroupDN()
	{
		return groupDN;
	}

	public void setGroupDN(String groupDN)
	{
		this.groupDN = groupDN;
	}

	public boolean isAccountsWritable()
	{
		return accountsWritable;
	}

	public void setAccountsWritable(boolean accountsWritable)
	{
		this.accountsWritable = accountsWritable;
	}

	public ADSamAccountNameScheme getSamAccountNameScheme()
	{
		return samAccountNameScheme;
	}

	public void setSamAccountNameScheme(ADSamAccountNameScheme samAccountNameScheme)
	{
		this.samAccountNameScheme = samAccountNameScheme;
	}

	/**
	 * Returns the live list, not a copy, so callers that add or remove entries change this
	 * object's state directly.
	 */
	@Override
	public List<AttributeCustomization> getAttributes()
	{
		return attributes;
	}

	/**
	 * Stores the given reference as is; passing null replaces the default empty list with null.
	 */
	@Override
	public void setAttributes(List<AttributeCustomization> attributes)
	{
		this.attributes = attributes;
	}

	public LDAPSshPublicKeySupport getSshPublicKeySupport()
	{
		return sshPublicKeySupport;
	}

	public void setSshPublicKeySupport(LDAPSshPublicKeySupport sshPublicKeySupport)
	{
		this.sshPublicKeySupport = sshPublicKeySupport;
	}

	public String getObjectClasses()
	{
		return objectClasses;
	}

	public void setObjectClasses(String objectClasses)
	{
		this.objectClasses = objectClasses;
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

	public long getGid()
	{
		return gid;
	}

	public void setGid(long gid)
	{
		this.gid = gid;
	}

	public String getAccountMatchingAttributeName()
	{
		return accountMatchingAttributeName;
	}

	public void setAccountMatchingAttributeName(String accountMatchingAttributeName)
	{
		this.accountMatchingAttributeName = accountMatchingAttributeName;
	}

	public AccountAttributeDefinition getAccountMatchingAttribute()
	{
		return accountMatchingAttribute;
	}

	public void setAccountMatchingAttribute(
			AccountAttributeDefinition accountMatchingAttribute)
	{
		this.accountMatchingAttribute = accountMatchingAttribute;
	}
}
