/*
 * Adapts a list of accounts to CLIObjectPrinter. The list is passed through unchanged as the row
 * elements, and each account yields a three-column row in header order. The detail section lists
 * eight labelled fields under the account's toOmschrijving text.
 */
package nl.brabezo.keyhub.cli.print;

import com.google.common.base.Strings;

import java.util.List;

import nl.brabezo.keyhub.servicecontract.model.auth.Account;

public class AccountPrinter implements CLIObjectPrinter<List<Account>, Account>
{
	@Override
	public List<Account> toElements(List<Account> value)
	{
		return value;
	}

	@Override
	public List<String> headers(List<Account> value)
	{
		return List.of("uuid", "username", "display name");
	}

	@Override
	public List<String> values(Account element)
	{
		// nullToEmpty turns a missing display name into an empty cell, while uuid and username go
		// in as they are; List.of rejects null entries.
		return List.of(element.getUuid(), element.getUsername(), Strings.nullToEmpty(element.getDisplayName()));
	}

	@Override
	public String sectionHeader(Account element)
	{
		return element.toOmschrijving();
	}

	@Override
	public List<OutputLine> sectionDetails(Account element)
	{
		return List.of(new OutputLine("UUID", element.getUuid()),
			new OutputLine("Username", element.getUsername()),
			new OutputLine("Display name", element.getDisplayName()),
			new OutputLine("Email", element.getEmail()),
			new OutputLine("Validity", element.getValidity().name()),
			new OutputLine("Directory name", element.getDirectoryName()),
			new OutputLine("ID in directory", element.getIdInDirectory()),
			new OutputLine("License role", element.getLicenseRole()));
	}
}
