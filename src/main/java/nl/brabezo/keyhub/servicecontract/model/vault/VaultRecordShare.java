package nl.brabezo.keyhub.servicecontract.model.vault;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;

import nl.brabezo.cobra.restcontract.model.NonLinkable;

/**
 * One end of a share of a vault record, as a {@link VaultRecordShareSummary} lists it.
 */
@XmlRootElement
@XmlAccessorType(XmlAccessType.FIELD)
public class VaultRecordShare extends NonLinkable
{
	private static final long serialVersionUID = 1L;

	/**
	 * There is no setter, so a share built locally keeps a null name.
	 */
	@XmlElement
	private String name;

	public String getName()
	{
		return name;
	}
}
