/*
 * isOnePassword is true only for ONE_PASSWORD, and false for ONE_PASSWORD_UNSYNCED.
 */
package nl.brabezo.keyhub.servicecontract.model.auth;

public enum PasswordMode
{
	UNSET, ONE_PASSWORD_UNSYNCED, ONE_PASSWORD, TWO_PASSWORDS;

	public boolean isOnePassword()
	{
		return this.equals(ONE_PASSWORD);
	}
}
