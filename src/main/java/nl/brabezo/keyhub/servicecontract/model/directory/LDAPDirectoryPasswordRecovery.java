/*
 * Password recovery options; the LDAP default template picks DISABLED.
 */
package nl.brabezo.keyhub.servicecontract.model.directory;

public enum LDAPDirectoryPasswordRecovery
{
	DISABLED, VERIFY_2FA, VERIFY_MAIL, VERIFY_MAIL_AND_2FA
}
