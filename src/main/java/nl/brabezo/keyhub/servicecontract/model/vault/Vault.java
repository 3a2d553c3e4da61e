/*
 * Models the single vault that sits under a vault holder resource, with its name, a flag for
 * whether access is available, and its records. In XML the records are written as record elements
 * inside a records wrapper.
 */
package nl.brabezo.keyhub.servicecontract.model.vault;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlElementWrapper;
import jakarta.xml.bind.annotation.XmlRootElement;

import java.util.List;

import nl.brabezo.cobra.restcontract.annotation.OnResource;
import nl.brabezo.cobra.restcontract.model.Linkable;

@XmlRootElement
@XmlAccessorType(XmlAccessType.FIELD)
@OnResource(under = VaultHolder.class, value = "vault", singular = true)
public class Vault extends Linkable
{
	private static final long serialVersionUID = 1L;

	@XmlElement
	private boolean accessAvailable;

	@XmlElement
	private String name;

	@XmlElement(name = "record")
	@XmlElementWrapper(name = "records")
	private List<VaultRecord> records;

	public boolean isAccessAvailable()
	{
		return accessAvailable;
	}

	public void setAccessAvailable(boolean accessAvailable)
	{
		this.accessAvailable = accessAvailable;
	}

	public String getName()
	{
		return name;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public List<VaultRecord> getRecords()
	{
		return records;
	}

	public void setRecords(List<VaultRecord> records)
	{
		this.records = records;
	}

	/**
	 * Uses the name as the description, null if unset.
	 */
	@Override
	public String toOmschrijving()
	{
		return getName();
	}
}
