/*
 * Adds no fields to the organizational unit modification base. Besides JAXB field binding and its
 * own write scope, it declares GroupOnSystem as embedded, though this class has no field of that
 * type.
 */
package nl.brabezo.keyhub.servicecontract.model.request;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;

import nl.brabezo.cobra.restcontract.annotation.Embeds;
import nl.brabezo.cobra.restcontract.annotation.WriteScope;
import nl.brabezo.keyhub.servicecontract.model.provisioning.GroupOnSystem;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement
@WriteScope(TransferOrganizationalUnitOwnershipRequest.class)
@Embeds(GroupOnSystem.class)
public class TransferOrganizationalUnitOwnershipRequest extends AbstractOrganizationalUnitModificationRequest
{
	private static final long serialVersionUID = 1L;

}
