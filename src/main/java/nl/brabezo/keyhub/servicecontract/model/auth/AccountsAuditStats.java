/*
 * Bundles three count tables for an accounts audit, keyed by validity state, by directory and by
 * two-factor status, as a JAXB-bound bean. Each map starts empty. The getters hand back the stored
 * map itself, so a caller can fill counts in place.
 */
package nl.brabezo.keyhub.servicecontract.model.auth;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;

import java.util.HashMap;
import java.util.Map;

import nl.brabezo.cobra.restcontract.model.NonLinkable;
import nl.brabezo.keyhub.servicecontract.model.directory.AccountDirectoryPrimer;

@XmlRootElement
@XmlAccessorType(XmlAccessType.FIELD)
public class AccountsAuditStats extends NonLinkable
{
	private static final long serialVersionUID = 1L;

	/**
	 * A state missing from the map has no count rather than a zero count. setValidityStats may
	 * replace the map with null, and the getter then returns null.
	 */
	private Map<AccountValidity, Long> validityStats = new HashMap<>();

	private Map<AccountDirectoryPrimer, Long> directoryStats = new HashMap<>();

	private Map<TwoFactorAuthenticationStatus, Long> twoFAStats = new HashMap<>();

	public Map<AccountValidity, Long> getValidityStats()
	{
		return validityStats;
	}

	public void setValidityStats(Map<AccountValidity, Long> validityStats)
	{
		this.validityStats = validityStats;
	}

	public Map<AccountDirectoryPrimer, Long> getDirectoryStats()
	{
		return directoryStats;
	}

	public void setDirectoryStats(Map<AccountDirectoryPrimer, Long> directoryStats)
	{
		this.directoryStats = directoryStats;
	}

	public Map<TwoFactorAuthenticationStatus, Long> getTwoFAStats()
	{
		return twoFAStats;
	}

	public void setTwoFAStats(Map<TwoFactorAuthenticationStatus, Long> twoFAStats)
	{
		this.twoFAStats = twoFAStats;
	}
}
