/*
 * Runs a provisioning change and reports failures. doRun checks that the user is authenticated to
 * KeyHub, lets the subclass build and submit the change through runProvisioningCommand, then scans
 * the returned status for per-group error statuses. If any exist, one IllegalStateException
 * carries a message listing each failed group, worded by isDeactivation as activation or
 * deactivation.
 */
package nl.brabezo.keyhub.cli.provisioning;

import nl.brabezo.keyhub.cli.AbstractKeyHubOutputCommand;
import nl.brabezo.keyhub.servicecontract.model.provisioning.AccountProvisioningStatus;
import nl.brabezo.keyhub.servicecontract.model.provisioning.AccountProvisioningStatusReport;
import nl.brabezo.keyhub.servicecontract.model.provisioning.GroupOnSystemPrimer;
import nl.brabezo.keyhub.servicecontract.model.provisioning.GroupProvisioningStatus;
import nl.brabezo.keyhub.servicecontract.model.provisioning.ProvisioningStatus;

abstract class AbstractDoProvisioningCommand extends AbstractKeyHubOutputCommand
{

	@Override
	protected void doRun()
	{
		// Authentication is checked before the subclass makes any client call.
		credentials().assertUserAuthenticatedToKeyHub();

		ProvisioningStatus statusReport = runProvisioningCommand();
		// A null result means no group reported an error status, and any other text aborts the
		// command.
		String errors = extractErrorsFromProvisioningStatus(statusReport);
		if (errors != null)
			throw new IllegalStateException(errors);
	}

	protected abstract ProvisioningStatus runProvisioningCommand();

	protected abstract boolean isDeactivation();

	/**
	 * Each error line starts with a newline, so the header and every failure end up on separate
	 * lines. It returns null rather than an empty string when nothing failed. Example: two
	 * failures while activating give "Could not activate all groups." followed by two "The group
	 * ... could not be activated." lines.
	 */
	private String extractErrorsFromProvisioningStatus(ProvisioningStatus statusReport)
	{
		StringBuilder errors = new StringBuilder();

		for (GroupProvisioningStatus curGroup : statusReport.getGroups())
		{
			AccountProvisioningStatusReport accountStatusReport = curGroup.getStatusReport();

			for (AccountProvisioningStatus curStatus : accountStatusReport.getAllErrorStatus())
			{
				errors.append(
						String.format("\nThe group %s (%s) on %s could not be %s.",
								curStatus.getProvisioningGroup().getGroup().getName(),
								displayName(curStatus.getProvisioningGroup().getGroupOnSystem()),
								curStatus.getProvisioningGroup().getGroupOnSystem().getSystem().getName(),
								isDeactivation() ? "deactivated" : "activated"));
			}
		}

		if (!errors.isEmpty())
			return String.format("Could not %s all groups.%s", isDeactivation() ? "deactivate" : "activate",
					errors.toString());

		return null;
	}

	/**
	 * The short name in the system is used only when the display name is null. An empty display
	 * name is still returned.
	 */
	protected String displayName(GroupOnSystemPrimer gos)
	{
		return gos.getDisplayName() == null ? gos.getShortNameInSystem() : gos.getDisplayName();
	}
}
