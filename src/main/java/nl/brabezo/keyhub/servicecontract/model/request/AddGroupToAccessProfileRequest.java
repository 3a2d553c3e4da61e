/*
 * Concrete request to add a group to an access profile. It declares no fields, so its whole
 * payload is the inherited access-profile reference plus the request data.
 */
package nl.brabezo.keyhub.servicecontract.model.request;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;

import nl.brabezo.cobra.restcontract.annotation.WriteScope;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement
@WriteScope(AddGroupToAccessProfileRequest.class)
public class AddGroupToAccessProfileRequest extends AbstractAccessProfileModificationRequest
{
	private static final long serialVersionUID = 1L;
}
