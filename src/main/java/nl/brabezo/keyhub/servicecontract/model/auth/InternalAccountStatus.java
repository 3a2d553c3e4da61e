/*
 * Five statuses for an internal account, from unverified to activated.
 */
package nl.brabezo.keyhub.servicecontract.model.auth;

public enum InternalAccountStatus
{
	UNVERIFIED,
	NOT_ACTIVATED,
	ACTIVATION_NOT_SENT,
	ACTIVATION_EXPIRED,
	ACTIVATED;
}
