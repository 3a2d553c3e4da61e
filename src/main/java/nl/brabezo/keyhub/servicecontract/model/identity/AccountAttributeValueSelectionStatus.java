/*
 * Classifies an attribute value's sync state. UNKNOWN counts as out of sync, and IN_SYNC is
 * neither out of sync nor an error.
 */
package nl.brabezo.keyhub.servicecontract.model.identity;

public enum AccountAttributeValueSelectionStatus
{
	IN_SYNC, OUT_OF_SYNC, INVALID, DUPLICATE, ERROR, MISSING, UNKNOWN;

	public boolean isOutOfSync()
	{
		return this == OUT_OF_SYNC || this == UNKNOWN;
	}

	public boolean isError()
	{
		return this == INVALID || this == DUPLICATE || this == MISSING || this == ERROR;
	}
}
