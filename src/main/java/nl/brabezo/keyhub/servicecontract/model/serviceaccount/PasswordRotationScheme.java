/*
 * Names the password rotation modes a service account can use; ServiceAccount starts with DAILY.
 */
package nl.brabezo.keyhub.servicecontract.model.serviceaccount;

public enum PasswordRotationScheme
{
	MANUAL, MANUAL_STORED_IN_VAULT, DAILY;
}
