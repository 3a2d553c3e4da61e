/*
 * Model of one account's link to an access profile, reusing AccountPrimer for the account's
 * identity and adding whether the link is manual and its activation state. Instances are built
 * either empty, for deserialisation, or from an existing AccountPrimer by copying its link and
 * username. Both added fields start with defaults and are annotated @BackendDeterminesDefault.
 */
package nl.brabezo.keyhub.servicecontract.model.profile;

import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;

import nl.brabezo.cobra.restcontract.annotation.OnResource;
import nl.brabezo.cobra.restcontract.annotation.PrimerFor;
import nl.brabezo.cobra.restcontract.annotation.WriteRelation;
import nl.brabezo.cobra.restcontract.annotation.WriteScope;
import nl.brabezo.keyhub.servicecontract.annotations.BackendDeterminesDefault;
import nl.brabezo.keyhub.servicecontract.model.auth.AccountPrimer;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement
@OnResource(value = "account", rel = "koppeling", under = AccessProfile.class)
@WriteScope(value = {}, rels = {@WriteRelation(type = AccessProfileAccount.class, rel = "koppeling")})
@PrimerFor(AccessProfileAccount.class)
public class AccessProfileAccount extends AccountPrimer
{

	private static final long serialVersionUID = 1L;

	// Defaults to true, so an object created in Java counts as manual unless a caller sets it
	// otherwise.
	@XmlElement
	@BackendDeterminesDefault
	private boolean manual = true;

	// Starts as ACTIVE and is @NotNull, so validation fails if a caller sets it to null.
	@XmlElement
	@BackendDeterminesDefault
	@NotNull
	private AccessProfileAccountActivation activation = AccessProfileAccountActivation.ACTIVE;

	public AccessProfileAccount()
	{
	}

	// Copies only the link from self() and the username; other AccountPrimer fields stay unset,
	// and a null account throws NullPointerException.
	public AccessProfileAccount(AccountPrimer account)
	{
		setLink(account.self());

		setUsername(account.getUsername());
	}

	public boolean isManual()
	{
		return manual;
	}

	public void setManual(boolean manual)
	{
		this.manual = manual;
	}

	public AccessProfileAccountActivation getActivation()
	{
		return activation;
	}

	public void setActivation(AccessProfileAccountActivation activation)
	{
		this.activation = activation;
	}
}
