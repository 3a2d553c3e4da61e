/*
 * License roles stored in Account.licenseRole, one per CHANGE_LICENSE_ROLE_TO bulk action.
 */
package nl.brabezo.keyhub.servicecontract.model.auth;

public enum AccountLicenseRole
{
	IGA, BUSINESS, PRO
}
