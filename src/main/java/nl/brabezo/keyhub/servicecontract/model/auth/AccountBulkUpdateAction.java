/*
 * Actions that an AccountBulkUpdate request names in its action field.
 */
package nl.brabezo.keyhub.servicecontract.model.auth;

public enum AccountBulkUpdateAction
{
	CHANGE_LICENSE_ROLE_TO_PRO, CHANGE_LICENSE_ROLE_TO_BUSINESS, CHANGE_LICENSE_ROLE_TO_IGA, MARK_FOR_RENAME
}
