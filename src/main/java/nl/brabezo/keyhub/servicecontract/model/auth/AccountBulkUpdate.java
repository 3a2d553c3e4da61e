/*
 * Describes one request that applies a single action to a set of accounts given by numeric ids,
 * plus an exclusiveSelection flag. Both action and the id set are required by Bean Validation.
 */
package nl.brabezo.keyhub.servicecontract.model.auth;

import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlElementWrapper;
import jakarta.xml.bind.annotation.XmlRootElement;

import java.util.Set;

import nl.brabezo.cobra.restcontract.model.NonLinkable;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement
public class AccountBulkUpdate extends NonLinkable
{
	private static final long serialVersionUID = 1L;

	@NotNull
	@XmlElement
	private AccountBulkUpdateAction action;

	@NotNull
	@XmlElement(name = "selectedAccount")
	@XmlElementWrapper(name = "selectedAccounts")
	private Set<Long> selectedAccounts;

	/**
	 * As a primitive, it defaults to false when the element is absent.
	 */
	@XmlElement
	private boolean exclusiveSelection;

	public AccountBulkUpdateAction getAction()
	{
		return action;
	}

	public void setAction(AccountBulkUpdateAction action)
	{
		this.action = action;
	}

	public Set<Long> getSelectedAccounts()
	{
		return selectedAccounts;
	}

	public void setSelectedAccounts(Set<Long> accounts)
	{
		this.selectedAccounts = accounts;
	}

	public boolean isExclusiveSelection()
	{
		return exclusiveSelection;
	}

	public void setExclusiveSelection(boolean exclusiveSelection)
	{
		this.exclusiveSelection = exclusiveSelection;
	}

}
