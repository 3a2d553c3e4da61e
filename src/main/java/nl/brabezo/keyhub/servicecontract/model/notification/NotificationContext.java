/*
 * Holds the account a notification is rendered for and a flag for membership in several
 * organizational units, which select message key suffixes.
 */
package nl.brabezo.keyhub.servicecontract.model.notification;

import nl.brabezo.keyhub.servicecontract.model.auth.Account;

public class NotificationContext
{
	private Account account;

	private boolean inMultipleOrganizationalUnits;

	public NotificationContext(Account account, boolean inMultipleOrganizationalUnits)
	{
		this.account = account;
		this.inMultipleOrganizationalUnits = inMultipleOrganizationalUnits;
	}

	public Account getAccount()
	{
		return account;
	}

	public boolean isInMultipleOrganizationalUnits()
	{
		return inMultipleOrganizationalUnits;
	}
}
