/*
 * Describes a change to one account's membership of a group: the account, the new rights, an
 * optional end date, and whether to add, modify or remove. All of these except the end date are
 * required. Two more fields hold the membership's current rights and end date and are marked
 * read-only in the OpenAPI schema. isAddMember derives a flag from the change type.
 */
package nl.brabezo.keyhub.servicecontract.model.request;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;

import java.time.LocalDate;

import nl.brabezo.cobra.restcontract.annotation.WriteScope;
import nl.brabezo.keyhub.servicecontract.model.auth.AccountPrimer;
import nl.brabezo.keyhub.servicecontract.model.group.GroupRights;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement
@WriteScope(UpdateGroupMembershipRequest.class)
public class UpdateGroupMembershipRequest extends ModificationRequest
{
	private static final long serialVersionUID = 1L;
	@XmlElement
	@NotNull
	private AccountPrimer accountToUpdate;
	@XmlElement
	@NotNull
	private GroupRights rights;
	/**
	 * Has no NotNull constraint, so a request without an end date passes validation.
	 */
	@XmlElement
	private LocalDate endDate;
	@XmlElement
	@NotNull
	private UpdateGroupMembershipType updateGroupMembershipType;
	/**
	 * Read-only in the generated schema. Nothing in this class fills it, so it stays null until
	 * the setter is called.
	 */
	@XmlElement
	@Schema(accessMode = Schema.AccessMode.READ_ONLY)
	private GroupRights currentRights;
	/**
	 * Read-only in the schema like currentRights, and it likewise stays null until the setter is
	 * called.
	 */
	@XmlElement
	@Schema(accessMode = Schema.AccessMode.READ_ONLY)
	private LocalDate currentEndDate;

	public AccountPrimer getAccountToUpdate()
	{
		return accountToUpdate;
	}

	public void setAccountToUpdate(AccountPrimer accountToUpdate)
	{
		this.accountToUpdate = accountToUpdate;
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

	public UpdateGroupMembershipType getUpdateGroupMembershipType()
	{
		return updateGroupMembershipType;
	}

	public void setUpdateGroupMembershipType(UpdateGroupMembershipType updateGroupMembershipType)
	{
		this.updateGroupMembershipType = updateGroupMembershipType;
	}

	/**
	 * True only for ADD. MODIFY, REMOVE and a null type all give false, and comparing with == does
	 * not throw when the type is null.
	 */
	public boolean isAddMember()
	{
		return getUpdateGroupMembershipType() == UpdateGroupMembershipType.ADD;
	}

	public GroupRights getCurrentRights()
	{
		return currentRights;
	}

	public void setCurrentRights(GroupRights currentRights)
	{
		this.currentRights = currentRights;
	}

	public LocalDate getCurrentEndDate()
	{
		return currentEndDate;
	}

	public void setCurrentEndDate(LocalDate currentEndDate)
	{
		this.currentEndDate = currentEndDate;
	}
}
