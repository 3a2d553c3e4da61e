/*
 * Describes the owner of a deleted vault and is exposed as its own resource at
 * /deletedvaultholder, with vaults and vault records embeddable in its responses. It holds a name,
 * the kind of holder it was and how many records it held. Type and record count are immutable and
 * read-only in the API schema, so only the name is open to editing through the API. Its
 * description is simply the name.
 */
package nl.brabezo.keyhub.servicecontract.model.vault;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;

import nl.brabezo.cobra.restcontract.annotation.Embeds;
import nl.brabezo.cobra.restcontract.annotation.OnResource;
import nl.brabezo.cobra.restcontract.model.Linkable;
import nl.brabezo.keyhub.servicecontract.annotations.Immutable;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement
@OnResource("/deletedvaultholder")
@Embeds({Vault.class, VaultRecord.class})
public class DeletedVaultHolder extends Linkable implements VaultHolder
{
	private static final long serialVersionUID = 1L;

	@XmlElement
	private String name;

	@XmlElement
	@Immutable
	@Schema(accessMode = Schema.AccessMode.READ_ONLY)
	private VaultHolderType type;

	@XmlElement
	@Immutable
	@Schema(accessMode = Schema.AccessMode.READ_ONLY)
	private int recordCount;

	public String getName()
	{
		return name;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public VaultHolderType getType()
	{
		return type;
	}

	public void setType(VaultHolderType type)
	{
		this.type = type;
	}

	public int getRecordCount()
	{
		return recordCount;
	}

	public void setRecordCount(int recordCount)
	{
		this.recordCount = recordCount;
	}

	// Returns null when no name has been set.
	@Override
	public String toOmschrijving()
	{
		return getName();
	}
}
