/*
 * Represents the link between an account and an access profile as a JAXB-bound object, adding a
 * manual flag and an activation state to the inherited primer data. The copying constructor builds
 * one from any access profile primer by taking over its self link and name, while the two own
 * fields keep their defaults.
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
import nl.brabezo.keyhub.servicecontract.model.auth.Account;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement
@OnResource(value = "profile", rel = "koppeling", under = Account.class)
@WriteScope(value = {}, rels = @WriteRelation(type = AccountAccessProfile.class, rel = "koppeling"))
@PrimerFor(AccountAccessProfile.class)
public class AccountAccessProfile extends AccessProfilePrimer
{
	private static final long serialVersionUID = 1L;

	// Starts as true, so both constructors produce a manual link unless a caller or the bound
	// input sets it otherwise.
	@XmlElement
	@BackendDeterminesDefault
	private boolean manual = true;

	// Defaults to ACTIVE, and the NotNull constraint requires a validated instance to still hold
	// some activation value.
	@XmlElement
	@BackendDeterminesDefault
	@NotNull
	private AccessProfileAccountActivation activation =
		AccessProfileAccountActivation.ACTIVE;

	public AccountAccessProfile()
	{
		// Default constructor for reflection
	}

	public AccountAccessProfile(AccessProfilePrimer profile)
	{
		setLink(profile.self());
		setName(profile.getName());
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
