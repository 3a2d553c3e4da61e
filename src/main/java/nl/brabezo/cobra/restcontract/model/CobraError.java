package nl.brabezo.cobra.restcontract.model;

/**
 * Application errors of the framework, as an {@link ErrorReport} names them.
 */
public enum CobraError
{
	/**
	 * ErrorReport carries these as plain strings, so a renamed constant no longer matches them.
	 */
	USERNAME_PASSWORD_TOKEN_LOGIN_REQUIRED,
	USERNAME_PASSWORD_LOGIN_REQUIRED,
	FEDERATED_LOGIN_REQUIRED;
}
