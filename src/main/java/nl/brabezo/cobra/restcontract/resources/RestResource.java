package nl.brabezo.cobra.restcontract.resources;

/**
 * Base interface voor een REST resource.
 * 
 */
public interface RestResource
{
}
