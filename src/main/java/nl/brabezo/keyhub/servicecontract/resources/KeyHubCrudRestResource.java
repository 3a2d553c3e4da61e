package nl.brabezo.keyhub.servicecontract.resources;

import nl.brabezo.cobra.restcontract.model.AdditionalObjectKey;
import nl.brabezo.cobra.restcontract.model.Linkable;
import nl.brabezo.cobra.restcontract.resources.CrudRestResource;

/**
 * Base interface of the CRUD resources of the KeyHub contract, with the additional objects that
 * every such resource offers.
 *
 * @param <T>
 *            the type of the objects of the resource
 */
public interface KeyHubCrudRestResource<T extends Linkable> extends CrudRestResource<T>, KeyHubRestResource
{
	/**
	 * The audit information of an object. Clients only ask for it by name; nothing in this
	 * contract reads its value, so it carries no more specific type.
	 */
	AdditionalObjectKey<Object> AUDIT = new AdditionalObjectKey<>("audit");
}
