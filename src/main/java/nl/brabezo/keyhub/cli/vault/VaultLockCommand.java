/*
 * Locks the vaults through the credentials helper; unlike the record commands, it takes no vault
 * selection options.
 */
package nl.brabezo.keyhub.cli.vault;

import com.github.rvesse.airline.annotations.Command;

import nl.brabezo.keyhub.cli.AbstractKeyHubCommand;

@Command(name = "lock", description = "Lock the vaults.")
public class VaultLockCommand extends AbstractKeyHubCommand
{
    @Override
    protected void doRun()
    {
        credentials().lockVault();
    }

}
