/*
 * Prints the rotating password of the authenticated account. After the authentication check it
 * fetches the token password and prints only its password value, through a SimpleValuePrinter
 * built from the getter.
 */
package nl.brabezo.keyhub.cli.provisioning;

import com.github.rvesse.airline.annotations.Command;

import nl.brabezo.keyhub.cli.AbstractKeyHubOutputCommand;
import nl.brabezo.keyhub.cli.print.SimpleValuePrinter;
import nl.brabezo.keyhub.servicecontract.model.provisioning.TokenPassword;

@Command(name = "password", description = "Reads the rotating password of the authenticated account.")
public class ReadPasswordCommand extends AbstractKeyHubOutputCommand
{
	@Override
	protected void doRun()
	{
		credentials().assertUserAuthenticatedToKeyHub();

		print(accountClient().getTokenPassword(), SimpleValuePrinter.of(TokenPassword::getPassword));
	}
}
