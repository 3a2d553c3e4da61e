/*
 * Deactivates one provisioning group, or every group with --all. It moves the end time of each
 * still-active group ten minutes into the past and submits the status without a reason. Groups
 * whose end time has already passed keep their end time.
 */
package nl.brabezo.keyhub.cli.provisioning;

import com.github.rvesse.airline.annotations.Command;
import com.github.rvesse.airline.annotations.Option;
import com.github.rvesse.airline.annotations.restrictions.ExactLength;
import com.github.rvesse.airline.annotations.restrictions.RequireOnlyOne;

import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.UUID;

import nl.brabezo.keyhub.cli.restrictions.SilentOnce;
import nl.brabezo.keyhub.servicecontract.model.provisioning.GroupProvisioningStatus;
import nl.brabezo.keyhub.servicecontract.model.provisioning.ProvisioningStatus;

@Command(name = "deactivate", description = "Deactivates a provisioning group.")
public class DeactivateProvisioningCommand extends AbstractDoProvisioningCommand
{
	/**
	 * Exactly one of --group and --all must be given, because both options share the same
	 * RequireOnlyOne tag.
	 */
	@Option(name = "--group", description = "The group to deactivate (UUID).")
	@RequireOnlyOne(tag = "group(s) to deactivate")
	@ExactLength(length = 36)
	@SilentOnce
	private UUID groupUuid;

	@Option(name = "--all", description = "Deactivate all active groups.")
	@RequireOnlyOne(tag = "group(s) to deactivate")
	@SilentOnce
	private boolean deactivateAll;

	@Override
	protected ProvisioningStatus runProvisioningCommand()
	{
		// With --all, groupUuid stays null and is passed to the client as null.
		ProvisioningStatus provisioningStatus = accountClient().getProvisioningStatus(null, groupUuid);

		// An empty group list is an error only when a specific UUID was asked for. With --all it
		// simply leads to an update with no groups.
		if (groupUuid != null && provisioningStatus.getGroups().isEmpty())
			throw new IllegalArgumentException("Group with UUID " + groupUuid + " does not exist");

		for (GroupProvisioningStatus groupProvisioningStatus : provisioningStatus.getGroups())
		{
			// A group whose end time is before now is already inactive, so it is left untouched.
			if (groupProvisioningStatus.getProvisioningEndTime().isBefore(Instant.now()))
				continue;

			// Deactivate a still active group by moving its end time into the past
			groupProvisioningStatus.setProvisioningEndTime(Instant.now().minus(10, ChronoUnit.MINUTES));
		}

		return accountClient().updateProvisioningStatus(provisioningStatus, null);
	}

	@Override
	protected boolean isDeactivation()
	{
		return true;
	}
}
