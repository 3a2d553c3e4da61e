/*
 * Request to remove a provisioned system, holding its name and the deprovision action to apply.
 */
package nl.brabezo.keyhub.servicecontract.model.request;

import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;

import nl.brabezo.cobra.restcontract.annotation.WriteScope;
import nl.brabezo.keyhub.servicecontract.model.provisioning.DeprovisionAction;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement
@WriteScope(RemoveProvisionedSystemRequest.class)
public class RemoveProvisionedSystemRequest extends AbstractProvisionedSystemModificationRequest {
	private static final long serialVersionUID = 1L;

	@XmlElement
	private String systemName;

	/**
	 * With NotNull, Bean Validation rejects a request that has no action. By contrast, systemName
	 * above carries no constraint and may be absent.
	 */
	@NotNull
	@XmlElement
	private DeprovisionAction deprovisionAction;

	public String getSystemName() {
		return systemName;
	}

	public void setSystemName(String systemName) {
		this.systemName = systemName;
	}

	public DeprovisionAction getDeprovisionAction() {
		return deprovisionAction;
	}

	public void setDeprovisionAction(DeprovisionAction deprovisionAction) {
		this.deprovisionAction = deprovisionAction;
	}

}
