/*
 * Lists the password hashing schemes an LDAP target can use.
 */
package nl.brabezo.keyhub.servicecontract.model.provisioning;

public enum LDAPPasswordHashingScheme
{
	SSHA, PBKDF2, ARGON2ID;
}
