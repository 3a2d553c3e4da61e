/*
 * Kinds of certificate use; each name ends the expiry message keys.
 */
package nl.brabezo.keyhub.servicecontract.model.notification;

public enum CertificateUsage
{
	LDAP_DIRECTORY, PROVISIONED_AD, PROVISIONED_LDAP, WEBHOOK, LDAP_CLIENT, LDAP_SERVER_SETTING,
	GLOBAL_TRUSTED_CERTIFICATE, IDP, KEYHUB
}
