/*
 * Values for WebAuthn PRF support.
 */
package nl.brabezo.keyhub.servicecontract.model.auth;

public enum WebAuthnPRFSupported
{
	SUPPORTED,
	NOT_SUPPORTED,
	DISABLED,
	/**
	 * Deprecated, yet still a valid constant for binding and valueOf.
	 */
	@Deprecated SUPPORTED_NOT_LINKED
}
