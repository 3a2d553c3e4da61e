/*
 * Settings object for the whole installation: password and session timeouts, domain, certificates,
 * licence info, logging flags, branding, approval groups, audit periods and a default licence
 * role. JAXB reads and writes the fields directly, and the annotations mark what bean validation
 * must reject. The copy constructor copies every field. Only licence info gets a new object; every
 * other reference is the same instance in both objects.
 */
package nl.brabezo.keyhub.servicecontract.model.config;

import jakarta.validation.constraints.NotBlank;
import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;

import java.time.Duration;
import java.time.Period;

import nl.brabezo.cobra.restcontract.model.NonLinkable;
import nl.brabezo.keyhub.servicecontract.annotations.CertificateOnly;
import nl.brabezo.keyhub.servicecontract.model.auth.AccountLicenseRole;
import nl.brabezo.keyhub.servicecontract.model.certificate.Certificate;
import nl.brabezo.keyhub.servicecontract.model.group.GroupPrimer;
import nl.brabezo.keyhub.servicecontract.model.license.KeyHubLicenseInfo;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement
public class Settings extends NonLinkable
{
	private static final long serialVersionUID = 1L;

	/**
	 * Has no validation constraint, so validation accepts any int, including 0 and negative
	 * values.
	 */
	@XmlElement
	private int passwordMinLength;

	@XmlElement
	@NotNull
	private Duration webSessionTimeout;

	@XmlElement
	@NotNull
	private Duration passwordAuthTimeout;

	@XmlElement
	@NotNull
	private Duration twoFactorAuthTimeout;

	@XmlElement
	private String domain;

	@XmlElement
	private Certificate ldapServerCertificate;

	@XmlElement
	private String responsibleDisclosure;

	@XmlElement
	private KeyHubLicenseInfo licenseInfo;

	@XmlElement
	private boolean provisioningTracing;

	@XmlElement
	private boolean performanceLogging;

	@XmlElement
	private String brandingLogo;

	@XmlElement
	private String maintenanceMessage;

	@XmlElement
	@NotBlank
	private String passwordGenerator;

	@XmlElement
	@CertificateOnly
	private Certificate idpCertificate;

	@XmlElement
	private String createGroupPlaceholder;

	@XmlElement
	@NotNull
	private GroupPrimer createGroupApproval;

	@XmlElement
	@NotNull
	private GroupPrimer removeGroupApproval;

	@XmlElement
	@NotNull
	private GroupPrimer enableTechAdminApproval;

	@XmlElement
	@NotNull
	private GroupPrimer recoveryFallback;

	@XmlElement
	@NotNull
	private GroupPrimer auditorGroup;

	/**
	 * The two audit periods carry no constraint and may stay null.
	 */
	@XmlElement
	private Period auditRecordRetention;

	@XmlElement
	private Period auditRecordPseudonymization;

	/**
	 * Must be set before validation passes; the default constructor leaves it null.
	 */
	@XmlElement
	@NotNull
	private AccountLicenseRole defaultLicenseRole;

	public Settings()
	{
	}

	/**
	 * Copies every field declared here, in declaration order, through the source's getters. A null
	 * argument throws NullPointerException. A new field needs a line here, or copies silently lose
	 * it.
	 */
	public Settings(Settings copy)
	{
		this.passwordMinLength = copy.getPasswordMinLength();
		// Duration and Period values are immutable, so sharing them between the copy and the
		// source is harmless.
		this.webSessionTimeout = copy.getWebSessionTimeout();
		this.passwordAuthTimeout = copy.getPasswordAuthTimeout();
		this.twoFactorAuthTimeout = copy.getTwoFactorAuthTimeout();
		this.domain = copy.getDomain();
		// The Certificate instance is shared, not duplicated, so a change made to it through one
		// Settings shows in the other.
		this.ldapServerCertificate = copy.getLdapServerCertificate();
		this.responsibleDisclosure = copy.getResponsibleDisclosure();
		// Licence info is the only field rebuilt as a new object. The null check keeps a missing
		// licence as null rather than passing null into the KeyHubLicenseInfo copy constructor.
		this.licenseInfo = copy.getLicenseInfo() != null ? new KeyHubLicenseInfo(copy.getLicenseInfo()) : null;
		this.provisioningTracing = copy.isProvisioningTracing();
		this.performanceLogging = copy.isPerformanceLogging();
		this.brandingLogo = copy.getBrandingLogo();
		this.maintenanceMessage = copy.getMaintenanceMessage();
		this.passwordGenerator = copy.getPasswordGenerator();
		this.idpCertificate = copy.getIdpCertificate();
		this.createGroupPlaceholder = copy.getCreateGroupPlaceholder();
		// The GroupPrimer references are shared with the source, just like the certificates.
		this.createGroupApproval = copy.getCreateGroupApproval();
		this.removeGroupApproval = copy.getRemoveGroupApproval();
		this.enableTechAdminApproval = copy.getEnableTechAdminApproval();
		this.recoveryFallback = copy.getRecoveryFallback();
		this.auditorGroup = copy.getAuditorGroup();
		this.auditRecordRetention = copy.getAuditRecordRetention();
		this.auditRecordPseudonymization = copy.getAuditRecordPseudonymization();
		this.defaultLicenseRole = copy.getDefaultLicenseRole();
	}

	public int getPasswordMinLength()
	{
		return passwordMinLength;
	}

