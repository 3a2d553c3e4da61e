package nl.brabezo.keyhub.servicecontract.model.misc;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;

import nl.brabezo.cobra.restcontract.model.NonLinkable;

/**
 * A customized attribute of an object whose attributes can be customized.
 */
@XmlRootElement
@XmlAccessorType(XmlAccessType.FIELD)
public class AttributeCustomization extends NonLinkable
{
	/**
	 * Kept fixed; changing it makes Java serialization refuse every instance written with the old
	 * value.
	 */
	private static final long serialVersionUID = 1L;
}
