/*
 * Status values, including DISABLED, EXTERNAL, APP and MIXED beyond the method kinds.
 */
package nl.brabezo.keyhub.servicecontract.model.auth;

public enum TwoFactorAuthenticationStatus
{
	DISABLED, EXTERNAL, TOTP, APP, WEBAUTHN, MIXED;
}
