/*
 * Adds no state to ModificationRequest; JAXB maps it as a root element by field access, and its
 * WriteScope annotation points at this class itself.
 */
package nl.brabezo.keyhub.servicecontract.model.request;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;

import nl.brabezo.cobra.restcontract.annotation.WriteScope;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement
@WriteScope(TransferAuditorGroupRequest.class)
public class TransferAuditorGroupRequest extends ModificationRequest
{
	private static final long serialVersionUID = 1L;

}
