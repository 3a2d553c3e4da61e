/*
 * Converts scope strings to constants case-insensitively, and converts constants back to
 * lower-case names.
 */
package nl.brabezo.keyhub.servicecontract.model.auth;

import java.util.Arrays;
import java.util.Optional;

public enum PermissionScope
{
	PROFILE,

	MANAGE_ACCOUNT,

	PROVISIONING,

	ACCESS_VAULT,

	GROUP_ADMIN,

	GLOBAL_ADMIN,

	AUDITOR;

	/**
	 * Upper-cases the input before calling valueOf, so "group_admin" gives GROUP_ADMIN, but an
	 * unknown name or null throws.
	 */
	public static PermissionScope fromScope(String scope)
	{
		return PermissionScope.valueOf(scope.toUpperCase());
	}

	/**
	 * A null or unknown scope yields an empty Optional instead of throwing.
	 */
	public static Optional<PermissionScope> fromScopeIfPresent(String scope)
	{
		return Arrays.stream(PermissionScope.values())
			.filter(permissionScope -> permissionScope.name().equalsIgnoreCase(scope))
			.findFirst();
	}

	public String getScope()
	{
		return name().toLowerCase();
	}
}
