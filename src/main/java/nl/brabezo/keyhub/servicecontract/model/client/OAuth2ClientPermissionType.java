/*
 * Eighteen OAuth2 permission kinds, each paired with the resource class it targets. Six target
 * Group, two target ProvisionedSystem, and ten take no target.
 */
package nl.brabezo.keyhub.servicecontract.model.client;

import nl.brabezo.cobra.restcontract.model.Linkable;
import nl.brabezo.keyhub.servicecontract.model.group.Group;
import nl.brabezo.keyhub.servicecontract.model.provisioning.ProvisionedSystem;

public enum OAuth2ClientPermissionType
{
	ACCOUNTS_CREATE(null),

	ACCOUNTS_QUERY(null),

	ACCOUNTS_REMOVE(null),

	CLIENTS_CREATE(Group.class),

	CLIENTS_QUERY(null),

	GROUPONSYSTEM_CREATE(ProvisionedSystem.class),

	GROUPS_CREATE(null),

	GROUPS_GRANT_PERMISSIONS_AFTER_CREATE(null),

	GROUPS_QUERY(null),

	GROUPS_SET_CLASSIFICATION(null),

	GROUP_FULL_VAULT_ACCESS(Group.class),

	GROUP_LAUNCHPADTILES(Group.class),

	GROUP_READ_CONTENTS(Group.class),

	GROUP_SET_AUTHORIZATION(Group.class),

	PROVISIONEDSYSTEMS_QUERY(null),

	SERVICE_ACCOUNTS_CREATE(ProvisionedSystem.class),

	SERVICE_ACCOUNTS_QUERY(null),

	SERVICE_ACCOUNTS_UPDATE(Group.class);

	/**
	 * Set only in the constructor; null means the permission applies without a specific target.
	 */
	private Class<? extends Linkable> permissionTarget;

	private OAuth2ClientPermissionType(Class<? extends Linkable> permissionTarget)
	{
		this.permissionTarget = permissionTarget;
	}

	/**
	 * May return null, so callers must handle permissions that have no target.
	 */
	public Class<? extends Linkable> getPermissionTarget()
	{
		return permissionTarget;
	}
}
