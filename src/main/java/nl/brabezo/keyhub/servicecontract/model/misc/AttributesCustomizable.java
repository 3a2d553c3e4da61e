package nl.brabezo.keyhub.servicecontract.model.misc;

import java.util.List;

import nl.brabezo.cobra.restcontract.model.ILinkable;

/**
 * Aanduidingen dat een {@link ILinkable} attributes heeft.
 */
public interface AttributesCustomizable extends ILinkable
{
	/**
	 * The whole list is read and replaced through this getter and setter pair.
	 */
	List<AttributeCustomization> getAttributes();

	void setAttributes(List<AttributeCustomization> attributes);
}
