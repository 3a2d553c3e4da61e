/*
 * Parameters given when accepting a request to create a group on a system; they carry a single
 * replacement name.
 */
package nl.brabezo.keyhub.servicecontract.model.request;

import jakarta.validation.constraints.NotBlank;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement
public class AcceptCreateGroupOnSystemRequestParameters extends AcceptModificationRequestParameters
{
	private static final long serialVersionUID = 1L;

	@XmlElement
	@NotBlank
	private String updatedName;

	public String getUpdatedName()
	{
		return updatedName;
	}

	public void setUpdatedName(String updatedName)
	{
		this.updatedName = updatedName;
	}

}
