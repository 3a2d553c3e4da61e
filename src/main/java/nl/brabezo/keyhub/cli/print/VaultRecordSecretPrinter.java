/*
 * Lists the secrets of one vault record as type/value rows. Types are walked in the enum's
 * declared order and kept only if the record lists them. Each kept type is paired with its value
 * from the record's SECRETS additional object. The section methods throw
 * UnsupportedOperationException, so only the row view works.
 */
package nl.brabezo.keyhub.cli.print;

import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import nl.brabezo.keyhub.servicecontract.model.vault.VaultRecord;
import nl.brabezo.keyhub.servicecontract.model.vault.VaultSecretType;
import nl.brabezo.keyhub.servicecontract.resources.VaultRecordResource;

import org.apache.commons.lang3.tuple.Pair;

public class VaultRecordSecretPrinter
		implements
			CLIObjectPrinter<VaultRecord, Pair<VaultSecretType, String>>
{
	@Override
	public List<Pair<VaultSecretType, String>> toElements(VaultRecord value)
	{
		return Stream.of(VaultSecretType.values())
			.filter(value.getTypes()::contains)
			.map(t -> Pair.of(t, value.getAdditionalObjects(VaultRecordResource.SECRETS).get(t)))
			.collect(Collectors.toList());
	}

	@Override
	public List<String> headers(VaultRecord value)
	{
		return List.of("type", "value");
	}

	@Override
	public List<String> values(Pair<VaultSecretType, String> element)
	{
		String label;
		// Maps each secret type to its display label; an unexpected type throws
		// IllegalArgumentException instead of printing an unlabeled row.
		switch (element.getKey()) {
			case PASSWORD -> label = "Password";
			case FILE -> label = "File";
			case TOTP -> label = "TOTP";
			case COMMENT -> label = "Comment";
			default -> throw new IllegalArgumentException("Unexpected value: " + element.getKey());
		}

		return List.of(label, element.getRight());
	}

	@Override
	public String sectionHeader(Pair<VaultSecretType, String> element)
	{
		throw new UnsupportedOperationException();
	}

	@Override
	public List<OutputLine> sectionDetails(Pair<VaultSecretType, String> element)
	{
		throw new UnsupportedOperationException();
	}
}