	public void setPasswordMinLength(int passwordMinLength)
	{
		this.passwordMinLength = passwordMinLength;
	}

	public Duration getWebSessionTimeout()
	{
		return webSessionTimeout;
	}

	public void setWebSessionTimeout(Duration webSessionTimeout)
	{
		this.webSessionTimeout = webSessionTimeout;
	}

	public Duration getPasswordAuthTimeout()
	{
		return passwordAuthTimeout;
	}

	public void setPasswordAuthTimeout(Duration passwordAuthTimeout)
	{
		this.passwordAuthTimeout = passwordAuthTimeout;
	}

	public Duration getTwoFactorAuthTimeout()
	{
		return twoFactorAuthTimeout;
	}

	public void setTwoFactorAuthTimeout(Duration twoFactorAuthTimeout)
	{
		this.twoFactorAuthTimeout = twoFactorAuthTimeout;
	}

	public String getDomain()
	{
		return domain;
	}

	public void setDomain(String domain)
	{
		this.domain = domain;
	}

	public Certificate getLdapServerCertificate()
	{
		return ldapServerCertificate;
	}

	public void setLdapServerCertificate(Certificate ldapServerCertificate)
	{
		this.ldapServerCertificate = ldapServerCertificate;
	}

	public String getResponsibleDisclosure()
	{
		return responsibleDisclosure;
	}

	public void setResponsibleDisclosure(String responsibleDisclosure)
	{
		this.responsibleDisclosure = responsibleDisclosure;
	}

	public KeyHubLicenseInfo getLicenseInfo()
	{
		return licenseInfo;
	}

	/**
	 * Stores the given instance as it is, unlike the copy constructor, which makes a new
	 * KeyHubLicenseInfo.
	 */
	public void setLicenseInfo(KeyHubLicenseInfo licenseInfo)
	{
		this.licenseInfo = licenseInfo;
	}

	public boolean isProvisioningTracing()
	{
		return provisioningTracing;
	}

	public void setProvisioningTracing(boolean provisioningTracing)
	{
		this.provisioningTracing = provisioningTracing;
	}

	public boolean isPerformanceLogging()
	{
		return performanceLogging;
	}

	public void setPerformanceLogging(boolean performanceLogging)
	{
		this.performanceLogging = performanceLogging;
	}

	public String getBrandingLogo()
	{
		return brandingLogo;
	}

	public void setBrandingLogo(String brandingLogo)
	{
		this.brandingLogo = brandingLogo;
	}

	public String getMaintenanceMessage()
	{
		return maintenanceMessage;
	}

	public void setMaintenanceMessage(String maintenanceMessage)
	{
		this.maintenanceMessage = maintenanceMessage;
	}

	public String getPasswordGenerator()
	{
		return passwordGenerator;
	}

	public void setPasswordGenerator(String passwordGenerator)
	{
		this.passwordGenerator = passwordGenerator;
	}

	public Certificate getIdpCertificate()
	{
		return idpCertificate;
	}

	public void setIdpCertificate(Certificate idpCertificate)
	{
		this.idpCertificate = idpCertificate;
	}

	public String getCreateGroupPlaceholder()
	{
		return createGroupPlaceholder;
	}

	public void setCreateGroupPlaceholder(String createGroupPlaceholder)
	{
		this.createGroupPlaceholder = createGroupPlaceholder;
	}

	public GroupPrimer getCreateGroupApproval()
	{
		return createGroupApproval;
	}

	public void setCreateGroupApproval(GroupPrimer createGroupApproval)
	{
		this.createGroupApproval = createGroupApproval;
	}

	public GroupPrimer getRemoveGroupApproval()
	{
		return removeGroupApproval;
	}

	public void setRemoveGroupApproval(GroupPrimer removeGroupApproval)
	{
		this.removeGroupApproval = removeGroupApproval;
	}

	public GroupPrimer getEnableTechAdminApproval()
	{
		return enableTechAdminApproval;
	}

	public void setEnableTechAdminApproval(GroupPrimer enableTechAdminApproval)
	{
		this.enableTechAdminApproval = enableTechAdminApproval;
	}

	public GroupPrimer getRecoveryFallback()
	{
		return recoveryFallback;
	}

	public void setRecoveryFallback(GroupPrimer recoveryFallback)
	{
		this.recoveryFallback = recoveryFallback;
	}

	public GroupPrimer getAuditorGroup()
	{
		return auditorGroup;
	}

	public void setAuditorGroup(GroupPrimer auditorGroup)
	{
		this.auditorGroup = auditorGroup;
	}

	public Period getAuditRecordRetention()
	{
		return auditRecordRetention;
	}

	public void setAuditRecordRetention(Period auditRecordRetention)
	{
		this.auditRecordRetention = auditRecordRetention;
	}

	public Period getAuditRecordPseudonymization()
	{
		return auditRecordPseudonymization;
	}

	public void setAuditRecordPseudonymization(Period auditRecordPseudonymization)
	{
		this.auditRecordPseudonymization = auditRecordPseudonymization;
	}

	public AccountLicenseRole getDefaultLicenseRole()
	{
		return defaultLicenseRole;
	}

	public void setDefaultLicenseRole(AccountLicenseRole defaultLicenseRole)
	{
		this.defaultLicenseRole = defaultLicenseRole;
	}
}
