/*
 * Holds the summary of a group: uuid, name, the summary of its organizational unit, and whether it
 * is the administrators' group. Links and additional objects come from Linkable. Implementing
 * VaultHolder marks it as a holder of a vault. Its description is its name, and setName is the
 * only setter.
 */
package nl.brabezo.keyhub.servicecontract.model.group;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;

import nl.brabezo.cobra.restcontract.annotation.OnResource;
import nl.brabezo.cobra.restcontract.annotation.PrimerFor;
import nl.brabezo.cobra.restcontract.model.Linkable;
import nl.brabezo.keyhub.servicecontract.model.organization.OrganizationalUnitPrimer;
import nl.brabezo.keyhub.servicecontract.model.vault.VaultHolder;

/**
 * Summary form of a group exposed under /group. The full form is Group. A group holds a vault.
 */
@XmlRootElement
@XmlAccessorType(XmlAccessType.FIELD)
@OnResource("/group")
@PrimerFor(Group.class)
public class GroupPrimer extends Linkable implements VaultHolder
{
	private static final long serialVersionUID = 1L;

	@XmlElement
	private String uuid;

	@XmlElement
	private String name;

	/**
	 * Nested as an OrganizationalUnitPrimer, so it is also written with its "$type".
	 */
	@XmlElement
	private OrganizationalUnitPrimer organizationalUnit;

	/**
	 * True for the group of the KeyHub administrators.
	 */
	@XmlElement
	private boolean admin;

	public String getUuid()
	{
		return uuid;
	}

	public String getName()
	{
		return name;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public OrganizationalUnitPrimer getOrganizationalUnit()
	{
		return organizationalUnit;
	}

	/**
	 * Admin is a primitive, so it reads false when the input leaves the element out.
	 */
	public boolean isAdmin()
	{
		return admin;
	}

	@Override
	public String toOmschrijving()
	{
		// Overrides Linkable's class name plus self id. This gives null while the name is unset.
		return getName();
	}
}
