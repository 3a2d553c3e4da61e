/*
 * Lists the three protocols a client application can use.
 */
package nl.brabezo.keyhub.servicecontract.model.client;

public enum ClientApplicationType
{
	OAUTH2, SAML2, LDAP
}
