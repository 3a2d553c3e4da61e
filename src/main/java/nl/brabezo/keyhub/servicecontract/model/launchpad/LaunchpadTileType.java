package nl.brabezo.keyhub.servicecontract.model.launchpad;

/**
 * Constant order sets ordinal() and compareTo; appending keeps existing positions.
 */
public enum LaunchpadTileType {
	MANUAL,

	/**
	 * Application provisioned with SSO that can be launched from Launchpad.
	 */
	SSO_APPLICATION,

	/**
	 * Vault record
	 */
	VAULT_RECORD
}
