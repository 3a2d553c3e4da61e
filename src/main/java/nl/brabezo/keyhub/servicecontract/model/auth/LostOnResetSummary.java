/*
 * Holds counts of managed groups, vaults, group vault records and personal vault records, plus an
 * admin flag, and reports whether any of them is present. The fields have no @XmlElement, yet
 * FIELD access still makes JAXB bind each one.
 */
package nl.brabezo.keyhub.servicecontract.model.auth;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;

import nl.brabezo.cobra.restcontract.model.NonLinkable;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement
public class LostOnResetSummary extends NonLinkable
{
	private static final long serialVersionUID = 1L;

	private long managerOfGroups;

	private boolean admin;

	private long vaults;

	private long groupVaultRecords;

	private long personalVaultRecords;

	public long getManagerOfGroups()
	{
		return managerOfGroups;
	}

	public void setManagerOfGroups(long managerOfGroups)
	{
		this.managerOfGroups = managerOfGroups;
	}

	public boolean isAdmin()
	{
		return admin;
	}

	public void setAdmin(boolean admin)
	{
		this.admin = admin;
	}

	public long getVaults()
	{
		return vaults;
	}

	public void setVaults(long vaults)
	{
		this.vaults = vaults;
	}

	public long getGroupVaultRecords()
	{
		return groupVaultRecords;
	}

	public void setGroupVaultRecords(long groupVaultRecords)
	{
		this.groupVaultRecords = groupVaultRecords;
	}

	public long getPersonalVaultRecords()
	{
		return personalVaultRecords;
	}

	public void setPersonalVaultRecords(long personalVaultRecords)
	{
		this.personalVaultRecords = personalVaultRecords;
	}

	/**
	 * True if admin is set or any count is above zero. All zeros with admin false gives false,
	 * while vaults = 1 alone gives true. A negative count is treated like zero.
	 */
	public boolean isAnyLost()
	{
		return managerOfGroups > 0 || admin || vaults > 0 || groupVaultRecords > 0
				|| personalVaultRecords > 0;
	}
}
