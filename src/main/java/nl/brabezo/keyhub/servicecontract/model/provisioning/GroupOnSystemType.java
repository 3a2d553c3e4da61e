package nl.brabezo.keyhub.servicecontract.model.provisioning;

/**
 * Each type takes its capabilities from one GroupOnSystemProvisioningSupport constant, so changing
 * that constant changes every type that uses it.
 */
public enum GroupOnSystemType
{
	/**
	 * Posix groep.
	 */
	POSIX_GROUP(GroupOnSystemProvisioningSupport.FULL_PROVISIONING, "gos.ldap"),

	/**
	 * Groep of names.
	 */
	GROUP_OF_NAMES(GroupOnSystemProvisioningSupport.FULL_PROVISIONING, "gos.ldap"),

	/**
	 * Groep of unique names.
	 */
	GROUP_OF_UNIQUE_NAMES(GroupOnSystemProvisioningSupport.FULL_PROVISIONING, "gos.ldap"),

	/**
	 * Groep met global scope (direct KeyHub).
	 */
	GROUP_GLOBAL_SECURITY(GroupOnSystemProvisioningSupport.FULL_PROVISIONING, "gos.ad"),

	/**
	 * Groep met local scope (direct KeyHub).
	 */
	GROUP_LOCAL_SECURITY(GroupOnSystemProvisioningSupport.FULL_PROVISIONING, "gos.ad"),

	/**
	 * Groep met universal scope (direct KeyHub).
	 */
	GROUP_UNIVERSAL_SECURITY(GroupOnSystemProvisioningSupport.FULL_PROVISIONING, "gos.ad"),

	/**
	 * Groep met onbekende scope (direct from AD).
	 */
	GROUP_UNKNOWN(GroupOnSystemProvisioningSupport.DEPROVISIONING_ONLY, "gos.ad"),

	/**
	 * Rol (manual managed / Dynamics).
	 */
	AZURE_ROLE(GroupOnSystemProvisioningSupport.PROVISIONING_UNSUPPORTED,
			"gos.azurerole"),

	/**
	 * Unified groep (direct KeyHub).
	 */
	AZURE_UNIFIED_GROUP(GroupOnSystemProvisioningSupport.FULL_PROVISIONING, "gos.azureunified"),

	/**
	 * Security groep (direct KeyHub).
	 */
	AZURE_SECURITY_GROUP(GroupOnSystemProvisioningSupport.FULL_PROVISIONING, "gos.azuresecurity"),

	/**
	 * Dynamische gebruikt, dient (tevens) genegeerd te worden (niet
	 * synchroniseren).
	 */
	AZURE_DYNAMIC_UNIFIED_GROUP(GroupOnSystemProvisioningSupport.IGNORED, "gos.azureunified"),

	/**
	 * Dynamische gebruikt, dient (tevens) genegeerd te worden (niet
	 * synchroniseren).
	 */
	AZURE_DYNAMIC_SECURITY_GROUP(GroupOnSystemProvisioningSupport.IGNORED, "gos.azuresecurity"),

	/**
	 * System for cross-domain identity management (scim).
	 */
	SCIM(GroupOnSystemProvisioningSupport.FULL_PROVISIONING, "gos.scim"),

	/**
	 * Alleen account, geen groepsprovisionering.
	 */
	ACCOUNT_ONLY(GroupOnSystemProvisioningSupport.PROVISIONING_UNSUPPORTED, "gos.accountonly");

	private GroupOnSystemProvisioningSupport provisioningSupport;

	/**
	 * Not unique per type. POSIX_GROUP and the two GROUP_OF_* types share "gos.ldap", and four
	 * types share "gos.ad". Each AZURE_DYNAMIC_* type shares its key with the matching non-dynamic
	 * Azure group, so a key cannot be mapped back to one type.
	 */
	private String resourceKey;

	private GroupOnSystemType(GroupOnSystemProvisioningSupport provisioningSupport,
			String resourceKey)
	{
		this.provisioningSupport = provisioningSupport;
		this.resourceKey = resourceKey;
	}

	public boolean isProvisioningSupported()
	{
		return provisioningSupport.isProvisioningSupported();
	}

	public boolean isDeprovisioningSupported()
	{
		return provisioningSupport.isDeprovisioningSupported();
	}

	public boolean isIgnored()
	{
		return provisioningSupport.isIgnored();
	}

	public String getResourceKey()
	{
		return resourceKey;
	}

}
