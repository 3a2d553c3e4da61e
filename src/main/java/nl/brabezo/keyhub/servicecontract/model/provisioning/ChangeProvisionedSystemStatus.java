/*
 * Request body for switching a provisioned system's active status, which can also name what to do
 * with its accounts and groups when the system is deactivated.
 */
package nl.brabezo.keyhub.servicecontract.model.provisioning;

import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;

import nl.brabezo.cobra.restcontract.model.NonLinkable;

@XmlRootElement
@XmlAccessorType(XmlAccessType.FIELD)
public class ChangeProvisionedSystemStatus extends NonLinkable
{
	private static final long serialVersionUID = 1L;

	/**
	 * De nieuwe status
	 */
	@XmlElement
	@NotNull
	private ProvisionedSystemStatus newActiveStatus;

	/**
	 * De actie die uitgevoerd wordt bij het deactiveren van het systeem.
	 */
	@XmlElement
	private DeprovisionAction deprovisionAction = DeprovisionAction.NONE;

	/**
	 * Can be null on an instance that has not been validated; the NotNull constraint only marks
	 * the value as required during validation.
	 */
	public ProvisionedSystemStatus getNewActiveStatus()
	{
		return newActiveStatus;
	}

	public void setNewActiveStatus(ProvisionedSystemStatus newActiveStatus)
	{
		this.newActiveStatus = newActiveStatus;
	}

	/**
	 * Returns NONE unless the input or setDeprovisionAction supplied another action, because the
	 * field is initialised to NONE.
	 */
	public DeprovisionAction getDeprovisionAction()
	{
		return deprovisionAction;
	}

	public void setDeprovisionAction(DeprovisionAction deprovisionAction)
	{
		this.deprovisionAction = deprovisionAction;
	}
}
