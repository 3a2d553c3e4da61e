/*
 * Holds the outcome of one provisioning attempt: a result code, a free-text description and the
 * target the attempt concerns. Each of the two constructors fills one kind of target, either a
 * provisioning group or a provisioned system, and leaves the other null. The isOk,
 * isConfigurationRequired and isError helpers compare the result code, and the report class
 * summarises a list of statuses through them.
 */
package nl.brabezo.keyhub.servicecontract.model.provisioning;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;

import nl.brabezo.cobra.restcontract.model.NonLinkable;
import nl.brabezo.keyhub.servicecontract.model.group.ProvisioningGroup;

@XmlRootElement
@XmlAccessorType(XmlAccessType.FIELD)
public class AccountProvisioningStatus extends NonLinkable
{
	private static final long serialVersionUID = 1L;

	@XmlElement
	private AccountProvisioningResult result;

	@XmlElement
	private ProvisioningGroup provisioningGroup;

	@XmlElement
	private ProvisionedSystemPrimer provisionedSystem;

	@XmlElement
	private String description;

	/**
	 * Default constructor for reflection
	 */
	public AccountProvisioningStatus()
	{
	}

	/**
	 * Builds a status for a group target; provisionedSystem stays null.
	 */
	public AccountProvisioningStatus(AccountProvisioningResult result,
			ProvisioningGroup provisioningGroup, String description)
	{
		super();
		this.result = result;
		this.provisioningGroup = provisioningGroup;
		this.description = description;
	}

	/**
	 * Builds a status for a system target; provisioningGroup stays null.
	 */
	public AccountProvisioningStatus(AccountProvisioningResult result,
			ProvisionedSystemPrimer provisionedSystem, String description)
	{
		super();
		this.result = result;
		this.provisionedSystem = provisionedSystem;
		this.description = description;
	}

	public AccountProvisioningResult getResult()
	{
		return result;
	}

	public void setResult(AccountProvisioningResult result)
	{
		this.result = result;
	}

	public ProvisioningGroup getProvisioningGroup()
	{
		return provisioningGroup;
	}

	public void setProvisioningGroup(ProvisioningGroup provisioningGroup)
	{
		this.provisioningGroup = provisioningGroup;
	}

	public ProvisionedSystemPrimer getProvisionedSystem()
	{
		return provisionedSystem;
	}

	public void setProvisionedSystem(ProvisionedSystemPrimer provisionedSystem)
	{
		this.provisionedSystem = provisionedSystem;
	}

	public String getDescription()
	{
		return description;
	}

	public void setDescription(String description)
	{
		this.description = description;
	}

	/**
	 * Requires result to be set: the default constructor leaves it null, and with a null result
	 * this check and the two below throw NullPointerException.
	 */
	public boolean isOk()
	{
		return result.equals(AccountProvisioningResult.OK);
	}

	public boolean isConfigurationRequired()
	{
		return result.equals(AccountProvisioningResult.CONFIGURATION_REQUIRED);
	}

	public boolean isError()
	{
		return result.equals(AccountProvisioningResult.ERROR);
	}
}
