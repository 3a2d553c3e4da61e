package nl.brabezo.keyhub.servicecontract.model.audit;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;

import nl.brabezo.cobra.restcontract.model.NonLinkable;

/**
 * The part of a group audit that concerns a nested group.
 */
@XmlRootElement
@XmlAccessorType(XmlAccessType.FIELD)
public class NestedGroupAudit extends NonLinkable
{
	/**
	 * Its class name travels as "$type", so renaming the class changes what is written.
	 */
	private static final long serialVersionUID = 1L;
}
