/*
 * Asks the account client to rotate the authenticated account's rotating password after checking
 * authentication. It prints nothing itself.
 */
package nl.brabezo.keyhub.cli.provisioning;

import com.github.rvesse.airline.annotations.Command;

import nl.brabezo.keyhub.cli.AbstractKeyHubOutputCommand;

@Command(name = "rotatepassword", description = "Rotates the rotating password of the authenticated account.")
public class RotatePasswordCommand extends AbstractKeyHubOutputCommand
{
	@Override
	protected void doRun()
	{
		credentials().assertUserAuthenticatedToKeyHub();

		accountClient().rotateTokenPassword();
	}
}
