package nl.brabezo.keyhub.servicecontract.model.group;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;

import nl.brabezo.cobra.restcontract.model.NonLinkable;

/**
 * A mail to send to the managers or members of a group.
 */
@XmlRootElement
@XmlAccessorType(XmlAccessType.FIELD)
public class GroupMail extends NonLinkable
{
	/**
	 * Inherits its "$type" handling from NonLinkable, so it needs no type annotations of its own.
	 */
	private static final long serialVersionUID = 1L;
}
