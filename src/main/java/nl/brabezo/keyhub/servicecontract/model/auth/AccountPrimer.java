package nl.brabezo.keyhub.servicecontract.model.auth;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;

import nl.brabezo.cobra.restcontract.annotation.OnResource;
import nl.brabezo.cobra.restcontract.annotation.PrimerFor;
import nl.brabezo.cobra.restcontract.model.Linkable;
import nl.brabezo.keyhub.servicecontract.model.vault.VaultHolder;

/**
 * Summary form of an account exposed under /account. The full form is Account. An account holds
 * a personal vault.
 */
@XmlRootElement
@XmlAccessorType(XmlAccessType.FIELD)
@OnResource("/account")
@PrimerFor(Account.class)
public class AccountPrimer extends Linkable implements VaultHolder
{
	private static final long serialVersionUID = 1L;

	@XmlElement
	private String uuid;

	@XmlElement
	private String username;

	@XmlElement
	private String displayName;

	@XmlElement
	private AccountValidity validity;

	public String getUuid()
	{
		return uuid;
	}

	public String getUsername()
	{
		return username;
	}

	/**
	 * Only the username has a setter. The other fields are filled through the fields when the
	 * object is read.
	 */
	public void setUsername(String username)
	{
		this.username = username;
	}

	public String getDisplayName()
	{
		return displayName;
	}

	public AccountValidity getValidity()
	{
		return validity;
	}

	/**
	 * The display name, or the username when the account has no display name.
	 */
	@Override
	public String toOmschrijving()
	{
		// Falls back to the username when no display name is set. When both are null, the
		// description is null.
		return getDisplayName() == null ? getUsername() : getDisplayName();
	}
}
