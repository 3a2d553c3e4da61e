/*
 * Parameters given when accepting a namespace-creation request: a replacement name plus two DN
 * strings, all bound to XML through their fields.
 */
package nl.brabezo.keyhub.servicecontract.model.request;

import jakarta.validation.constraints.NotBlank;
import jakarta.validation.constraints.NotNull;
import jakarta.validation.constraints.Size;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement
public class AcceptCreateProvisionedNamespaceRequestParameters extends AcceptModificationRequestParameters
{
	private static final long serialVersionUID = 1L;
	
	@XmlElement
	@NotBlank
	@Size(max = 255)
	private String updatedName;

	@XmlElement
	@NotNull
	private String groupDN;
	
	@XmlElement
	@NotNull
	private String serviceAccountDN;
	
	public String getUpdatedName()
	{
		return updatedName;
	}

	public void setUpdatedName(String updatedName)
	{
		this.updatedName = updatedName;
	}

	public String getGroupDN()
	{
		return groupDN;
	}
	
	public void setGroupDN(String groupDN)
	{
		this.groupDN = groupDN;
	}
	
	public String getServiceAccountDN()
	{
		return serviceAccountDN;
	}
	
	public void setServiceAccountDN(String serviceAccountDN)
	{
		this.serviceAccountDN = serviceAccountDN;
	}
}
