/*
 * Carries aggregate audit counts for service accounts: a count per provisioned system, a count per
 * password rotation scheme, and a single disabled count.
 */
package nl.brabezo.keyhub.servicecontract.model.serviceaccount;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;

import java.util.HashMap;
import java.util.Map;

import nl.brabezo.cobra.restcontract.model.NonLinkable;
import nl.brabezo.keyhub.servicecontract.model.provisioning.ProvisionedSystemPrimer;

@XmlRootElement
@XmlAccessorType(XmlAccessType.FIELD)
public class ServiceAccountsAuditStats extends NonLinkable
{
	private static final long serialVersionUID = 1L;

	/**
	 * Keyed by the system primer, so lookups depend on that type's equals and hashCode; starts
	 * empty, though the setter can replace it with null.
	 */
	private Map<ProvisionedSystemPrimer, Long> systemStats = new HashMap<>();

	private Map<PasswordRotationScheme, Long> passwordSchemeEnabledStats = new HashMap<>();

	/**
	 * Boxed, so it stays null until set, unlike the two maps, which start empty.
	 */
	private Long disabledCount;

	public Map<ProvisionedSystemPrimer, Long> getSystemStats()
	{
		return systemStats;
	}

	public void setSystemStats(Map<ProvisionedSystemPrimer, Long> systemStats)
	{
		this.systemStats = systemStats;
	}

	public Map<PasswordRotationScheme, Long> getPasswordSchemeEnabledStats()
	{
		return passwordSchemeEnabledStats;
	}

	public void setPasswordSchemeEnabledStats(Map<PasswordRotationScheme, Long> passwordSchemeEnabledStats)
	{
		this.passwordSchemeEnabledStats = passwordSchemeEnabledStats;
	}

	public Long getDisabledCount()
	{
		return disabledCount;
	}

	public void setDisabledCount(Long disabledCount)
	{
		this.disabledCount = disabledCount;
	}
}
