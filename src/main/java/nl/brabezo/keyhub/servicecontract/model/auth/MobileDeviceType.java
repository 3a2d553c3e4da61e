/*
 * Lists the two mobile platforms that a device can be typed as.
 */
package nl.brabezo.keyhub.servicecontract.model.auth;

public enum MobileDeviceType
{
	ANDROID, IOS
}
