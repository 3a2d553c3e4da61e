/*
 * Declares a marshallable property of an account attribute definition that extends NonLinkable and
 * adds no fields of its own beyond its serial version.
 */
package nl.brabezo.keyhub.servicecontract.model.identity;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;

import nl.brabezo.cobra.restcontract.model.NonLinkable;

/**
 * A property of an account attribute definition.
 */
@XmlRootElement
@XmlAccessorType(XmlAccessType.FIELD)
public class AccountAttributeDefinitionProperty extends NonLinkable
{
	private static final long serialVersionUID = 1L;
}
