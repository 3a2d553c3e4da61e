/*
 * Two states for a directory login pass: issued or unavailable.
 */
package nl.brabezo.keyhub.servicecontract.model.auth;

public enum DirectoryLoginPassStatus
{
	ISSUED, UNAVAILABLE
}
