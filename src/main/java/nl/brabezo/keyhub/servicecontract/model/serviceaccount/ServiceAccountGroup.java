/*
 * Represents a group on a provisioned system as linked to a service account. It adds no fields to
 * its parent; its annotations place the resource under ServiceAccount with the value "group" and
 * rel "koppeling", resolved through a property, and make it the primer for itself.
 */
package nl.brabezo.keyhub.servicecontract.model.serviceaccount;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;

import nl.brabezo.cobra.restcontract.annotation.IUnderResolver;
import nl.brabezo.cobra.restcontract.annotation.OnResource;
import nl.brabezo.cobra.restcontract.annotation.PrimerFor;
import nl.brabezo.keyhub.servicecontract.model.provisioning.GroupOnSystemPrimer;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement
@OnResource(rel = "koppeling", value = "group", under = ServiceAccount.class, underResolver = IUnderResolver.UnderResolverType.PropertyUnderResolver)
@PrimerFor(value = ServiceAccountGroup.class)
public class ServiceAccountGroup extends GroupOnSystemPrimer
{
	private static final long serialVersionUID = 1L;
}
