package nl.brabezo.keyhub.servicecontract.model.request;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;

import nl.brabezo.cobra.restcontract.model.NonLinkable;

/**
 * Superklasse van de parameters die bij het accepteren van een modification request meegegeven kunnen worden.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement
public abstract class AcceptModificationRequestParameters extends NonLinkable
{
	/**
	 * Changing this breaks Java deserialization of instances written with the old value; each
	 * subclass declares its own.
	 */
	private static final long serialVersionUID = 1L;
}
