/*
 * Removes one record, identified by its UUID, from the vault selected through the base class's
 * personal, client or group option.
 */
package nl.brabezo.keyhub.cli.vault;

import com.github.rvesse.airline.annotations.Command;
import com.github.rvesse.airline.annotations.Option;
import com.github.rvesse.airline.annotations.restrictions.ExactLength;
import com.github.rvesse.airline.annotations.restrictions.Required;

import java.net.URI;
import java.util.UUID;

import nl.brabezo.keyhub.cli.restrictions.SilentOnce;

@Command(name = "rm", description = "Removes a record from a vault.")
public class VaultRmCommand extends AbstractVaultCommand
{
    /**
     * Required, and validated as a 36-character UUID before perform runs.
     */
    @Option(name = "--record", description = "The record to remove (UUID).")
    @Required
    @SilentOnce
    @ExactLength(length = 36)
    private UUID recordUuid;

    @Override
    protected void perform(URI vaultHolderUri)
    {
        vaultClient().removeRecord(vaultHolderUri, recordUuid);
    }
}
