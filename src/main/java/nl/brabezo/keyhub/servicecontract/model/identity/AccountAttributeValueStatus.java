/*
 * Status of a stored attribute value; every constant except VALID counts as an error.
 */
package nl.brabezo.keyhub.servicecontract.model.identity;

public enum AccountAttributeValueStatus
{
	VALID, INVALID, DUPLICATE, ERROR;

	public boolean isError()
	{
		return this != VALID;
	}
}
