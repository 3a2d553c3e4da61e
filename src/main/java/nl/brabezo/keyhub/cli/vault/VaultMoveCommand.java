/*
 * Moves a record out of the selected source vault into another vault. The work is a single
 * transfer call with the MOVE action, and the base class supplies the source URI.
 */
package nl.brabezo.keyhub.cli.vault;

import com.github.rvesse.airline.annotations.Command;
import com.github.rvesse.airline.annotations.Option;
import com.github.rvesse.airline.annotations.restrictions.ExactLength;
import com.github.rvesse.airline.annotations.restrictions.RequireOnlyOne;
import com.github.rvesse.airline.annotations.restrictions.Required;

import java.net.URI;
import java.util.UUID;

import nl.brabezo.keyhub.cli.restrictions.SilentOnce;
import nl.brabezo.keyhub.servicecontract.model.vault.MoveVaultRecordAction;

@Command(name = "mv", description = "Moves a record from one vault to another.")
public class VaultMoveCommand extends AbstractVaultCommand
{
    /**
     * Mandatory; the record is identified by its UUID, which is passed together with the source
     * vault URI.
     */
    @Option(name = "--record", description = "The record to move (UUID).")
    @Required
    @SilentOnce
    @ExactLength(length = 36)
    private UUID recordUuid;

    /**
     * Exactly one of this option and --target-group must be given; whichever is absent reaches
     * transferRecord as null.
     */
    @Option(
        name = "--target-account",
        description = "Move the selected record to the targeted personal vault (UUID).")
    @RequireOnlyOne(tag = "target")
    @SilentOnce
    @ExactLength(length = 36)
    private UUID targetAccount;

    @Option(
        name = "--target-group",
        description = "Move the selected record to the targeted group vault (UUID).")
    @RequireOnlyOne(tag = "target")
    @SilentOnce
    @ExactLength(length = 36)
    private UUID targetGroup;

    @Override
    protected void perform(URI vaultHolderUri)
    {
        // Both targets are forwarded as they are; only the action constant distinguishes this call
        // from copy and share.
        vaultClient().transferRecord(vaultHolderUri, recordUuid, MoveVaultRecordAction.MOVE,
            targetAccount, targetGroup);
    }
}
