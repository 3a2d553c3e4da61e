/*
 * Base for the vault record commands. It picks the vault to act on from exactly one of the
 * personal, client or group options and checks that the choice fits the active login. It then
 * hands the vault holder's URI to the subclass through perform. Personal and client vaults use the
 * credential's auth party URI, while a group vault is looked up remotely first.
 */
package nl.brabezo.keyhub.cli.vault;

import com.github.rvesse.airline.annotations.Option;
import com.github.rvesse.airline.annotations.restrictions.ExactLength;
import com.github.rvesse.airline.annotations.restrictions.RequireOnlyOne;

import java.net.URI;
import java.util.UUID;

import nl.brabezo.keyhub.cli.AbstractKeyHubOutputCommand;
import nl.brabezo.keyhub.cli.restrictions.SilentOnce;
import nl.brabezo.keyhub.cli.storage.StoredCredential;
import nl.brabezo.keyhub.servicecontract.model.group.Group;

public abstract class AbstractVaultCommand extends AbstractKeyHubOutputCommand
{
    @Option(
        name = "--personal",
        description = "Use your personal vault. Can only be used when a user is authenticated.")
    @RequireOnlyOne(tag = "vault")
    @SilentOnce
    private boolean personal;

    @Option(
        name = "--client",
        description = "Use the client's vault. Can only be used when a client is authenticated.")
    @RequireOnlyOne(tag = "vault")
    @SilentOnce
    private boolean client;

    /**
     * Given as a 36-character UUID string; it is only consulted when neither --personal nor
     * --client is set.
     */
    @Option(name = "--group", description = "Use the vault for the given group (UUID).")
    @RequireOnlyOne(tag = "vault")
    @SilentOnce
    @ExactLength(length = 36)
    private UUID group;

    @Override
    protected void doRun()
    {
        credentials().assertAuthenticatedToKeyHub();

        StoredCredential credential = credentials().getActiveCredential();
        // The vault flag must match the grant type: client credentials allow only --client and a
        // user login allows only --personal, while --group passes with either.
        if (client && !credential.isClientCredentialsGrant())
            throw new IllegalStateException(
                "--client can only be used when logged in with client credentials");
        if (personal && credential.isClientCredentialsGrant())
            throw new IllegalStateException(
                "--personal can only be used when logged in with a user account");

        if (credential.getAuthPartyUri() == null)
            throw new IllegalStateException("CLI not logged in");

        URI vaultHolderUri;
        if (client || personal)
        {
            vaultHolderUri = URI.create(credential.getAuthPartyUri());
        }
        else
        {
            // A group vault needs a round trip to fetch the group, whose own link serves as the
            // holder URI.
            Group groupInfo = groupClient().get(group);
            vaultHolderUri = groupInfo.self().getHref();
        }

        perform(vaultHolderUri);
    }

    protected abstract void perform(URI vaultHolderUri);
}
