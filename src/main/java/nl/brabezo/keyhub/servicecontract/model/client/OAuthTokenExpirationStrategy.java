/*
 * Lists the four token expiration choices an OAuth 1 client can select.
 */
package nl.brabezo.keyhub.servicecontract.model.client;

public enum OAuthTokenExpirationStrategy
{
	STANDARD, EXTENDED, REFRESH, EXTENDED_REFRESH
}
