/*
 * Enumerates the predefined account attributes plus CUSTOM. The declaration order drives
 * AccountAttributeDefinition.compareTo, so reordering the constants changes how definitions sort.
 */
package nl.brabezo.keyhub.servicecontract.model.identity;

public enum AccountAttributeSystemDefinition
{
	USERNAME, DISPLAY_NAME, GIVEN_NAME, MIDDLE_NAME, FAMILY_NAME, EMAIL, EMAIL_PRIVATE, TELEPHONE, TELEPHONE_PRIVATE, LICENSE, CAN_REQUEST_GROUPS,

	USER_PRINCIPAL_NAME, SAM_ACCOUNT_NAME,

	CUSTOM,
}
