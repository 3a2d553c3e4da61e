/*
 * Lets an identity source expose a schedule as a string.
 */
package nl.brabezo.keyhub.servicecontract.model.identitysource;

public interface SyncedIdentitySource {
	String getSchedule();
}
