/*
 * Holds the identifying summary of a vault record (uuid, name, colour, share end time and last
 * read time) and is the primer placed under a Vault as the record resource. The copy constructor
 * carries these fields and the self link across. compareTo orders records by colour index and then
 * by name ignoring case, so records coloured NONE sort after all coloured ones.
 */
package nl.brabezo.keyhub.servicecontract.model.vault;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.constraints.NotBlank;
import jakarta.validation.constraints.NotNull;
import jakarta.validation.constraints.Size;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;

import java.time.Instant;

import nl.brabezo.cobra.restcontract.annotation.IUnderResolver;
import nl.brabezo.cobra.restcontract.annotation.OnResource;
import nl.brabezo.cobra.restcontract.annotation.PrimerFor;
import nl.brabezo.cobra.restcontract.model.Linkable;
import nl.brabezo.keyhub.servicecontract.annotations.Immutable;

@XmlRootElement
@XmlAccessorType(XmlAccessType.FIELD)
@OnResource(under = Vault.class, value = "record", underResolver = IUnderResolver.UnderResolverType.PropertyUnderResolver)
@PrimerFor(value = VaultRecord.class)
public class VaultRecordPrimer extends Linkable implements Comparable<VaultRecordPrimer>
{
	private static final long serialVersionUID = 1L;

	@XmlElement
	@Size(max = 36)
	@Schema(accessMode = Schema.AccessMode.READ_ONLY)
	@Immutable
	private String uuid;

	@XmlElement
	@Size(max = 255)
	@NotBlank
	private String name;

	@XmlElement
	@NotNull
	private VaultRecordColor color = VaultRecordColor.NONE;

	@XmlElement
	@Immutable
	@Schema(accessMode = Schema.AccessMode.READ_ONLY)
	private Instant shareEndTime;

	@XmlElement
	@Schema(accessMode = Schema.AccessMode.READ_ONLY)
	private Instant lastReadAt;

	public VaultRecordPrimer()
	{
		super();
	}

	/**
	 * A null argument throws NullPointerException on the first call.
	 */
	public VaultRecordPrimer(VaultRecordPrimer record)
	{
		// Copies the link only when the source has one; otherwise this object keeps whatever link
		// it already has.
		if (record.self() != null)
			setLink(record.self());
		setUuid(record.getUuid());
		setName(record.getName());
		setColor(record.getColor());
		setShareEndTime(record.getShareEndTime());
		setLastReadAt(record.getLastReadAt());
	}

	public String getUuid()
	{
		return uuid;
	}

	public void setUuid(String uuid)
	{
		this.uuid = uuid;
	}

	public String getName()
	{
		return name;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public VaultRecordColor getColor()
	{
		return color;
	}

	public void setColor(VaultRecordColor color)
	{
		this.color = color;
	}

	public Instant getShareEndTime()
	{
		return shareEndTime;
	}

	public void setShareEndTime(Instant shareEndTime)
	{
		this.shareEndTime = shareEndTime;
	}

	public Instant getLastReadAt()
	{
		return lastReadAt;
	}

	public void setLastReadAt(Instant lastReadAt)
	{
		this.lastReadAt = lastReadAt;
	}

	@Override
	public int compareTo(VaultRecordPrimer o)
	{
		// Example: GREEN (0) sorts before RED (1), and NONE (10) sorts after every colour.
		int colorDiff = Integer.compare(getColor().index(), o.getColor().index());
		if (colorDiff != 0)
			return colorDiff;

		// Equal colours fall back to a case-insensitive name compare, so names differing only in
		// case compare as 0; a null name throws.
		return getName().compareToIgnoreCase(o.getName());
	}

	/**
	 * Uses the record name as its description.
	 */
	@Override
	public String toOmschrijving()
	{
		return getName();
	}
}
