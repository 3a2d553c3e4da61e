package nl.brabezo.keyhub.servicecontract.model.provisioning;

/**
 * ChangeProvisionedSystemStatus uses NONE when a request sends no action.
 */
public enum DeprovisionAction
{
	/**
	 * Doe niets (deactiveer het systeem).
	 */
	NONE,
	/**
	 * Deprovision accounts.
	 */
	DEPROVISION_ACCOUNTS,
	/**
	 * Verwijder en arhiveer alle accounts.
	 */
	DESTROY_ACCOUNTS,
	/**
	 * Verwijder en arhiveer alle groepen en accounts.
	 */
	DESTROY_ALL
}
