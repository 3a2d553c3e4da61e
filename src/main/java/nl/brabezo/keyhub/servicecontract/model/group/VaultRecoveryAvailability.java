/*
 * Lists three levels of vault recovery availability: none, recovery key only, and full.
 */
package nl.brabezo.keyhub.servicecontract.model.group;

public enum VaultRecoveryAvailability
{
	NONE, RECOVERY_KEY_ONLY, FULL
}
