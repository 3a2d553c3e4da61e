/*
 * Outcome of VaultRecord's expiry check: fine, nearing its end date, or past it.
 */
package nl.brabezo.keyhub.servicecontract.model.vault;

public enum VaultRecordExpiryStatus
{
	OK, WARN, EXPIRED;
}
