/*
 * Request to remove an access profile. It adds a profile name, limited to 255 characters, to the
 * fields of its access-profile base class.
 */
package nl.brabezo.keyhub.servicecontract.model.request;

import jakarta.validation.constraints.Size;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;

import nl.brabezo.cobra.restcontract.annotation.WriteScope;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement
@WriteScope(RemoveAccessProfileRequest.class)
public class RemoveAccessProfileRequest extends AbstractAccessProfileModificationRequest {
	private static final long serialVersionUID = 1L;
	/**
	 * Bean Validation checks Size(max = 255) only when validation runs. A null name passes,
	 * because Size does not reject null.
	 */
	@XmlElement
	@Size(max = 255)
	private String accessProfileName;

	public String getAccessProfileName() {
		return accessProfileName;
	}

	public void setAccessProfileName(String accessProfileName) {
		this.accessProfileName = accessProfileName;
	}
}
