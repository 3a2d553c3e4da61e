package nl.brabezo.cobra.restcontract.model;

/**
 * Marks an entity on which a {@link nl.brabezo.cobra.restcontract.security.RestPermission} can be
 * granted.
 */
public interface Secured
{
}
