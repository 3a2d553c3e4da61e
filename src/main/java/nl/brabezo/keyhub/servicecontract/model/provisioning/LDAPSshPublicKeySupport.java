/*
 * Selects how, or whether, an LDAP target supports SSH public keys.
 */
package nl.brabezo.keyhub.servicecontract.model.provisioning;

public enum LDAPSshPublicKeySupport
{
	DISABLED, SSH_PUBLIC_KEY, ALT_SECURITY_IDENTITIES;
}
