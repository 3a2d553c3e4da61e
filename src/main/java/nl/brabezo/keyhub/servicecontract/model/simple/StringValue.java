package nl.brabezo.keyhub.servicecontract.model.simple;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;

import nl.brabezo.cobra.restcontract.model.NonLinkable;

/**
 * A single text value, such as a generated password.
 */
@XmlRootElement
@XmlAccessorType(XmlAccessType.FIELD)
public class StringValue extends NonLinkable
{
	private static final long serialVersionUID = 1L;
}
