/*
 * The two second-factor methods, a narrower set than TwoFactorAuthenticationStatus.
 */
package nl.brabezo.keyhub.servicecontract.model.auth;

public enum TwoFactorAuthenticationMethod
{
	TOTP, WEBAUTHN
}
