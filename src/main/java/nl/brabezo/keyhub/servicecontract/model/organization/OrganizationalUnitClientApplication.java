/*
 * Client application as seen through the "koppeling" relation under an organizational unit. It
 * adds no fields to ClientApplicationPrimer and is registered as the "client" resource beneath
 * OrganizationalUnit.
 */
package nl.brabezo.keyhub.servicecontract.model.organization;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;

import nl.brabezo.cobra.restcontract.annotation.OnResource;
import nl.brabezo.cobra.restcontract.annotation.PrimerFor;
import nl.brabezo.cobra.restcontract.annotation.WriteRelation;
import nl.brabezo.cobra.restcontract.annotation.WriteScope;
import nl.brabezo.keyhub.servicecontract.model.client.ClientApplicationPrimer;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement
@OnResource(value = "client", rel = "koppeling", under = OrganizationalUnit.class)
@WriteScope(value = {}, rels = @WriteRelation(type = OrganizationalUnitClientApplication.class, rel = "koppeling"))
@PrimerFor(OrganizationalUnitClientApplication.class)
public class OrganizationalUnitClientApplication extends ClientApplicationPrimer
{
	private static final long serialVersionUID = 1L;

	public OrganizationalUnitClientApplication()
	{
		super();
	}

	// Copies only the link and the name from the given client, leaving other inherited fields at
	// their defaults; a null client throws NullPointerException.
	public OrganizationalUnitClientApplication(ClientApplicationPrimer client)
	{
		super();
		this.setLink(client.self());
		this.setName(client.getName());
	}
}
