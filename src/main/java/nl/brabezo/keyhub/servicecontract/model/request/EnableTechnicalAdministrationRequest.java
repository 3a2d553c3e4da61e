/*
 * Request to enable technical administration. Like the profile variant, it has no fields of its
 * own, and one constructor prefills the inherited group.
 */
package nl.brabezo.keyhub.servicecontract.model.request;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;

import nl.brabezo.cobra.restcontract.annotation.WriteScope;
import nl.brabezo.keyhub.servicecontract.model.group.GroupPrimer;

/**
 * Request om technisch beheer mogelijk te maken.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement
@WriteScope(EnableTechnicalAdministrationRequest.class)
public class EnableTechnicalAdministrationRequest extends ModificationRequest
{
	private static final long serialVersionUID = 1L;

	/**
	 * No-argument form needed to build the object from XML.
	 */
	public EnableTechnicalAdministrationRequest()
	{

	}

	/**
	 * Passes the group straight to the inherited setGroup; nothing else is initialised.
	 */
	public EnableTechnicalAdministrationRequest(GroupPrimer group)
	{
		setGroup(group);
	}
}
