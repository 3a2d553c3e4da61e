package nl.brabezo.keyhub.servicecontract.model;

/**
 * Application errors of the KeyHub contract, as the applicationError of an
 * {@link nl.brabezo.cobra.restcontract.model.ErrorReport} names them.
 */
public enum KeyHubError
{
	/**
	 * A vault was accessed without a valid vault session.
	 */
	VAULT_NOT_UNLOCKED,

	/**
	 * The vault of a group can only be used once the group has been activated.
	 */
	VAULT_ACTIVATION_REQUIRED;
}
