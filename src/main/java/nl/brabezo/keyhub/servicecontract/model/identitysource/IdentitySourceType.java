/*
 * Names the two kinds an identity source's type can hold.
 */
package nl.brabezo.keyhub.servicecontract.model.identitysource;

public enum IdentitySourceType {
	AFAS, CSV_IMPORT
}
