/*
 * Shares a record from the source vault picked by the base class with another personal or group
 * vault. It uses the same transfer call as copying and moving, but with the SHARE action.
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

@Command(name = "share", description = "Shares a record from one vault with another.")
public class VaultShareCommand extends AbstractVaultCommand
{
    /**
     * Required; must be given as a 36-character UUID.
     */
    @Option(name = "--record", description = "The record to share (UUID).")
    @Required
    @SilentOnce
    @ExactLength(length = 36)
    private UUID recordUuid;

    @Option(
        name = "--target-account",
        description = "Share the selected record with the targeted personal vault (UUID).")
    @RequireOnlyOne(tag = "target")
    @SilentOnce
    @ExactLength(length = 36)
    private UUID targetAccount;

    /**
     * Paired with --target-account under the 'target' tag, so only one of the two may be set; the
     * other remains null when passed to the transfer.
     */
    @Option(
        name = "--target-group",
        description = "Share the selected record with the targeted group vault  (UUID).")
    @RequireOnlyOne(tag = "target")
    @SilentOnce
    @ExactLength(length = 36)
    private UUID targetGroup;

    @Override
    protected void perform(URI vaultHolderUri)
    {
        vaultClient().transferRecord(vaultHolderUri, recordUuid, MoveVaultRecordAction.SHARE,
            targetAccount, targetGroup);
    }
}
