/*
 * Two kinds of push message, given as plain constants.
 */
package nl.brabezo.keyhub.servicecontract.model.auth;

public enum PushMessageType
{
	TWOFAREQUEST, TWOFADELETE
}
