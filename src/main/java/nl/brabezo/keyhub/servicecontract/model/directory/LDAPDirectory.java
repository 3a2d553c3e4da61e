package nl.brabezo.keyhub.servicecontract.model.directory;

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
import nl.brabezo.keyhub.servicecontract.annotations.BackendDeterminesDefault;
import nl.brabezo.keyhub.servicecontract.annotations.CertificateOnly;
import nl.brabezo.keyhub.servicecontract.annotations.Redacted;
import nl.brabezo.keyhub.servicecontract.annotations.Sensitive;
import nl.brabezo.keyhub.servicecontract.model.CertificateHolder;
import nl.brabezo.keyhub.servicecontract.model.TLSLevel;
import nl.brabezo.keyhub.servicecontract.model.certificate.CertificatePrimer;
import nl.brabezo.keyhub.servicecontract.model.misc.AttributeCustomization;
import nl.brabezo.keyhub.servicecontract.model.misc.AttributesCustomizable;
import nl.brabezo.keyhub.servicecontract.model.organization.OrganizationalUnitPrimer;

/**
 * LDAP backend settings. It implements CertificateHolder through the TLS and certificate
 * accessors, and AttributesCustomizable through the attributes list.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement
@WriteScope(LDAPDirectory.class)
public class LDAPDirectory extends AccountDirectory implements CertificateHolder, AttributesCustomizable
{
	private static final long serialVersionUID = 1L;

	@XmlElement
	@NotNull
	private LDAPDialect dialect = LDAPDialect.ACTIVE_DIRECTORY;

	/**
	 * Required and at most 255 characters. The limit is enforced only by bean validation, not by
	 * setHost.
	 */
	@XmlElement
	@NotBlank
	@Size(max = 255)
	private String host;

	/**
	 * Valid range is 1 to 65535. The primitive default 0 fails validation, so createDefault sets
	 * 389.
	 */
	@XmlElement
	@Min(1)
	@Max(65535)
	private int port;

	/**
	 * An alternate host definition used in case the main host can't be reached
	 */
	@XmlElement
	private String failoverHost;

	/**
	 * No field default. createDefault sets SECURE, and validation rejects null.
	 */
	@XmlElement
	@NotNull
	private TLSLevel tls;

	/**
	 * The base DN used to search below e.g. OU=People,DC=example,DC=com
	 */
	@XmlElement
	@NotBlank
	@Size(max = 255)
	private String baseDN;

	/**
	 * The DN to use to authenticate the search, e.g.
	 * CN=ldapuser,OU=People,DC=example,DC=com
	 */
	@Redacted(Redacted.Policy.EDITORS_ONLY)
	@XmlElement
	@Size(max = 255)
	private String searchBindDN;

	/**
	 * The password for the search mode user.
	 */
	@Redacted(Redacted.Policy.SECRET)
	@Sensitive
	@XmlElement
	@Size(max = 128)
	private String searchBindPassword;

	/**
	 * Optional search filter, e.g. (&(objectClass=person)(objectCategory=person))
	 */
	@XmlElement
	@Size(max = 255)
	private String searchFilter;

	/**
	 * Indicates whether the option to recover password is enabled and if so what method
	 * we use to verify the user's request. E.g. if the method requires a verified email
	 * address
	 */
	@XmlElement
	@NotNull
	private LDAPDirectoryPasswordRecovery passwordRecovery;

	/**
	 * Certificate which results in a trusted SSL channel.
	 */
	@XmlElement
	@CertificateOnly
	@ExcludeFromMapping
	private CertificatePrimer trustedCertificate;

	/**
	 * Certificate which results in a trusted SSL channel to the failover host.
	 */
	@XmlElement
	@CertificateOnly
	@ExcludeFromMapping
	private CertificatePrimer failoverTrustedCertificate;

	/**
	 * X.509 certificate used for client certificate authentication. If not used this
	 * property must be empty.
	 */
	@Redacted(Redacted.Policy.EDITORS_ONLY)
	@XmlElement
	@ExcludeFromMapping
	private CertificatePrimer clientCertificate;

	/**
	 * Optional collection which defines how LDAP attributes are mapped to certain account
	 * properties
	 */
	@XmlElement
	@ExcludeFromMapping
	@BackendDeterminesDefault
	private List<AttributeCustomization> attributes = new ArrayList<>();

	/**
	 * Creates the default template state for LDAP Directory
	 */
	public static LDAPDirectory createDefault(OrganizationalUnitPrimer baseOrganizationalUnit)
	{
		// Template for a new LDAP directory. host, baseDN and name are @NotBlank but left unset,
		// so the caller must fill them before the object validates.
		LDAPDirectory newDirectory = new LDAPDirectory();
		newDirectory.setType(AccountDirectoryType.LDAP);
		newDirectory.setTls(TLSLevel.SECURE);
		newDirectory.setActive(true);
		// 389 is the standard LDAP port.
		newDirectory.setPort(389);
		newDirectory.setRotatingPassword(DirectoryRotatingPassword.DEFAULT_OFF);
		// passwordRecovery is @NotNull, so the template sets it explicitly instead of leaving
		// null.
		newDirectory.setPasswordRecovery(LDAPDirectoryPasswordRecovery.DISABLED);
		newDirectory.setBaseOrganizationalUnit(baseOrganizationalUnit);
		return newDirectory;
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
		// No range check here. A port outside 1 to 65535 is caught only by bean validation.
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

	public String getSearchBindDN()
	{
		return searchBindDN;
	}

	public void setSearchBindDN(String searchBindDN)
	{
		this.searchBindDN = searchBindDN;
	}

	public String getSearchBindPassword()
	{
		return searchBindPassword;
	}

	public void setSearchBindPassword(String searchBindPassword)
	{
		this.searchBindPassword = searchBindPassword;
	}

	public String getSearchFilter()
	{
		return searchFilter;
	}

	public void setSearchFilter(String searchFilter)
	{
		this.searchFilter = searchFilter;
	}

	public LDAPDirectoryPasswordRecovery getPasswordRecovery()
	{
		return passwordRecovery;
	}

	public void setPasswordRecovery(LDAPDirectoryPasswordRecovery passwordRecovery)
	{
		this.passwordRecovery = passwordRecovery;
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

	@Override
	public List<AttributeCustomization> getAttributes()
	{
		// Returns the live list, not a copy, so changes by the caller alter this directory.
		return attributes;
	}

	@Override
	public void setAttributes(List<AttributeCustomization> attributes)
	{
		// Stores the given reference as is. Passing null leaves attributes null rather than empty.
		this.attributes = attributes;
	}
}
