package nl.brabezo.keyhub.servicecontract.resources;

import nl.brabezo.cobra.restcontract.resources.RestResource;

/**
 * Base interface of the REST resources of the KeyHub contract.
 */
public interface KeyHubRestResource extends RestResource
{
}
