/*
 * Request to create a namespace on a provisioned system. It adds a namespace name to the inherited
 * system reference and also uses that name as the request's description.
 */
package nl.brabezo.keyhub.servicecontract.model.request;

import jakarta.validation.constraints.NotNull;
import jakarta.validation.constraints.Size;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;

import nl.brabezo.cobra.restcontract.annotation.WriteScope;
import nl.brabezo.keyhub.servicecontract.model.group.GroupPrimer;

/**
 * Request om een nieuwe namespace op een provisioned system aan te maken.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement
@WriteScope(CreateProvisionedNamespaceRequest.class)
public class CreateProvisionedNamespaceRequest extends AbstractProvisionedSystemModificationRequest
{
	private static final long serialVersionUID = 1L;

	/**
	 * De naam van de te creëren namespace.
	 */
	@XmlElement
	@NotNull
	@Size(max = 255)
	private String namespaceName;
	
	/**
	 * No-argument constructor, which JAXB needs in order to create the object while reading XML.
	 */
	public CreateProvisionedNamespaceRequest()
	{

	}

	/**
	 * Stores the group through the inherited setGroup; the system and the namespace name still
	 * have to be set separately.
	 */
	public CreateProvisionedNamespaceRequest(GroupPrimer contentAdmin)
	{
		setGroup(contentAdmin);
	}

	public String getNamespaceName()
	{
		return namespaceName;
	}

	public void setNamespaceName(String namespaceName)
	{
		this.namespaceName = namespaceName;
	}
	
	/**
	 * Returns the namespace name unchanged, so the description is null until setNamespaceName is
	 * called.
	 */
	@Override
	public String toOmschrijving()
	{
		return getNamespaceName();
	}
}
