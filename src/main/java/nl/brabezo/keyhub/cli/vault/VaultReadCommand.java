/*
 * Reads one record from the selected vault, found either by UUID or by a free query. Depending on
 * the output mode and the secret type, it prints the full record, a single secret or all secrets.
 */
package nl.brabezo.keyhub.cli.vault;

import com.github.rvesse.airline.annotations.Command;
import com.github.rvesse.airline.annotations.Option;
import com.github.rvesse.airline.annotations.restrictions.ExactLength;
import com.github.rvesse.airline.annotations.restrictions.RequireOnlyOne;

import java.io.IOException;
import java.net.URI;
import java.util.Base64;
import java.util.List;
import java.util.UUID;

import nl.brabezo.keyhub.cli.print.SimpleValuePrinter;
import nl.brabezo.keyhub.cli.print.VaultRecordPrinter;
import nl.brabezo.keyhub.cli.print.VaultRecordSecretPrinter;
import nl.brabezo.keyhub.cli.restrictions.SilentOnce;
import nl.brabezo.keyhub.servicecontract.model.vault.VaultRecord;
import nl.brabezo.keyhub.servicecontract.model.vault.VaultRecordSecrets;
import nl.brabezo.keyhub.servicecontract.model.vault.VaultSecretType;
import nl.brabezo.keyhub.servicecontract.resources.VaultRecordResource;

@Command(name = "read", description = "Reads a record in a vault.")
public class VaultReadCommand extends AbstractVaultCommand
{
    @Option(name = "--record", description = "The record to read (UUID).")
    @RequireOnlyOne(tag = "query")
    @SilentOnce
    @ExactLength(length = 36)
    private UUID recordUuid;

    @Option(name = "--query", description = "A query for the record to read.")
    @RequireOnlyOne(tag = "query")
    @SilentOnce
    private String query;

    @Option(name = "--type", description = "The type of secret to display.")
    @SilentOnce
    private VaultSecretType type;

    @Override
    protected void perform(URI vaultHolderUri)
    {
        // A UUID is turned into the query uuid='<uuid>', so both options go through the same
        // lookup.
        VaultRecord record = vaultClient().getRecord(vaultHolderUri,
            recordUuid == null ? query : "uuid='" + recordUuid + "'");
        // When the record holds only one secret type, that type is used even if --type named
        // another, so a record holding only a password prints that password without needing
        // --type.
        if (record.getTypes().size() == 1)
            type = record.getTypes().iterator().next();

        if (isDetailOutput())
        {
            print(List.of(record), new VaultRecordPrinter(false));
        }
        else if (this.type != null && !isJsonOutput())
        {
            // Reached only outside detail output and outside JSON output, once a secret type is
            // known.
            VaultRecordSecrets secrets = record.getAdditionalObjects(VaultRecordResource.SECRETS);
            String secret = secrets.get(this.type);
            // File secrets arrive Base64-encoded; in plain output they are decoded and written as
            // raw bytes instead of text.
            if (type.equals(VaultSecretType.FILE) && isPlainOutput())
            {
                try
                {
                    env().out().write(Base64.getDecoder().decode(secret));
                }
                catch (IOException e)
                {
                    throw new RuntimeException(e);
                }
            }
            else
            {
                print(record, SimpleValuePrinter.of(x -> secret));
            }
        }
        else
        {
            // Reached for JSON output, or when no secret type is known; prints every secret of the
            // record.
            print(record, new VaultRecordSecretPrinter());
        }
    }
}
