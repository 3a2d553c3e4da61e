package nl.brabezo.cobra.restcontract.model;

import java.io.Serializable;

/**
 * Base of the contract objects that have no resource of their own; like {@link Linkable} they
 * travel with their "$type".
 */
public abstract class NonLinkable implements Serializable
{
	/**
	 * This has no fields. The "$type" comes from CobraJacksonModule's mixin.
	 */
	private static final long serialVersionUID = 1L;
}
