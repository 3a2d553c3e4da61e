/*
 * Enumerates account validity states and sorts them into valid or not.
 */
package nl.brabezo.keyhub.servicecontract.model.auth;

public enum AccountValidity
{
	VALID,
	NOT_APPLICABLE,
	REREGISTRATION_REQUIRED,
	DISABLED,
	DIRECTORY_DISABLED,
	INVALID_IN_DIRECTORY;

	/**
	 * True only for VALID and NOT_APPLICABLE.
	 */
	public boolean isValid()
	{
		return this.equals(VALID) || this.equals(NOT_APPLICABLE);
	}
}
