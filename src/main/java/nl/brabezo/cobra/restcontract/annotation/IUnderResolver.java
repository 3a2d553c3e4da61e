package nl.brabezo.cobra.restcontract.annotation;

import nl.brabezo.cobra.restcontract.model.Link;

/**
 * Zoekt de under op van een resource.
 * 
 */
public interface IUnderResolver
{
	/**
	 * Chosen per resource through OnResource.underResolver, where ContextUnderResolver is the
	 * default.
	 */
	public static enum UnderResolverType
	{
		ContextUnderResolver, PropertyUnderResolver
	}

	/**
	 * Zoek de juiste under op voor het resource.
	 * 
	 * @param onResource
	 *            De betreffende annotatie die aanwezig is op het resource.
	 * @return Het gevonden link object voor de under.
	 */
	public Link find(OnResource onResource);
}
