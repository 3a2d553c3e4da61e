/*
 * Names the six unit settings, in the same order as OrganizationalUnit's settings fields.
 */
package nl.brabezo.keyhub.servicecontract.model.organization;

public enum OrganizationalUnitSetting
{
	CREATE_GROUP_PLACEHOLDER,
	CREATE_GROUP_APPROVE_GROUP,
	REMOVE_GROUP_APPROVE_GROUP,
	ENABLE_TECH_ADMIN_APPROVE_GROUP,
	RECOVERY_FALLBACK_GROUP,
	AUDITOR_GROUP
}
