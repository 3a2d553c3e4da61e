/*
 * Read-only status snapshot for one directory: an AccountDirectoryStatus value, a free-text reason
 * and an account count, all flagged read-only in the OpenAPI schema. It is not linkable itself and
 * is carried inside AccountDirectorySummary.
 */
package nl.brabezo.keyhub.servicecontract.model.directory;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;

import nl.brabezo.cobra.restcontract.model.NonLinkable;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement
public class AccountDirectoryStatusReport extends NonLinkable
{
	private static final long serialVersionUID = 1L;

	@XmlElement
	@Schema(accessMode = Schema.AccessMode.READ_ONLY)
	private AccountDirectoryStatus status;

	@XmlElement
	@Schema(accessMode = Schema.AccessMode.READ_ONLY)
	private String reason;

	@XmlElement
	@Schema(accessMode = Schema.AccessMode.READ_ONLY)
	private long accounts;

	/**
	 * No-argument constructor for JAXB unmarshalling; it leaves status and reason null and
	 * accounts at 0.
	 */
	public AccountDirectoryStatusReport()
	{
	}

	/**
	 * Sets only status and reason; accounts stays 0 until setAccounts is called.
	 */
	public AccountDirectoryStatusReport(AccountDirectoryStatus status, String reason)
	{
		this.status = status;
		this.reason = reason;
	}

	public AccountDirectoryStatus getStatus()
	{
		return status;
	}

	public void setStatus(AccountDirectoryStatus status)
	{
		this.status = status;
	}

	public String getReason()
	{
		return reason;
	}

	public void setReason(String reason)
	{
		this.reason = reason;
	}

	public long getAccounts()
	{
		return accounts;
	}

	public void setAccounts(long accounts)
	{
		this.accounts = accounts;
	}
}
