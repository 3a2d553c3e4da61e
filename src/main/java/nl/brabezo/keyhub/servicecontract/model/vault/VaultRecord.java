/*
 * Adds the full record details to the vault record primer: URL, extra URLs, username, filename,
 * the read-only set of secret types, an end date with a warning period, and a read-only derived
 * flag. The expiry status is computed on each call from the end date, the warning period and
 * today's date, so it can change from day to day without any field changing.
 */
package nl.brabezo.keyhub.servicecontract.model.vault;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.constraints.Size;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlElementWrapper;
import jakarta.xml.bind.annotation.XmlRootElement;

import java.time.LocalDate;
import java.util.Set;

import nl.brabezo.cobra.restcontract.annotation.Embeds;
import nl.brabezo.cobra.restcontract.annotation.WriteScope;
import nl.brabezo.keyhub.servicecontract.annotations.Immutable;
import nl.brabezo.keyhub.servicecontract.model.launchpad.VaultRecordLaunchpadTile;

@XmlRootElement
@XmlAccessorType(XmlAccessType.FIELD)
@WriteScope(VaultRecord.class)
@Embeds(VaultRecordLaunchpadTile.class)
public class VaultRecord extends VaultRecordPrimer
{
	private static final long serialVersionUID = 1L;

	@XmlElement
	private String url;

	/**
	 * Held as one string, not a list; no splitting happens here.
	 */
	@XmlElement
	private String additionalURLs;

	@XmlElement
	@Size(max = 255)
	private String username;

	@XmlElement
	@Size(max = 255)
	private String filename;

	@XmlElement(name = "type")
	@XmlElementWrapper(name = "types")
	@Schema(accessMode = Schema.AccessMode.READ_ONLY)
	private Set<VaultSecretType> types;

	@XmlElement
	private LocalDate endDate;

	@XmlElement
	private VaultRecordWarningPeriod warningPeriod;

	@XmlElement
	@Immutable
	@Schema(accessMode = Schema.AccessMode.READ_ONLY)
	private boolean derived;

	public String getUrl()
	{
		return url;
	}

	public void setUrl(String url)
	{
		this.url = url;
	}

	public String getAdditionalURLs()
	{
		return additionalURLs;
	}

	public void setAdditionalURLs(String additionalURLs)
	{
		this.additionalURLs = additionalURLs;
	}

	public String getUsername()
	{
		return username;
	}

	public void setUsername(String username)
	{
		this.username = username;
	}

	public String getFilename()
	{
		return filename;
	}

	public void setFilename(String filename)
	{
		this.filename = filename;
	}

	public Set<VaultSecretType> getTypes()
	{
		return types;
	}

	public void setTypes(Set<VaultSecretType> types)
	{
		this.types = types;
	}

	public LocalDate getEndDate()
	{
		return endDate;
	}

	public void setEndDate(LocalDate endDate)
	{
		this.endDate = endDate;
	}

	public VaultRecordWarningPeriod getWarningPeriod()
	{
		return warningPeriod;
	}

	public void setWarningPeriod(VaultRecordWarningPeriod warningPeriod)
	{
		this.warningPeriod = warningPeriod;
	}

	public boolean isDerived()
	{
		return derived;
	}

	public void setDerived(boolean derived)
	{
		this.derived = derived;
	}

	/**
	 * Returns OK when there is no end date or the warning period is NEVER. Otherwise it returns
	 * EXPIRED when the end date is today or earlier, WARN when the date falls within the warning
	 * period from today, and OK beyond that. Example: on day 10, with end date day 15 and a period
	 * of seven days, day 15 is not after day 17, so the result is WARN.
	 */
	public VaultRecordExpiryStatus getExpiryStatus()
	{
		if (endDate != null && warningPeriod != VaultRecordWarningPeriod.NEVER)
		{
			// isAfter is strict, so an end date equal to today already counts as expired.
			if (!endDate.isAfter(LocalDate.now()))
			{
				return VaultRecordExpiryStatus.EXPIRED;
			}
			else if (warningPeriod != null && !endDate.isAfter(LocalDate.now().plus(warningPeriod.getPeriod())))
			{
				return VaultRecordExpiryStatus.WARN;
			}
		}
		return VaultRecordExpiryStatus.OK;
	}
}
