/*
 * Describes where a vault record goes and how: a target group or account, an action that starts as
 * SHARE, and an optional share duration and share end date.
 */
package nl.brabezo.keyhub.servicecontract.model.vault;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;

import java.time.Duration;
import java.time.LocalDate;

import nl.brabezo.cobra.restcontract.model.NonLinkable;
import nl.brabezo.keyhub.servicecontract.model.auth.AccountPrimer;
import nl.brabezo.keyhub.servicecontract.model.group.GroupPrimer;

@XmlRootElement
@XmlAccessorType(XmlAccessType.FIELD)
public class MoveVaultRecord extends NonLinkable
{
	private static final long serialVersionUID = 1L;

	@XmlElement
	private GroupPrimer group;

	@XmlElement
	private AccountPrimer account;

	@XmlElement
	private MoveVaultRecordAction action = MoveVaultRecordAction.SHARE;

	/**
	 * Duration and end date are separate fields; nothing here stops both, or neither, from being
	 * set.
	 */
	@XmlElement
	private Duration shareDuration;

	@XmlElement
	private LocalDate shareEndDate;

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

	public MoveVaultRecordAction getAction()
	{
		return action;
	}

	public void setAction(MoveVaultRecordAction action)
	{
		this.action = action;
	}

	public Duration getShareDuration()
	{
		return shareDuration;
	}

	public void setShareDuration(Duration shareDuration)
	{
		this.shareDuration = shareDuration;
	}

	public LocalDate getShareEndDate()
	{
		return shareEndDate;
	}

	public void setShareEndDate(LocalDate shareEndDate)
	{
		this.shareEndDate = shareEndDate;
	}
}
