/*
 * Enumerates the reasons a password can be requested, as plain constants.
 */
package nl.brabezo.keyhub.servicecontract.model.auth;

public enum PasswordRequestReason
{
	FIRST_AUTH, DIFFERENT_IP, MAX_AGE_SET, EXPLICIT, EXPIRED, PROVISIONING_CONFIG, REREGISTRATION;
}
