package nl.brabezo.cobra.restcontract.resources;

import nl.brabezo.cobra.restcontract.model.Linkable;

/**
 * Interface voor een REST resource. Standaard alle standaard taken van een Crud bewerking. De
 * generieke parameter is voor alle acties van het RestResource, voor de acties kunt u het
 * SpecifiedCrudRestResource gebruiken en zelf de benodigde acties- en waardes specificeren.
 * 
 * 
 * @param <T>
 */
public interface CrudRestResource<T extends Linkable> extends SpecifiedCrudRestResource<T, T, T, T, T>
{
	// Alles van SpecifiedCrudRestResource
}
