/*
 * LDAP server flavours; LDAPDirectory's dialect field starts as ACTIVE_DIRECTORY.
 */
package nl.brabezo.keyhub.servicecontract.model.directory;

public enum LDAPDialect
{
	ACTIVE_DIRECTORY, OPENLDAP
}
