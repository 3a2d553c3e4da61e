package nl.brabezo.cobra.restcontract.model;

/**
 * Marks a security context that a resource method brings, named by
 * {@link nl.brabezo.cobra.restcontract.annotation.SecurityKey}.
 */
public interface SecurityKeys
{
}
