/*
 * Organizational unit as seen through the "koppeling" relation under a client application. It adds
 * no fields to OrganizationalUnitPrimer, and its annotations register it as the
 * "organizationalunit" resource beneath ClientApplication, with an empty write scope apart from
 * that same relation.
 */
package nl.brabezo.keyhub.servicecontract.model.organization;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;

import nl.brabezo.cobra.restcontract.annotation.OnResource;
import nl.brabezo.cobra.restcontract.annotation.PrimerFor;
import nl.brabezo.cobra.restcontract.annotation.WriteRelation;
import nl.brabezo.cobra.restcontract.annotation.WriteScope;
import nl.brabezo.keyhub.servicecontract.model.client.ClientApplication;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement
@OnResource(value = "organizationalunit", rel = "koppeling", under = ClientApplication.class)
@WriteScope(value = {}, rels = @WriteRelation(type = ClientApplicationOrganizationalUnit.class, rel = "koppeling"))
@PrimerFor(ClientApplicationOrganizationalUnit.class)
public class ClientApplicationOrganizationalUnit extends OrganizationalUnitPrimer
{
	private static final long serialVersionUID = 1L;
}
