/*
 * Prints the provisioning status of groups once the user is confirmed authenticated to KeyHub. The
 * optional --filter text is passed as the first argument with no UUID, and the result goes through
 * ProvisioningStatusPrinter.
 */
package nl.brabezo.keyhub.cli.provisioning;

import com.github.rvesse.airline.annotations.Command;
import com.github.rvesse.airline.annotations.Option;

import nl.brabezo.keyhub.cli.AbstractKeyHubOutputCommand;
import nl.brabezo.keyhub.cli.print.ProvisioningStatusPrinter;
import nl.brabezo.keyhub.cli.restrictions.SilentOnce;

@Command(name = "status", description = "Reads the current provisioning status.")
public class GetProvisioningStatusCommand extends AbstractKeyHubOutputCommand
{
	@Option(name = "--filter",
			description = "The group UUID or (part of) the group name to retrieve the status for. If not given, all groups are retrieved.")
	@SilentOnce
	private String filter;

	@Override
	protected void doRun()
	{
		credentials().assertUserAuthenticatedToKeyHub();

		// Without --filter the filter is null here, which the option text describes as retrieving
		// all groups.
		print(accountClient().getProvisioningStatus(filter, null), new ProvisioningStatusPrinter());
	}
}
