/*
 * Holds summary counts for a group and vault audit: six long totals plus a list of
 * GroupClassification entries, bound to XML field by field. It only stores values and computes
 * nothing, so any link between the counts is up to the code that fills them.
 */
package nl.brabezo.keyhub.servicecontract.model.group;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;

import java.io.Serial;
import java.util.ArrayList;
import java.util.List;

import nl.brabezo.cobra.restcontract.model.NonLinkable;

@XmlRootElement
@XmlAccessorType(XmlAccessType.FIELD)
public class GroupsAuditStats extends NonLinkable
{
	@Serial
	private static final long serialVersionUID = 1L;

	/**
	 * All counts are primitive longs, so a count that is never set is written as 0 rather than
	 * left out.
	 */
	private long auditedGroups;

	private long unauditedGroups;

	private long overdueAuditGroups;

	private long validVaultPolicies;

	private long vaultsWithoutPolicies;

	private long overdueVaultPolicies;

	/**
	 * Starts as an empty mutable list, so a new instance can be filled with add() without calling
	 * the setter first.
	 */
	private List<GroupClassification> classifications = new ArrayList<>();

	public long getAuditedGroups()
	{
		return auditedGroups;
	}

	public void setAuditedGroups(long auditedGroups)
	{
		this.auditedGroups = auditedGroups;
	}

	public long getUnauditedGroups()
	{
		return unauditedGroups;
	}

	public void setUnauditedGroups(long unauditedGroups)
	{
		this.unauditedGroups = unauditedGroups;
	}

	public long getOverdueAuditGroups()
	{
		return overdueAuditGroups;
	}

	public void setOverdueAuditGroups(long overdueAuditGroups)
	{
		this.overdueAuditGroups = overdueAuditGroups;
	}

	public long getValidVaultPolicies()
	{
		return validVaultPolicies;
	}

	public void setValidVaultPolicies(long validVaultPolicies)
	{
		this.validVaultPolicies = validVaultPolicies;
	}

	public long getVaultsWithoutPolicies()
	{
		return vaultsWithoutPolicies;
	}

	public void setVaultsWithoutPolicies(long vaultsWithoutPolicies)
	{
		this.vaultsWithoutPolicies = vaultsWithoutPolicies;
	}

	public long getOverdueVaultPolicies()
	{
		return overdueVaultPolicies;
	}

	public void setOverdueVaultPolicies(long overdueVaultPolicies)
	{
		this.overdueVaultPolicies = overdueVaultPolicies;
	}

	/**
	 * Stores the given reference as is, so later changes to the caller's list show through, and
	 * passing null makes getClassifications return null.
	 */
	public void setClassifications(List<GroupClassification> classifications)
	{
		this.classifications = classifications;
	}

	public List<GroupClassification> getClassifications()
	{
		return classifications;
	}
}
