/*
 * Read-only record of one lifecycle action occurrence for one account under an access profile. It
 * holds which action and anchor it belongs to, when it is due, its status, and the history of its
 * attempts. All fields are documented READ_ONLY, so API clients only read it and the setters serve
 * the code that builds it. The action is held by name as a plain String, not as a reference to the
 * action object, so the event keeps that text on its own.
 */
package nl.brabezo.keyhub.servicecontract.model.profile;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;

import java.time.Instant;
import java.time.LocalDate;

import nl.brabezo.cobra.restcontract.annotation.IUnderResolver;
import nl.brabezo.cobra.restcontract.annotation.OnResource;
import nl.brabezo.cobra.restcontract.model.Linkable;
import nl.brabezo.keyhub.servicecontract.model.auth.AccountPrimer;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement
@OnResource(value = "lifecycleevent", under = AccessProfile.class, underResolver = IUnderResolver.UnderResolverType.PropertyUnderResolver)
public class AccessProfileLifecycleEvent extends Linkable
{
	private static final long serialVersionUID = 1L;

	@XmlElement
	@Schema(accessMode = Schema.AccessMode.READ_ONLY)
	private AccountPrimer account;

	/**
	 * A copy of the action's name rather than a link to it.
	 */
	@XmlElement
	@Schema(accessMode = Schema.AccessMode.READ_ONLY)
	private String actionName;

	@XmlElement
	@Schema(accessMode = Schema.AccessMode.READ_ONLY)
	private AccessProfileLifecycleAnchor anchor;

	/**
	 * Day-precise due date. dueImmediately is a separate flag and is not derived from this date
	 * here.
	 */
	@XmlElement
	@Schema(accessMode = Schema.AccessMode.READ_ONLY)
	private LocalDate dueDate;

	/**
	 * Primitive boolean, so it defaults to false and can never be null in the serialised form.
	 */
	@XmlElement
	@Schema(accessMode = Schema.AccessMode.READ_ONLY)
	private boolean dueImmediately;

	@XmlElement
	@Schema(accessMode = Schema.AccessMode.READ_ONLY)
	private AccessProfileLifecycleEventStatus status;

	/**
	 * Primitive int that starts at 0. Nothing in this class increments it or puts a bound on it.
	 */
	@XmlElement
	@Schema(accessMode = Schema.AccessMode.READ_ONLY)
	private int attempts;

	/**
	 * Instant is an absolute point in time, unlike the date-only dueDate.
	 */
	@XmlElement
	@Schema(accessMode = Schema.AccessMode.READ_ONLY)
	private Instant lastAttemptAt;

	/**
	 * Stays null until a value is set.
	 */
	@XmlElement
	@Schema(accessMode = Schema.AccessMode.READ_ONLY)
	private Instant firedAt;

	/**
	 * Text of the latest error, or null when none has been set.
	 */
	@XmlElement
	@Schema(accessMode = Schema.AccessMode.READ_ONLY)
	private String lastError;

	public AccountPrimer getAccount()
	{
		return account;
	}

	public void setAccount(AccountPrimer account)
	{
		this.account = account;
	}

	public String getActionName()
	{
		return actionName;
	}

	public void setActionName(String actionName)
	{
		this.actionName = actionName;
	}

	public AccessProfileLifecycleAnchor getAnchor()
	{
		return anchor;
	}

	public void setAnchor(AccessProfileLifecycleAnchor anchor)
	{
		this.anchor = anchor;
	}

	public LocalDate getDueDate()
	{
		return dueDate;
	}

	public void setDueDate(LocalDate dueDate)
	{
		this.dueDate = dueDate;
	}

	public boolean isDueImmediately()
	{
		return dueImmediately;
	}

	public void setDueImmediately(boolean dueImmediately)
	{
		this.dueImmediately = dueImmediately;
	}

	public AccessProfileLifecycleEventStatus getStatus()
	{
		return status;
	}

	public void setStatus(AccessProfileLifecycleEventStatus status)
	{
		this.status = status;
	}

	public int getAttempts()
	{
		return attempts;
	}

	public void setAttempts(int attempts)
	{
		this.attempts = attempts;
	}

	public Instant getLastAttemptAt()
	{
		return lastAttemptAt;
	}

	public void setLastAttemptAt(Instant lastAttemptAt)
	{
		this.lastAttemptAt = lastAttemptAt;
	}

	public Instant getFiredAt()
	{
		return firedAt;
	}

	public void setFiredAt(Instant firedAt)
	{
		this.firedAt = firedAt;
	}

	public String getLastError()
	{
		return lastError;
	}

	public void setLastError(String lastError)
	{
		this.lastError = lastError;
	}
}
