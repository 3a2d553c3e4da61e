/*
 * Represents an account's membership as seen from a group: the account primer plus the member's
 * rights and end date, and read-only provisioning, directory, two-factor, last-used and nesting
 * details. It is tied to the "account" resource under Group through the "koppeling" relation,
 * mirroring AccountGroup from the other side. JAXB marshals its fields directly.
 * isManagerWithoutEndDate combines rights and endDate into one derived check.
 */
package nl.brabezo.keyhub.servicecontract.model.group;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;

import java.time.Instant;
import java.time.LocalDate;

import nl.brabezo.cobra.restcontract.annotation.OnResource;
import nl.brabezo.cobra.restcontract.annotation.PrimerFor;
import nl.brabezo.cobra.restcontract.annotation.WriteRelation;
import nl.brabezo.cobra.restcontract.annotation.WriteScope;
import nl.brabezo.keyhub.servicecontract.model.auth.AccountPrimer;
import nl.brabezo.keyhub.servicecontract.model.auth.TwoFactorAuthenticationStatus;
import nl.brabezo.keyhub.servicecontract.model.directory.AccountDirectoryPrimer;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement
@OnResource(value = "account", rel = "koppeling", under = Group.class)
@WriteScope(value = {}, rels = @WriteRelation(type = GroupAccount.class, rel = "koppeling"))
@PrimerFor(GroupAccount.class)
public class GroupAccount extends AccountPrimer
{
	private static final long serialVersionUID = 1L;

	// Required by validation, yet both constructors leave it null, so new instances need setRights
	// before they validate.
	@XmlElement
	@NotNull
	private GroupRights rights;

	@XmlElement
	private LocalDate endDate;

	@XmlElement
	@Schema(accessMode = Schema.AccessMode.READ_ONLY)
	private Instant provisioningEndTime;

	@XmlElement
	@Schema(accessMode = Schema.AccessMode.READ_ONLY)
	private Instant provisioningPermissionEndTime;

	// Defaults to true for both constructors, as it does in AccountGroup.
	@XmlElement
	@Schema(accessMode = Schema.AccessMode.READ_ONLY)
	private boolean visibleForProvisioning = true;

	@XmlElement
	@Schema(accessMode = Schema.AccessMode.READ_ONLY)
	private AccountDirectoryPrimer directory;

	@XmlElement
	@Schema(accessMode = Schema.AccessMode.READ_ONLY)
	private TwoFactorAuthenticationStatus twoFactorStatus;

	@XmlElement
	@Schema(accessMode = Schema.AccessMode.READ_ONLY)
	private LocalDate lastUsed;

	// nested and disconnectedNested are separate schema read-only flags; each starts false and is
	// set on its own.
	@XmlElement
	@Schema(accessMode = Schema.AccessMode.READ_ONLY)
	private boolean nested;

	@XmlElement
	@Schema(accessMode = Schema.AccessMode.READ_ONLY)
	private boolean disconnectedNested;

	public GroupAccount()
	{
	}

	// Copies only the link, via self(), and the username; rights, endDate and the read-only fields
	// keep their defaults. A null argument throws NullPointerException.
	public GroupAccount(AccountPrimer account)
	{
		setLink(account.self());
		setUsername(account.getUsername());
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

	public Instant getProvisioningEndTime()
	{
		return provisioningEndTime;
	}

	public void setProvisioningEndTime(Instant provisioningEndTime)
	{
		this.provisioningEndTime = provisioningEndTime;
	}

	public Instant getProvisioningPermissionEndTime()
	{
		return provisioningPermissionEndTime;
	}

	public void setProvisioningPermissionEndTime(Instant provisioningPermissionEndTime)
	{
		this.provisioningPermissionEndTime = provisioningPermissionEndTime;
	}

	public boolean isVisibleForProvisioning()
	{
		return visibleForProvisioning;
	}

	public void setVisibleForProvisioning(boolean visibleForProvisioning)
	{
		this.visibleForProvisioning = visibleForProvisioning;
	}

	public AccountDirectoryPrimer getDirectory()
	{
		return directory;
	}

	public void setDirectory(AccountDirectoryPrimer directory)
	{
		this.directory = directory;
	}

	public TwoFactorAuthenticationStatus getTwoFactorStatus()
	{
		return twoFactorStatus;
	}

	public void setTwoFactorStatus(TwoFactorAuthenticationStatus twoFactorStatus)
	{
		this.twoFactorStatus = twoFactorStatus;
	}

	public LocalDate getLastUsed()
	{
		return lastUsed;
	}

	public void setLastUsed(LocalDate lastUsed)
	{
		this.lastUsed = lastUsed;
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

	// True only when rights is MANAGER and endDate is null. MANAGER with any endDate gives false,
	// and any other right gives false even with no endDate. Calling equals on the constant makes a
	// null rights value yield false instead of throwing.
	public boolean isManagerWithoutEndDate()
	{
		return GroupRights.MANAGER.equals(rights) && endDate == null;
	}
}
