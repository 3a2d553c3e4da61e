/*
 * Lists the three vendor choices an OIDCDirectory can name.
 */
package nl.brabezo.keyhub.servicecontract.model.directory;

public enum OIDCVendor
{
	GENERIC, GOOGLE, AZURE_AD;
}
