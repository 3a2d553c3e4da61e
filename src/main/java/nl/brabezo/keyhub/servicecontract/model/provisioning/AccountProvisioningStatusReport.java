/*
 * Collects the provisioning statuses of several targets and answers summary questions by streaming
 * over the list. The constructor and setter store the given list itself rather than a copy, so
 * later changes made by the caller show up here.
 */
package nl.brabezo.keyhub.servicecontract.model.provisioning;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;

import java.util.ArrayList;
import java.util.List;

import nl.brabezo.cobra.restcontract.model.NonLinkable;

@XmlRootElement
@XmlAccessorType(XmlAccessType.FIELD)
public class AccountProvisioningStatusReport extends NonLinkable
{
	private static final long serialVersionUID = 1L;

	@XmlElement(name = "status")
	private List<AccountProvisioningStatus> status = new ArrayList<>();

	public AccountProvisioningStatusReport()
	{
	}

	public AccountProvisioningStatusReport(List<AccountProvisioningStatus> status)
	{
		super();

		this.status = status;
	}

	public List<AccountProvisioningStatus> getStatus()
	{
		return status;
	}

	public void setStatus(List<AccountProvisioningStatus> status)
	{
		this.status = status;
	}

	public boolean isConfigurationRequired()
	{
		return status.stream()
			.anyMatch(AccountProvisioningStatus::isConfigurationRequired);
	}

	public boolean isAnyError()
	{
		return status.stream()
			.anyMatch(AccountProvisioningStatus::isError);
	}

	/**
	 * Returns a new list from Stream.toList, which rejects any attempt to modify it.
	 */
	public List<AccountProvisioningStatus> getAllErrorStatus()
	{
		return status.stream()
			.filter(AccountProvisioningStatus::isError)
			.toList();
	}

	/**
	 * On an empty list this returns true while isAnyOk and isAnyError return false, so an empty
	 * report counts as all OK.
	 */
	public boolean isAllOk()
	{
		return status.stream()
			.allMatch(AccountProvisioningStatus::isOk);
	}

	public boolean isAnyOk()
	{
		return status.stream()
			.anyMatch(AccountProvisioningStatus::isOk);
	}
}
