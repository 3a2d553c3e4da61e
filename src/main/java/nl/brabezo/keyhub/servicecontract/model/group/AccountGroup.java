/*
 * Represents a group as seen from one account: the group primer plus that account's rights and end
 * date, and read-only provisioning, folder and last-used details. The OnResource and WriteScope
 * annotations tie it to the "group" resource under Account through the "koppeling" relation. JAXB
 * marshals its fields directly.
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
import nl.brabezo.keyhub.servicecontract.model.auth.Account;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement
@OnResource(value = "group", rel = "koppeling", under = Account.class)
@WriteScope(value = {}, rels = @WriteRelation(type = AccountGroup.class, rel = "koppeling"))
@PrimerFor(AccountGroup.class)
public class AccountGroup extends GroupPrimer
{
	private static final long serialVersionUID = 1L;

	// Required by validation, yet both constructors leave it null, so every new instance needs
	// setRights before it validates.
	@XmlElement
	@NotNull
	private GroupRights rights;

	@XmlElement
	private LocalDate endDate;

	@XmlElement
	@Schema(accessMode = Schema.AccessMode.READ_ONLY)
	private Instant provisioningEndTime;

	// Defaults to true, so an object built by either constructor reports itself visible until this
	// is set otherwise.
	@XmlElement
	@Schema(accessMode = Schema.AccessMode.READ_ONLY)
	private boolean visibleForProvisioning = true;

	@XmlElement
	@Schema(accessMode = Schema.AccessMode.READ_ONLY)
	private GroupFolder folder;

	@XmlElement
	@Schema(accessMode = Schema.AccessMode.READ_ONLY)
	private LocalDate lastUsed;

	public AccountGroup()
	{
	}

	// Copies only the link, via self(), and the name from the given primer; the other fields keep
	// their defaults. A null argument throws NullPointerException.
	public AccountGroup(GroupPrimer group)
	{
		setLink(group.self());
		setName(group.getName());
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

	public boolean isVisibleForProvisioning()
	{
		return visibleForProvisioning;
	}

	public void setVisibleForProvisioning(boolean visibleForProvisioning)
	{
		this.visibleForProvisioning = visibleForProvisioning;
	}

	public GroupFolder getFolder()
	{
		return folder;
	}

	public void setFolder(GroupFolder folder)
	{
		this.folder = folder;
	}

	public LocalDate getLastUsed()
	{
		return lastUsed;
	}

	public void setLastUsed(LocalDate lastUsed)
	{
		this.lastUsed = lastUsed;
	}
}
