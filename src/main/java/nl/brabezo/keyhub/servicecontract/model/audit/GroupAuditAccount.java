/*
 * One account's line in a group audit: descriptive, read-only details about the member and its
 * group rights, plus the writable action and comment a client submits for it. The rights and
 * nested flags match the inputs AuditAccountAction.getOptions uses to offer actions. The two
 * helper methods derive a new-member check from the action and a display label from the names.
 */
package nl.brabezo.keyhub.servicecontract.model.audit;

import io.swagger.v3.oas.annotations.media.Schema;
import io.swagger.v3.oas.annotations.media.Schema.AccessMode;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;

import java.time.Instant;
import java.time.LocalDate;

import nl.brabezo.cobra.restcontract.annotation.OnResource;
import nl.brabezo.cobra.restcontract.annotation.PartOf;
import nl.brabezo.cobra.restcontract.model.Linkable;
import nl.brabezo.keyhub.servicecontract.model.group.GroupRights;

/**
 * Declared as part of GroupAudit and addressed as an account below it, so it is written through
 * the parent audit.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement
@OnResource(value = "account", under = GroupAudit.class)
@PartOf(GroupAudit.class)
public class GroupAuditAccount extends Linkable
{
	private static final long serialVersionUID = 1L;

	/**
	 * Not marked read-only, unlike the descriptive fields after it, so a client may supply it.
	 */
	@XmlElement
	private String accountUuid;

	@XmlElement
	@Schema(accessMode = AccessMode.READ_ONLY)
	private String username;

	@XmlElement
	@Schema(accessMode = AccessMode.READ_ONLY)
	private String displayName;

	/**
	 * Date only, whereas lastActive below is an exact Instant.
	 */
	@XmlElement
	@Schema(accessMode = AccessMode.READ_ONLY)
	private LocalDate lastUsed;

	@XmlElement
	@Schema(accessMode = AccessMode.READ_ONLY)
	private Instant lastActive;

	/**
	 * MANAGER or NORMAL here decides which change action getOptions offers for this line.
	 */
	@XmlElement
	@Schema(accessMode = AccessMode.READ_ONLY)
	private GroupRights rights;

	@XmlElement
	@Schema(accessMode = AccessMode.READ_ONLY)
	private LocalDate endDate;

	/**
	 * Client-chosen decision for this line; ADD_AS_MANAGER and ADD_AS_NORMAL, tested by
	 * isNewMember, are values getOptions never returns.
	 */
	@XmlElement
	private AuditAccountAction action;

	@XmlElement
	private String comment;

	/**
	 * These flags are primitives, so they are false when not set or absent from input.
	 */
	@XmlElement
	@Schema(accessMode = AccessMode.READ_ONLY)
	private boolean accountValid;

	@XmlElement
	@Schema(accessMode = AccessMode.READ_ONLY)
	private boolean nested;

	/**
	 * Feeds the isDisconnectedNested argument of getOptions, swapping REMOVE for CONNECT_NESTED.
	 */
	@XmlElement
	@Schema(accessMode = AccessMode.READ_ONLY)
	private boolean disconnectedNested;

	public String getAccountUuid()
	{
		return accountUuid;
	}

	public void setAccountUuid(String accountUuid)
	{
		this.accountUuid = accountUuid;
	}

	public String getUsername()
	{
		return username;
	}

	public void setUsername(String username)
	{
		this.username = username;
	}

	public String getDisplayName()
	{
		return displayName;
	}

	public void setDisplayName(String displayName)
	{
		this.displayName = displayName;
	}

	public LocalDate getLastUsed()
	{
		return lastUsed;
	}

	public void setLastUsed(LocalDate lastUsed)
	{
		this.lastUsed = lastUsed;
	}

	public Instant getLastActive()
	{
		return lastActive;
	}

	public void setLastActive(Instant lastActive)
	{
		this.lastActive = lastActive;
	}

	public GroupRights getRights()
	{
		return rights;
	}

	public void setRights(GroupRights rights)
	{
		this.rights = rights;
	}

	public LocalDate getEndDate()
	{
		return endDate;
	}

	public void setEndDate(LocalDate endDate)
	{
		this.endDate = endDate;
	}

	public AuditAccountAction getAction()
	{
		return action;
	}

	public void setAction(AuditAccountAction action)
	{
		this.action = action;
	}

	public String getComment()
	{
		return comment;
	}

	public void setComment(String comment)
	{
		this.comment = comment;
	}

	public boolean isAccountValid()
	{
		return accountValid;
	}

	public void setAccountValid(boolean accountValid)
	{
		this.accountValid = accountValid;
	}

	public boolean isNested()
	{
		return nested;
	}

	public void setNested(boolean nested)
	{
		this.nested = nested;
	}

	public boolean isDisconnectedNested()
	{
		return disconnectedNested;
	}

	public void setDisconnectedNested(boolean disconnectedNested)
	{
		this.disconnectedNested = disconnectedNested;
	}

	/**
	 * Calling equals on the constants makes a null action return false instead of throwing.
	 */
	public boolean isNewMember()
	{
		return AuditAccountAction.ADD_AS_MANAGER.equals(action)
			|| AuditAccountAction.ADD_AS_NORMAL.equals(action);
	}

	/**
	 * Example: display name "Display Name" with username "user1" gives "Display Name (user1)"; a
	 * null display name, or one equal to the username, returns just the username, which may itself
	 * be null.
	 */
	@Override
	public String toOmschrijving()
	{
		if (getDisplayName() != null && !getDisplayName().equals(getUsername()))
			return getDisplayName() + " (" + getUsername() + ")";
		return getUsername();
	}
}
