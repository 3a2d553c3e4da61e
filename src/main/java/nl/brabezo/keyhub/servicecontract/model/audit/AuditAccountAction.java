/*
 * Enumerates the per-account actions of a group audit and computes which of them are offered for a
 * given rights level and group situation.
 */
package nl.brabezo.keyhub.servicecontract.model.audit;

import java.util.Arrays;
import java.util.List;

import nl.brabezo.keyhub.servicecontract.model.group.GroupRights;

public enum AuditAccountAction
{
	APPROVE, ADD_AS_MANAGER, ADD_AS_NORMAL, CHANGE_TO_MANAGER, CHANGE_TO_NORMAL, REMOVE, CONNECT_NESTED;

	public static List<AuditAccountAction> getOptions(GroupRights rights, boolean isAdminGroup, boolean isDisconnectedNested)
	{
		if (isAdminGroup)
			return Arrays.asList(APPROVE, REMOVE);

		// Admin groups return before this point, so the flags only matter otherwise; for example
		// NORMAL with a disconnected nested member yields APPROVE, CHANGE_TO_MANAGER,
		// CONNECT_NESTED, while null or any other rights value throws.
		AuditAccountAction removeAction = isDisconnectedNested ? CONNECT_NESTED : REMOVE;

		if (rights == GroupRights.MANAGER)
			return Arrays.asList(APPROVE, CHANGE_TO_NORMAL, removeAction);
		if (rights == GroupRights.NORMAL)
			return Arrays.asList(APPROVE, CHANGE_TO_MANAGER, removeAction);
		throw new IllegalStateException();
	}
}
