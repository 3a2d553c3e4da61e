/*
 * Request to remove an organizational unit, adding only the unit's name to the fields of its base
 * class. The name has no validation constraints, so at this level null or any length is accepted.
 */
package nl.brabezo.keyhub.servicecontract.model.request;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;

import nl.brabezo.cobra.restcontract.annotation.WriteScope;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement
@WriteScope(RemoveOrganizationalUnitRequest.class)
public class RemoveOrganizationalUnitRequest extends AbstractOrganizationalUnitModificationRequest {

	private static final long serialVersionUID = 1L;

	@XmlElement
	private String organizationalUnitName;

	public String getOrganizationalUnitName() {
		return organizationalUnitName;
	}

	public void setOrganizationalUnitName(String organizationalUnitName) {
		this.organizationalUnitName = organizationalUnitName;
	}
}
