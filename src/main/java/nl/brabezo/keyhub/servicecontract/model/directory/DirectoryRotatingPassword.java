/*
 * Rotating-password policies; both createDefault factories shown pick DEFAULT_OFF.
 */
package nl.brabezo.keyhub.servicecontract.model.directory;

public enum DirectoryRotatingPassword
{
	DEFAULT_OFF,
	DEFAULT_ON,
	ALWAYS_ON
}
