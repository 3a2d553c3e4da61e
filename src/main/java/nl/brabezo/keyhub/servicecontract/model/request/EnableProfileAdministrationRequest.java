/*
 * Request to enable profile administration. It adds no fields and offers only a convenience
 * constructor that sets the inherited group.
 */
package nl.brabezo.keyhub.servicecontract.model.request;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;

import nl.brabezo.cobra.restcontract.annotation.WriteScope;
import nl.brabezo.keyhub.servicecontract.model.group.GroupPrimer;

/**
 * Request om het beheer van profielen mogelijk te maken.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement
@WriteScope(EnableProfileAdministrationRequest.class)
public class EnableProfileAdministrationRequest extends ModificationRequest
{
	private static final long serialVersionUID = 1L;

	/**
	 * No-argument constructor, which JAXB requires for unmarshalling.
	 */
	public EnableProfileAdministrationRequest()
	{

	}

	/**
	 * Same as calling the no-argument constructor and then setGroup(group).
	 */
	public EnableProfileAdministrationRequest(GroupPrimer group)
	{
		setGroup(group);
	}
}
