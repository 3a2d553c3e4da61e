/*
 * Queries vault records across all vaults by the shared search options plus an optional secret
 * type, then prints them with VaultRecordPrinter.
 */
package nl.brabezo.keyhub.cli.query;

import com.github.rvesse.airline.annotations.Command;
import com.github.rvesse.airline.annotations.Option;

import java.util.List;

import nl.brabezo.keyhub.cli.print.VaultRecordPrinter;
import nl.brabezo.keyhub.cli.restrictions.SilentOnce;
import nl.brabezo.keyhub.servicecontract.model.vault.VaultRecord;
import nl.brabezo.keyhub.servicecontract.model.vault.VaultSecretType;

@Command(name = "records", description = "Query for vault records over all vaults.")
@SuppressWarnings("deprecation")
public class QueryVaultRecordsCommand extends AbstractQueryCommand
{
	/**
	 * This stays null when --type is absent and is passed to the query as null.
	 */
	@Option(name = "--type", description = "The type of secrets the records must have.")
	@SilentOnce
	private VaultSecretType type;

	@Override
	protected void doRun()
	{
		List<VaultRecord> records = vaultClient().query(name, uuid, matches, query, type);

		print(records, new VaultRecordPrinter(true));
	}
}
