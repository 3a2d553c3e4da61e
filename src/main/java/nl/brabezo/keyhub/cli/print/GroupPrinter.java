/*
 * Turns a list of groups into rows and detail sections for the command line. toElements passes the
 * list through, and each row holds the group's uuid and name in header order. The detail section
 * expands settings, referenced groups and the audit configuration into labelled OutputLine
 * entries, and the group name also serves as the section header.
 */
package nl.brabezo.keyhub.cli.print;

import java.util.List;
import java.util.stream.Collectors;

import nl.brabezo.keyhub.servicecontract.model.group.Group;
import nl.brabezo.keyhub.servicecontract.model.group.GroupPrimer;

public class GroupPrinter implements CLIObjectPrinter<List<Group>, Group>
{
	@Override
	public List<Group> toElements(List<Group> value)
	{
		return value;
	}

	@Override
	public List<String> headers(List<Group> value)
	{
		// The column order here must match the order of the values returned by values().
		return List.of("uuid", "name");
	}

	@Override
	public List<String> values(Group element)
	{
		return List.of(element.getUuid(), element.getName());
	}

	@Override
	public String sectionHeader(Group element)
	{
		return element.getName();
	}

	@Override
	public List<OutputLine> sectionDetails(Group element)
	{
		// Flags and other non-string values are stored as Objects in OutputLine. Optional
		// referenced groups are reduced to their names through toName, while the organizational
		// unit, classification and audit config are read without null checks. Audit months are
		// joined as enum names separated by ", ".
		return List.of(new OutputLine("UUID", element.getUuid()),
			new OutputLine("Name", element.getName()),
			new OutputLine("Description", element.getDescription()),
			new OutputLine("Organizational unit", element.getOrganizationalUnit().getName()),
			new OutputLine("Classification", element.getClassification().getName()),
			new OutputLine("Application administration", element.isApplicationAdministration()),
			new OutputLine("Access profile administration", element.isProfileAdministration()),
			new OutputLine("KeyHub administrators", element.isAdmin()),
			new OutputLine("Authorizing group for provisioning",
				toName(element.getAuthorizingGroupProvisioning())),
			new OutputLine("Authorizing group for membership", toName(element.getAuthorizingGroupMembership())),
			new OutputLine("Authorizing group for delegation", toName(element.getAuthorizingGroupDelegation())),
			new OutputLine("Authorizing group for auditing", toName(element.getAuthorizingGroupAuditing())),
			new OutputLine("Nested under", toName(element.getNestedUnder())),
			new OutputLine("Audit months",
				element.getAuditConfig()
					.getMonths()
					.stream()
					.map(Enum::toString)
					.collect(Collectors.joining(", "))),
			new OutputLine("Private", element.isPrivateGroup()),
			new OutputLine("Hide audit trail", element.isHideAuditTrail()),
			new OutputLine("Vault requires activation", element.isVaultRequiresActivation()),
			new OutputLine("Rotating password required", element.isRotatingPasswordRequired()),
			new OutputLine("Extended access", element.getExtendedAccess()),
			new OutputLine("Record trail", element.isRecordTrail()),
			new OutputLine("Vault recovery", element.getVaultRecovery()));
	}

	/**
	 * An absent group reference gives null, so its detail line shows no value; otherwise the
	 * primer's name is used.
	 */
	private String toName(GroupPrimer group)
	{
		return group == null ? null : group.getName();
	}
}
