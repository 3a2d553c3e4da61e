/*
 * Holds per-group counts of accounts, accounts with a vault, provisioned systems, clients, vault
 * records and audits. Each count is bound to XML by field and marked read-only in the OpenAPI
 * schema, so it serves as output.
 */
package nl.brabezo.keyhub.servicecontract.model.group;

import io.swagger.v3.oas.annotations.media.Schema;
import io.swagger.v3.oas.annotations.media.Schema.AccessMode;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;

import nl.brabezo.cobra.restcontract.model.NonLinkable;

@XmlRootElement
@XmlAccessorType(XmlAccessType.FIELD)
public class GroupInfo extends NonLinkable
{
	private static final long serialVersionUID = 1L;

	/**
	 * The counts are primitive ints, so each reads 0 until set, and they are narrower than the
	 * long counts used in GroupAuditingInfo.
	 */
	@XmlElement
	@Schema(accessMode = AccessMode.READ_ONLY)
	private int nrAccounts;

	/**
	 * No relation between nrAccounts and nrAccountsWithVault is enforced here, because each setter
	 * stores its value on its own.
	 */
	@XmlElement
	@Schema(accessMode = AccessMode.READ_ONLY)
	private int nrAccountsWithVault;

	@XmlElement
	@Schema(accessMode = AccessMode.READ_ONLY)
	private int nrProvisionedSystems;

	@XmlElement
	@Schema(accessMode = AccessMode.READ_ONLY)
	private int nrClients;

	@XmlElement
	@Schema(accessMode = AccessMode.READ_ONLY)
	private int nrVaultRecords;

	@XmlElement
	@Schema(accessMode = AccessMode.READ_ONLY)
	private int nrAudits;

	public int getNrAccounts()
	{
		return nrAccounts;
	}

	public void setNrAccounts(int nrAccounts)
	{
		this.nrAccounts = nrAccounts;
	}

	public int getNrAccountsWithVault()
	{
		return nrAccountsWithVault;
	}

	public void setNrAccountsWithVault(int nrAccountsWithVault)
	{
		this.nrAccountsWithVault = nrAccountsWithVault;
	}

	public int getNrProvisionedSystems()
	{
		return nrProvisionedSystems;
	}

	public void setNrProvisionedSystems(int nrProvisionedSystems)
	{
		this.nrProvisionedSystems = nrProvisionedSystems;
	}

	public int getNrClients()
	{
		return nrClients;
	}

	public void setNrClients(int nrClients)
	{
		this.nrClients = nrClients;
	}

	public int getNrVaultRecords()
	{
		return nrVaultRecords;
	}

	public void setNrVaultRecords(int nrVaultRecords)
	{
		this.nrVaultRecords = nrVaultRecords;
	}

	public int getNrAudits()
	{
		return nrAudits;
	}

	public void setNrAudits(int nrAudits)
	{
		this.nrAudits = nrAudits;
	}
}
