package nl.brabezo.keyhub.servicecontract.model.provisioning;

/**
 * Each constant picks one rule for the sam account name. TRANSFER_TRUNCATE combines TRANSFER and
 * TRUNCATE.
 */
public enum ADSamAccountNameScheme
{
	/**
	 * OMIT sam account name attribute.
	 */
	OMIT,

	/**
	 * TRUNCATE user name to 15 characters.
	 */
	TRUNCATE,

	/**
	 * TRANSFER sam account name if provisioned by azure sync.
	 */
	TRANSFER,

	/**
	 * TRANSFER db or azure sync. TRUNCATE to 15 characters if necessary.
	 */
	TRANSFER_TRUNCATE,

	/**
	 * Assign simply based on username. (This might be a dangerous choice).
	 */
	USERNAME
}
