package nl.brabezo.keyhub.servicecontract.model.identity;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;

import nl.brabezo.cobra.restcontract.model.NonLinkable;

/**
 * The identity of an account, read and updated through its identity resource.
 */
@XmlRootElement
@XmlAccessorType(XmlAccessType.FIELD)
public class Identity extends NonLinkable
{
	/**
	 * Declared explicitly, so that recompiling with a changed layout keeps instances serialized
	 * earlier readable.
	 */
	private static final long serialVersionUID = 1L;
}
