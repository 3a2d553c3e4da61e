package nl.brabezo.keyhub.servicecontract.model.vault;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;

import java.util.ArrayList;
import java.util.List;

import nl.brabezo.cobra.restcontract.model.NonLinkable;

/**
 * How a vault record is shared: the share it was made from, if any, and the shares made of it.
 */
@XmlRootElement
@XmlAccessorType(XmlAccessType.FIELD)
public class VaultRecordShareSummary extends NonLinkable
{
	private static final long serialVersionUID = 1L;

	/**
	 * Null when the record is no share of another record.
	 */
	@XmlElement
	private VaultRecordShare parent;

	/**
	 * Starts empty, so a summary without shares still gives a list.
	 */
	@XmlElement
	private List<VaultRecordShare> children = new ArrayList<>();

	/**
	 * Null for a record that is no share of another, so check it before reading its name.
	 */
	public VaultRecordShare getParent()
	{
		return parent;
	}

	/**
	 * Returns the live list rather than a copy, so changes to it change this summary.
	 */
	public List<VaultRecordShare> getChildren()
	{
		return children;
	}
}
