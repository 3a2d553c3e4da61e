/*
 * Names who owns an invalid signature: a group, an account or a client application. Each is bound
 * to XML through its own field. getOwner picks the first of these that is set. Which version
 * retired the signature is kept as a separate, optional number.
 */
package nl.brabezo.keyhub.servicecontract.model.notification;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;

import nl.brabezo.cobra.restcontract.model.Linkable;
import nl.brabezo.cobra.restcontract.model.NonLinkable;
import nl.brabezo.keyhub.servicecontract.model.auth.AccountPrimer;
import nl.brabezo.keyhub.servicecontract.model.client.ClientApplicationPrimer;
import nl.brabezo.keyhub.servicecontract.model.group.GroupPrimer;

@XmlAccessorType(XmlAccessType.FIELD)
public class InvalidSignatureOwner extends NonLinkable
{
	private static final long serialVersionUID = 1L;

	@XmlElement
	private GroupPrimer group;

	@XmlElement
	private AccountPrimer account;

	@XmlElement
	private ClientApplicationPrimer client;

	/**
	 * Integer rather than int, so it can be absent (null).
	 */
	@XmlElement
	private Integer retiredInVersion;

	/**
	 * Checks group first, then account, and otherwise returns client, which is null when no owner
	 * is set.
	 */
	public Linkable getOwner()
	{
		if (group != null)
		{
			return group;
		}
		if (account != null)
		{
			return account;
		}
		return client;
	}

	public GroupPrimer getGroup()
	{
		return group;
	}

	public void setGroup(GroupPrimer group)
	{
		this.group = group;
	}

	public AccountPrimer getAccount()
	{
		return account;
	}

	public void setAccount(AccountPrimer account)
	{
		this.account = account;
	}

	public ClientApplicationPrimer getClient()
	{
		return client;
	}

	public void setClient(ClientApplicationPrimer client)
	{
		this.client = client;
	}

	public Integer getRetiredInVersion()
	{
		return retiredInVersion;
	}

	public void setRetiredInVersion(Integer retiredInVersion)
	{
		this.retiredInVersion = retiredInVersion;
	}
}
