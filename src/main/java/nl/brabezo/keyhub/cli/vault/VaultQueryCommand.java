/*
 * Queries records across all vaults reachable through the vault client, filtered by up to three
 * options, and prints one line per record. The static printer writes the record UUID, its secret
 * types in enum declaration order, and its name, plus the group UUID when the vault holder is a
 * group.
 */
package nl.brabezo.keyhub.cli.vault;

import com.github.rvesse.airline.annotations.Command;
import com.github.rvesse.airline.annotations.Option;
import com.github.rvesse.airline.annotations.restrictions.RequireSome;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import nl.brabezo.keyhub.cli.AbstractKeyHubCommand;
import nl.brabezo.keyhub.cli.CLIEnvironment;
import nl.brabezo.keyhub.cli.restrictions.SilentOnce;
import nl.brabezo.keyhub.servicecontract.model.group.GroupPrimer;
import nl.brabezo.keyhub.servicecontract.model.vault.VaultHolder;
import nl.brabezo.keyhub.servicecontract.model.vault.VaultRecord;
import nl.brabezo.keyhub.servicecontract.model.vault.VaultSecretType;
import nl.brabezo.keyhub.servicecontract.resources.VaultRecordResource;

@Command(name = "query", description = "Query for a list of records over all available vaults.")
public class VaultQueryCommand extends AbstractKeyHubCommand implements Runnable
{

	/**
	 * The three options share the RequireSome tag query, so at least one of matches, query or type
	 * must be given; any option left out stays null.
	 */
	@Option(name = "--matches", description = "The string to match certain properties of the record against.")
	@RequireSome(tag = "query")
	@SilentOnce
	private String matches;

	@Option(name = "--query", description = "A search query for records.")
	@RequireSome(tag = "query")
	@SilentOnce
	private String query;

	@Option(name = "--type", description = "The type of secrets the records must have.")
	@RequireSome(tag = "query")
	@SilentOnce
	private VaultSecretType type;

	@Override
	protected void doRun()
	{
		// The first two query arguments are always null; the options fill the last three
		// positions.
		List<VaultRecord> records =
			vaultClient().query(null, null, matches, query, type);
		print(records, l -> l.forEach(r -> printVaultRecord(env(), r)));
	}

	public static void printVaultRecord(CLIEnvironment env, VaultRecord record)
	{
		VaultHolder vaultHolder = record.getAdditionalObjects(VaultRecordResource.VAULTHOLDER);
		// Types are sorted by ordinal so the bracketed list has a fixed order, e.g. ordinals 2 and
		// 0 print as 0 then 2, padded to 25 columns; only a GroupPrimer holder adds a fourth
		// column.
		if (vaultHolder instanceof GroupPrimer)
			env.out().printf("%s   %-25s   %s   %s\n", record.getUuid(), record.getTypes().stream()
					.sorted(Comparator.comparing(Enum::ordinal)).collect(Collectors.toList()).toString(), record.getName(), ((GroupPrimer) vaultHolder).getUuid());
		else
			env.out().printf("%s   %-25s   %s\n", record.getUuid(), record.getTypes().stream()
					.sorted(Comparator.comparing(Enum::ordinal)).collect(Collectors.toList()).toString(), record.getName());
	}

}
