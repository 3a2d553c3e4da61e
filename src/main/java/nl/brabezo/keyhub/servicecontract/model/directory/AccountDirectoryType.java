/*
 * Five directory kinds; OIDC triggers the extra fields copied by AccountDirectorySummary.
 */
package nl.brabezo.keyhub.servicecontract.model.directory;

public enum AccountDirectoryType
{
	MAINTENANCE, LDAP, INTERNAL, OIDC, PENDING_ACCOUNTS
}
