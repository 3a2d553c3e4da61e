/*
 * Unlocks the vaults through the credentials helper, passing along an optional client secret.
 */
package nl.brabezo.keyhub.cli.vault;

import com.github.rvesse.airline.annotations.Command;
import com.github.rvesse.airline.annotations.Option;

import nl.brabezo.keyhub.cli.AbstractKeyHubCommand;
import nl.brabezo.keyhub.cli.restrictions.SilentOnce;

@Command(name = "unlock", description = "Unlock the vaults.")
public class VaultUnlockCommand extends AbstractKeyHubCommand
{

    /**
     * Forwarded unchanged to unlockVault, and null when the option is omitted.
     */
    @Option(
        name = "--client-secret",
        description = "The client secret as issued by KeyHub, use '-' for a prompt.")
    @SilentOnce
    private String clientSecret;

    @Override
    protected void doRun()
    {
        credentials().unlockVault(clientSecret);
    }

}
