/*
 * Collects audit figures for one group: counts of managers and accounts, counts of the disabled
 * ones among each, two vault record counts, and two audit dates. Every field is bound to XML
 * directly and marked read-only in the OpenAPI schema, so the figures describe output rather than
 * client input. The setters assign values with no checks.
 */
package nl.brabezo.keyhub.servicecontract.model.group;

import io.swagger.v3.oas.annotations.media.Schema;
import io.swagger.v3.oas.annotations.media.Schema.AccessMode;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;

import java.time.LocalDate;

import nl.brabezo.cobra.restcontract.model.NonLinkable;

@XmlRootElement
@XmlAccessorType(XmlAccessType.FIELD)
public class GroupAuditingInfo extends NonLinkable {
	private static final long serialVersionUID = 1L;

	/**
	 * The counts are primitive longs, so an unset count reads as 0 and cannot be told apart from a
	 * real zero.
	 */
	@XmlElement
	@Schema(accessMode = AccessMode.READ_ONLY)
	private long nrManagers;

	@XmlElement
	@Schema(accessMode = AccessMode.READ_ONLY)
	private long nrAccounts;

	@XmlElement
	@Schema(accessMode = AccessMode.READ_ONLY)
	private long nrDisabledManagers;

	@XmlElement
	@Schema(accessMode = AccessMode.READ_ONLY)
	private long nrDisabledAccounts;

	/**
	 * Unlike the counts, the two dates are null until set, so check them for null before comparing
	 * them with another date.
	 */
	@XmlElement
	@Schema(accessMode = AccessMode.READ_ONLY)
	private LocalDate auditDueDate;

	@XmlElement
	@Schema(accessMode = AccessMode.READ_ONLY)
	private LocalDate lastAuditDate;

	/**
	 * Expired vault records and records that carry an end date are kept as two separate figures,
	 * and nothing here derives one from the other.
	 */
	@XmlElement
	@Schema(accessMode = AccessMode.READ_ONLY)
	private long nrExpiredVaultRecords;

	@XmlElement
	@Schema(accessMode = AccessMode.READ_ONLY)
	private long nrVaultRecordsWithEndDate;

	public long getNrManagers()
	{
		return nrManagers;
	}

	public void setNrManagers(long nrManagers)
	{
		this.nrManagers = nrManagers;
	}

	public long getNrAccounts()
	{
		return nrAccounts;
	}

	public void setNrAccounts(long nrAccounts)
	{
		this.nrAccounts = nrAccounts;
	}

	public long getNrDisabledManagers()
	{
		return nrDisabledManagers;
	}

	public void setNrDisabledManagers(long nrDisabledManagers)
	{
		this.nrDisabledManagers = nrDisabledManagers;
	}

	public long getNrDisabledAccounts()
	{
		return nrDisabledAccounts;
	}

	public void setNrDisabledAccounts(long nrDisabledAccounts)
	{
		this.nrDisabledAccounts = nrDisabledAccounts;
	}

	public LocalDate getAuditDueDate()
	{
		return auditDueDate;
	}

	public void setAuditDueDate(LocalDate auditDueDate)
	{
		this.auditDueDate = auditDueDate;
	}

	public LocalDate getLastAuditDate()
	{
		return lastAuditDate;
	}

	public void setLastAuditDate(LocalDate lastAuditDate)
	{
		this.lastAuditDate = lastAuditDate;
	}

	public long getNrExpiredVaultRecords()
	{
		return nrExpiredVaultRecords;
	}

	public void setNrExpiredVaultRecords(long nrExpiredVaultRecords)
	{
		this.nrExpiredVaultRecords = nrExpiredVaultRecords;
	}

	public long getNrVaultRecordsWithEndDate()
	{
		return nrVaultRecordsWithEndDate;
	}

	public void setNrVaultRecordsWithEndDate(long nrVaultRecordsWithEndDate)
	{
		this.nrVaultRecordsWithEndDate = nrVaultRecordsWithEndDate;
	}

}
