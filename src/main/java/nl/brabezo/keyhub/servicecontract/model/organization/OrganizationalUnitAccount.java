/*
 * Account as seen through the "koppeling" relation under an organizational unit. It is an
 * AccountPrimer extended with the account's directory, and is registered as the "account" resource
 * beneath OrganizationalUnit, with write scope only through that relation.
 */
package nl.brabezo.keyhub.servicecontract.model.organization;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;

import nl.brabezo.cobra.restcontract.annotation.OnResource;
import nl.brabezo.cobra.restcontract.annotation.PrimerFor;
import nl.brabezo.cobra.restcontract.annotation.WriteRelation;
import nl.brabezo.cobra.restcontract.annotation.WriteScope;
import nl.brabezo.keyhub.servicecontract.model.auth.AccountPrimer;
import nl.brabezo.keyhub.servicecontract.model.directory.AccountDirectoryPrimer;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement
@OnResource(value = "account", rel = "koppeling", under = OrganizationalUnit.class)
@WriteScope(value = {}, rels = @WriteRelation(type = OrganizationalUnitAccount.class, rel = "koppeling"))
@PrimerFor(OrganizationalUnitAccount.class)
public class OrganizationalUnitAccount extends AccountPrimer
{
	private static final long serialVersionUID = 1L;

	// Neither constructor fills this field; it is set only through setDirectory.
	@XmlElement
	private AccountDirectoryPrimer directory;

	public OrganizationalUnitAccount()
	{
		super();
	}

	// Copies only the link and the username from the given account, so directory and every other
	// inherited field keep their defaults; a null account throws NullPointerException.
	public OrganizationalUnitAccount(AccountPrimer account)
	{
		super();
		this.setLink(account.self());
		this.setUsername(account.getUsername());
	}

	public AccountDirectoryPrimer getDirectory()
	{
		return directory;
	}

	public void setDirectory(AccountDirectoryPrimer directory)
	{
		this.directory = directory;
	}
}
