/*
 * Prints vault records as table rows and detail sections. Extra data such as the vault holder,
 * secrets, password metadata and share summary comes from each record's additional objects. The
 * flag fixed at construction decides whether both headers and values gain two leading vault
 * columns. Secret types are condensed into a four-character marker column.
 */
package nl.brabezo.keyhub.cli.print;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import nl.brabezo.keyhub.servicecontract.model.auth.AccountPrimer;
import nl.brabezo.keyhub.servicecontract.model.client.OAuth2Client;
import nl.brabezo.keyhub.servicecontract.model.group.GroupPrimer;
import nl.brabezo.keyhub.servicecontract.model.vault.PasswordMetadata;
import nl.brabezo.keyhub.servicecontract.model.vault.VaultHolder;
import nl.brabezo.keyhub.servicecontract.model.vault.VaultRecord;
import nl.brabezo.keyhub.servicecontract.model.vault.VaultRecordSecrets;
import nl.brabezo.keyhub.servicecontract.model.vault.VaultRecordShare;
import nl.brabezo.keyhub.servicecontract.model.vault.VaultRecordShareSummary;
import nl.brabezo.keyhub.servicecontract.resources.VaultRecordQueryResource;
import nl.brabezo.keyhub.servicecontract.resources.VaultRecordResource;

public class VaultRecordPrinter implements CLIObjectPrinter<List<VaultRecord>, VaultRecord>
{
	/**
	 * Both headers and values read this flag, so the width of each row stays equal to the header
	 * count.
	 */
	private boolean showVaultColumns;

	public VaultRecordPrinter(boolean showVaultColumns)
	{
		this.showVaultColumns = showVaultColumns;
	}

	@Override
	public List<VaultRecord> toElements(List<VaultRecord> value)
	{
		return value;
	}

	@Override
	public List<String> headers(List<VaultRecord> value)
	{
		List<String> ret = new ArrayList<>();
		if (showVaultColumns)
		{
			ret.addAll(List.of("vault", "vault name"));
		}
		ret.addAll(List.of("record", "name", "url", "username", "secrets"));
		return ret;
	}

	@Override
	public List<String> values(VaultRecord element)
	{
		List<String> ret = new ArrayList<>();
		if (showVaultColumns)
		{
			// The holder type decides the two vault cells. A group gives its uuid and name, and an
			// account or OAuth2 client gives its uuid plus "personal vault". Anything else,
			// including a null holder, gives "-" plus "personal vault".
			VaultHolder vaultHolder = element.getAdditionalObjects(VaultRecordResource.VAULTHOLDER);
			if (vaultHolder instanceof GroupPrimer)
			{
				GroupPrimer group = (GroupPrimer) vaultHolder;
				ret.add(group.getUuid());
				ret.add(group.getName());
			}
			else if (vaultHolder instanceof AccountPrimer)
			{
				AccountPrimer account = (AccountPrimer) vaultHolder;
				ret.add(account.getUuid());
				ret.add("personal vault");
			}
			else if (vaultHolder instanceof OAuth2Client)
			{
				OAuth2Client client = (OAuth2Client) vaultHolder;
				ret.add(client.getUuid());
				ret.add("personal vault");
			}
			else
			{
				ret.add("-");
				ret.add("personal vault");
			}
		}
		// one slot per secret type, filled with the first letter of each type present
		char[] types = new char[] {' ', ' ', ' ', ' '};
		// Each present type overwrites the blank at its ordinal with the first letter of its name,
		// so absent types stay spaces. For example, a type named PASSWORD at ordinal 0 alone gives
		// "P" followed by three spaces. This relies on ordinals 0 to 3.
		element.getTypes().forEach(t -> types[t.ordinal()] = t.name().charAt(0));
		// Arrays.asList accepts null entries, unlike List.of, so a missing url or username still
		// yields a row.
		ret.addAll(Arrays.asList(element.getUuid(),
			element.getName(),
			element.getUrl(),
			element.getUsername(),
			new String(types)));

		return ret;
	}

	@Override
	public String sectionHeader(VaultRecord element)
	{
		return element.getName();
	}

	@Override
	public List<OutputLine> sectionDetails(VaultRecord element)
	{
		// Metadata and secrets are null-checked below, so their lines show no value when that
		// object is not attached.
		PasswordMetadata metadata = element.getAdditionalObjects(VaultRecordQueryResource.PASSWORD_METADATA);
		VaultRecordShareSummary share = element.getAdditionalObjects(VaultRecordQueryResource.SHARE_SUMMARY);
		VaultRecordSecrets secrets = element.getAdditionalObjects(VaultRecordResource.SECRETS);

		// Secret values appear in plain form when the SECRETS object is attached. Shared-with
		// names are joined with ", ", and an empty child list leaves that line null.
		return List.of(new OutputLine("UUID", element.getUuid()),
			new OutputLine("Name", element.getName()),
			new OutputLine("Vault",
				element.getAdditionalObjects(VaultRecordQueryResource.VAULTHOLDER).toOmschrijving()),
			new OutputLine("Password", secrets == null ? null : secrets.getPassword()),
			new OutputLine("File", secrets == null ? null : secrets.getFile()),
			new OutputLine("TOTP", secrets == null ? null : secrets.getTotp()),
			new OutputLine("Comment", secrets == null ? null : secrets.getComment()),
			new OutputLine("Color", element.getColor()),
			new OutputLine("url", element.getUrl()),
			new OutputLine("Username", element.getUsername()),
			new OutputLine("Filename", element.getFilename()),
			new OutputLine("End date", element.getEndDate()),
			new OutputLine("Warning period", element.getWarningPeriod()),
			new OutputLine("Password strength", metadata == null ? null : metadata.getStrength()),
			new OutputLine("Password reused", metadata == null ? null : metadata.isDuplicate()),
			new OutputLine("Shared from", share.getParent() == null ? null : share.getParent().getName()),
			new OutputLine("Shared with",
				share.getChildren().isEmpty()
					? null
					: share.getChildren().stream().map(VaultRecordShare::getName).collect(Collectors.joining(", "))),
			new OutputLine("Share end time", CLIObjectPrinter.format(element.getShareEndTime())),
			new OutputLine("Derived", element.isDerived()));
	}
}
