/*
 * Marker type for linkable owners of a vault, such as DeletedVaultHolder.
 */
package nl.brabezo.keyhub.servicecontract.model.vault;

import nl.brabezo.cobra.restcontract.model.ILinkable;

public interface VaultHolder extends ILinkable
{
}
