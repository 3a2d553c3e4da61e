/*
 * Holds a bulk request pairing one account license role with a set of account ids and an
 * exclusive-selection flag, bound to XML through its fields.
 */
package nl.brabezo.keyhub.servicecontract.model.auth;

import java.util.Set;

import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlElementWrapper;
import jakarta.xml.bind.annotation.XmlRootElement;

import nl.brabezo.cobra.restcontract.model.NonLinkable;

/**
 * JAXB binds the private fields directly, bypassing the getters and setters.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement
public class AccountBulkChangeLicenseRole extends NonLinkable
{
	private static final long serialVersionUID = 1L;

	@XmlElement
	@NotNull
	private AccountLicenseRole licenseRole;

	@XmlElement(name = "selectedAccount")
	@XmlElementWrapper(name = "selectedAccounts")
	@NotNull
	private Set<Long> selectedAccounts;

	/**
	 * Being primitive, it reads as false when the element is absent.
	 */
	@XmlElement
	private boolean exclusiveSelection;

	public AccountLicenseRole getLicenseRole()
	{
		return licenseRole;
	}

	public void setLicenseRole(AccountLicenseRole licenseRole)
	{
		this.licenseRole = licenseRole;
	}

	public Set<Long> getSelectedAccounts()
	{
		return selectedAccounts;
	}

	public void setSelectedAccounts(Set<Long> accounts)
	{
		this.selectedAccounts = accounts;
	}

	public boolean isExclusiveSelection()
	{
		return exclusiveSelection;
	}

	public void setExclusiveSelection(boolean exclusiveSelection)
	{
		this.exclusiveSelection = exclusiveSelection;
	}
}
