/*
 * Organizational unit as seen through the "koppeling" relation under an account. It adds no fields
 * to OrganizationalUnitPrimer, and its annotations register it as the "organizationalunit"
 * resource beneath Account, with an empty write scope apart from that same relation.
 */
package nl.brabezo.keyhub.servicecontract.model.organization;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;

import nl.brabezo.cobra.restcontract.annotation.OnResource;
import nl.brabezo.cobra.restcontract.annotation.PrimerFor;
import nl.brabezo.cobra.restcontract.annotation.WriteRelation;
import nl.brabezo.cobra.restcontract.annotation.WriteScope;
import nl.brabezo.keyhub.servicecontract.model.auth.Account;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement
@OnResource(value = "organizationalunit", rel = "koppeling", under = Account.class)
@WriteScope(value = {}, rels = @WriteRelation(type = AccountOrganizationalUnit.class, rel = "koppeling"))
@PrimerFor(AccountOrganizationalUnit.class)
public class AccountOrganizationalUnit extends OrganizationalUnitPrimer
{
	private static final long serialVersionUID = 1L;
}
