/*
 * Lists all records of the selected vault, printing them with the record printer under a heading
 * that names the vault holder's URI.
 */
package nl.brabezo.keyhub.cli.vault;

import com.github.rvesse.airline.annotations.Command;

import java.net.URI;
import java.util.List;

import nl.brabezo.keyhub.cli.print.VaultRecordPrinter;
import nl.brabezo.keyhub.servicecontract.model.vault.VaultRecord;

@Command(name = "list", description = "Lists the records in a vault.")
public class VaultListCommand extends AbstractVaultCommand
{
    @Override
    protected void perform(URI vaultHolderUri)
    {
        List<VaultRecord> vault = vaultClient().getVault(vaultHolderUri);

        // An anonymous printer replaces only the preface and captures the holder URI for the
        // heading.
        print(vault, new VaultRecordPrinter(false)
        {
            @Override
            public String preface(List<VaultRecord> value)
            {
                return "Vault for " + vaultHolderUri;
            }
        });
    }
}
