/*
 * Lifecycle states of an account's vault, from not created through locked or unlocked.
 */
package nl.brabezo.keyhub.servicecontract.model.vault;

public enum AccountVaultStatus
{
	NOT_CREATED, INITIALIZING, LOCKED, UNLOCKED;
}
