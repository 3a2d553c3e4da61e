/*
 * Adds no fields to the access profile modification base. Its annotations only make it a JAXB root
 * bound by field and its own write scope.
 */
package nl.brabezo.keyhub.servicecontract.model.request;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;

import nl.brabezo.cobra.restcontract.annotation.WriteScope;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement
@WriteScope(TransferAccessProfileOwnershipRequest.class)
public class TransferAccessProfileOwnershipRequest extends AbstractAccessProfileModificationRequest
{
	private static final long serialVersionUID = 1L;

}
