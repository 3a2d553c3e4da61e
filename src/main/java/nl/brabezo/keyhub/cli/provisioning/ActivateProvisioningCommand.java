/*
 * Activates one provisioning group for a limited time. It fetches the provisioning status for the
 * given UUID and picks the matching group. It then checks that a reason is given when the group
 * records a trail, and that a provisioning permission is still running when the group requires
 * one. Finally it sets the end time to now plus the requested minutes and sends the whole status
 * back with the reason. The parent class turns any error statuses in the reply into an exception.
 */
package nl.brabezo.keyhub.cli.provisioning;

import com.github.rvesse.airline.annotations.Command;
import com.github.rvesse.airline.annotations.Option;
import com.github.rvesse.airline.annotations.restrictions.ExactLength;
import com.github.rvesse.airline.annotations.restrictions.MaxLength;
import com.github.rvesse.airline.annotations.restrictions.Required;
import com.github.rvesse.airline.annotations.restrictions.ranges.IntegerRange;
import com.google.common.base.Strings;

import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.UUID;

import nl.brabezo.keyhub.cli.restrictions.SilentOnce;
import nl.brabezo.keyhub.servicecontract.model.group.Group;
import nl.brabezo.keyhub.servicecontract.model.provisioning.GroupProvisioningStatus;
import nl.brabezo.keyhub.servicecontract.model.provisioning.ProvisioningStatus;
import nl.brabezo.keyhub.servicecontract.model.request.AuthorizingGroupType;

@Command(name = "activate", description = "Activates a provisioning group.")
public class ActivateProvisioningCommand extends AbstractDoProvisioningCommand
{
	@Option(name = "--group", description = "The group to activate (UUID).")
	@Required
	@ExactLength(length = 36)
	@SilentOnce
	private UUID groupUuid;

	/**
	 * The accepted range is 1 to 720 minutes, so at most twelve hours. The value stays at 60 when
	 * the option is absent.
	 */
	@Option(name = "--minutes",
			description = "The length of time the group should be activated (in minutes). The default is 60 minutes (1 hour).")
	@IntegerRange(min = 1, max = 720)
	@SilentOnce
	private int durationInMinutes = 60;

	@Option(name = "--reason", description = "The reason to use for activation.")
	@MaxLength(length = 255)
	@SilentOnce
	private String reason;

	@Override
	public ProvisioningStatus runProvisioningCommand()
	{
		ProvisioningStatus provisioningStatus = accountClient().getProvisioningStatus(null, groupUuid);

		// The fetched status may hold several groups, so the entry is matched by comparing UUID
		// text. No match is reported as a missing group.
		GroupProvisioningStatus groupProvisioningStatus = provisioningStatus
				.getGroups()
				.stream()
				.filter(g -> g.getGroup().getUuid().equals(groupUuid.toString()))
				.findFirst()
				.orElseThrow(() -> new IllegalArgumentException("Group with UUID " + groupUuid + " does not exist"));

		Group group = groupProvisioningStatus.getGroup();
		// A null or empty reason is rejected for a group with isRecordTrail set.
		if (group.isRecordTrail() && Strings.isNullOrEmpty(reason))
			throw new IllegalArgumentException("Reason is required for activation of the group with UUID "
					+ groupUuid);

		if (group.getAuthorizingGroupTypes().contains(AuthorizingGroupType.PROVISIONING))
		{
			// A missing end time, or one already before now, counts as no permission.
			Instant permissionEnd = groupProvisioningStatus.getProvisioningPermissionEndTime();
			if (permissionEnd == null || permissionEnd.isBefore(Instant.now()))
				throw new IllegalArgumentException("Permission is required for activation of the group with UUID "
						+ groupUuid);
		}

		// Only the selected group's end time changes. For example, with --minutes 90 at 10:00 it
		// becomes 11:30. The full status object, including any other groups it holds, is still
		// submitted.
		groupProvisioningStatus.setProvisioningEndTime(Instant.now().plus(durationInMinutes, ChronoUnit.MINUTES));

		return accountClient().updateProvisioningStatus(provisioningStatus, reason);
	}

	@Override
	protected boolean isDeactivation()
	{
		return false;
	}
}
