package nl.brabezo.keyhub.servicecontract.model.identity;

/**
 * Stored in AccountAttributeDefinition.format, which is validated as non-null.
 */
public enum AccountAttributeFormat
{
	INTERNAL, EMAIL, TELEPHONE, NUMBER, DATE, DATETIME, BOOLEAN, TEXT, COMPLEX
}
