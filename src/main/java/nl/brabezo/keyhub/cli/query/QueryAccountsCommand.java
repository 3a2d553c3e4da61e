/*
 * Queries accounts by the shared search options and prints the list with AccountPrinter. Unlike
 * the group query with --own, it makes no authentication check of its own.
 */
package nl.brabezo.keyhub.cli.query;

import com.github.rvesse.airline.annotations.Command;

import java.util.List;

import nl.brabezo.keyhub.cli.print.AccountPrinter;
import nl.brabezo.keyhub.servicecontract.model.auth.Account;

@Command(name = "accounts", description = "Query for accounts.")
public class QueryAccountsCommand extends AbstractQueryCommand
{
	@Override
	protected void doRun()
	{
		List<Account> accounts = accountClient().query(name, uuid, matches, query);

		print(accounts, new AccountPrinter());
	}
}
