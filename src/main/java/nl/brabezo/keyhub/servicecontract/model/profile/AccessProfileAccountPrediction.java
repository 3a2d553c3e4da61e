/*
 * Read-only model giving, for one account linked to an access profile, the date on which the
 * lifecycle moment named by the anchor is expected. It is exposed as a resource under
 * AccessProfile. All three data fields are documented READ_ONLY in the OpenAPI schema, so API
 * clients receive these values but do not send them. The setters are used by the code that fills
 * the object.
 */
package nl.brabezo.keyhub.servicecontract.model.profile;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;

import java.time.LocalDate;

import nl.brabezo.cobra.restcontract.annotation.IUnderResolver;
import nl.brabezo.cobra.restcontract.annotation.OnResource;
import nl.brabezo.cobra.restcontract.model.Linkable;
import nl.brabezo.keyhub.servicecontract.model.auth.AccountPrimer;

/**
 * De voorspelde datum voor de lifecycle events voor gekoppelde accounts.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement
@OnResource(under = AccessProfile.class, value = "prediction", underResolver = IUnderResolver.UnderResolverType.PropertyUnderResolver)
public class AccessProfileAccountPrediction extends Linkable
{

	private static final long serialVersionUID = 1L;

	/**
	 * The account the prediction is for, held as a primer rather than a full account object.
	 */
	@XmlElement
	@Schema(accessMode = Schema.AccessMode.READ_ONLY)
	private AccountPrimer account;

	/**
	 * Which lifecycle moment the date belongs to: ADD, ACTIVATE, DEACTIVATE or REMOVE.
	 */
	@XmlElement
	@Schema(accessMode = Schema.AccessMode.READ_ONLY)
	private AccessProfileLifecycleAnchor anchor;

	/**
	 * LocalDate has no time of day or zone, so the prediction is precise to the day only.
	 */
	@XmlElement
	@Schema(accessMode = Schema.AccessMode.READ_ONLY)
	private LocalDate transitionDate;

	public AccountPrimer getAccount()
	{
		return account;
	}

	public void setAccount(AccountPrimer account)
	{
		this.account = account;
	}

	public AccessProfileLifecycleAnchor getAnchor()
	{
		return anchor;
	}

	public void setAnchor(AccessProfileLifecycleAnchor anchor)
	{
		this.anchor = anchor;
	}

	public LocalDate getTransitionDate()
	{
		return transitionDate;
	}

	public void setTransitionDate(LocalDate transitionDate)
	{
		this.transitionDate = transitionDate;
	}
}
