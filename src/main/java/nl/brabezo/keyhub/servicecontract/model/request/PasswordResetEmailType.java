package nl.brabezo.keyhub.servicecontract.model.request;

/**
 * The type of email sent for a password reset.
 */
public enum PasswordResetEmailType {
	/**
	 * Serialized by constant name, for example in PasswordResetRequestStatus.resetViaMail.
	 */
	NONE,
	REACTIVATION,
	EXTERNAL
}
