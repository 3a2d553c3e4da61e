/*
 * Renders a provisioning status as one row and one detail section for each group entry returned by
 * getGroups. The status text compares the provisioning end time with the current clock. The
 * authorization text depends on whether the group lists PROVISIONING among its authorizing group
 * types. Both helpers are shared by the table and section views, and times are shown in the system
 * time zone.
 */
package nl.brabezo.keyhub.cli.print;

import java.time.Instant;
import java.util.List;

import nl.brabezo.keyhub.servicecontract.model.group.Group;
import nl.brabezo.keyhub.servicecontract.model.provisioning.GroupProvisioningStatus;
import nl.brabezo.keyhub.servicecontract.model.provisioning.ProvisioningStatus;
import nl.brabezo.keyhub.servicecontract.model.request.AuthorizingGroupType;

public class ProvisioningStatusPrinter implements CLIObjectPrinter<ProvisioningStatus, GroupProvisioningStatus>
{
	@Override
	public List<GroupProvisioningStatus> toElements(ProvisioningStatus value)
	{
		return value.getGroups();
	}

	@Override
	public List<String> headers(ProvisioningStatus value)
	{
		return List.of("uuid", "name", "status", "reason", "authorization", "folder");
	}

	@Override
	public List<String> values(GroupProvisioningStatus element)
	{
		Group group = element.getGroup();

		String status = getStatus(element);
		// The reason column reflects only the group's record-trail flag: true gives "required" and
		// false gives "not required".
		String reason = group.isRecordTrail() ? "required" : "not required";
		String authorization = getAuthorizationStatus(element);
		// A missing folder becomes an empty cell.
		String folder = element.getFolder() == null ? "" : element.getFolder().getName();
		return List.of(group.getUuid(), group.getName(), status, reason, authorization, folder);
	}

	@Override
	public String sectionHeader(GroupProvisioningStatus element)
	{
		return element.getGroup().getName();
	}

	@Override
	public List<OutputLine> sectionDetails(GroupProvisioningStatus element)
	{
		// formatFuture blanks end times that are already past. The authorization end time stays
		// null unless the group has provisioning authorization.
		return List.of(new OutputLine("UUID", element.getGroup().getUuid()),
			new OutputLine("Name", element.getGroup().getName()),
			new OutputLine("Folder", element.getFolder() == null ? null : element.getFolder().getName()),
			new OutputLine("Visible on dashboard", element.isVisibleOnDashboard()),
			new OutputLine("Status", getStatus(element)),
			new OutputLine("Authorization status", getAuthorizationStatus(element)),
			new OutputLine("Record trail", element.getGroup().isRecordTrail()),
			new OutputLine("Provisioning end time",
				CLIObjectPrinter.formatFuture(element.getProvisioningEndTime())),
			new OutputLine("Authorization end time",
				hasProvisioningAuth(element)
					? CLIObjectPrinter.formatFuture(element.getProvisioningPermissionEndTime())
					: null));
	}

	private boolean hasProvisioningAuth(GroupProvisioningStatus element)
	{
		return (element.getGroup().getAuthorizingGroupTypes().contains(AuthorizingGroupType.PROVISIONING));
	}

	private String getStatus(GroupProvisioningStatus element)
	{
		// An end time an hour ago gives "inactive". An end time later today gives "active until "
		// followed by the uuuu-MM-dd HH:mm local time.
		return element.getProvisioningEndTime().isBefore(Instant.now())
			? "inactive"
			: "active until " + CLIObjectPrinter.format(element.getProvisioningEndTime());
	}

	private String getAuthorizationStatus(GroupProvisioningStatus element)
	{
		if (!hasProvisioningAuth(element))
		{
			return "not required";
		}
		// Authorization is granted only when a permission end time exists and lies strictly in the
		// future; a null or expired time falls through to "required".
		if (element.getProvisioningPermissionEndTime() != null
			&& element.getProvisioningPermissionEndTime().isAfter(Instant.now()))
		{
			return "granted until " + CLIObjectPrinter.format(element.getProvisioningPermissionEndTime());
		}
		return "required";
	}
}
