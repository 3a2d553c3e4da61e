package nl.brabezo.cobra.restcontract.model;

import java.io.Serializable;

import nl.brabezo.cobra.commons.interfaces.Omschrijfbaar;

/**
 * An object of the contract that can be reached through its own self link.
 */
public interface ILinkable extends Omschrijfbaar, Serializable
{
}
