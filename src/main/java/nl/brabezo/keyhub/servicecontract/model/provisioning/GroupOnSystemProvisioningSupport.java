package nl.brabezo.keyhub.servicecontract.model.provisioning;

/**
 * Dit geeft aan wat de interactie ondersteund. Een systeem kan alleen dan alleen
 * ophalen wat er in KeyHub en/of het betreffende systeem gedefinieerd staat.
 */
public enum GroupOnSystemProvisioningSupport
{
	/**
	 * Volledige provisioning (provisioneren en deprovisioneren).
	 */
	FULL_PROVISIONING(true, true, false),

	/**
	 * Alleen deprovisioneren (wanneer deze is gedefinieerd in KeyHub).
	 */
	DEPROVISIONING_ONLY(false, true, false),

	/**
	 * Provisionering is niet mogelijk, de group wordt alleen ingesteld in
	 * KeyHub.
	 */
	PROVISIONING_UNSUPPORTED(false, false, false),

	/**
	 * Wordt genegeerd in de provisionering maar heeft wel gevolgen voor
	 * autorisatie via {@link GroupOnSystemProvisioningStatus} (met uitzondering
	 * van AZURE_DYNAMIC_*_GROUP wanneer deze niet bestaat). Dit wordt niet
	 * gesynchroniseerd maar uit de LDAP/AD opgeleverd.
	 */
	IGNORED(false, false, true);

	/**
	 * Set once per constant. Only IGNORED sets ignored, and only FULL_PROVISIONING allows
	 * provisioning. DEPROVISIONING_ONLY allows just removal, and PROVISIONING_UNSUPPORTED allows
	 * neither.
	 */
	private boolean provisioningSupported;

	private boolean deprovisioningSupported;

	private boolean ignored;

	private GroupOnSystemProvisioningSupport(boolean provisioningSupported,
			boolean deprovisioningSupported, boolean ignored)
	{

		this.provisioningSupported = provisioningSupported;
		this.deprovisioningSupported = deprovisioningSupported;
		this.ignored = ignored;
	}

	public boolean isProvisioningSupported()
	{
		return provisioningSupported;
	}

	public boolean isDeprovisioningSupported()
	{
		return deprovisioningSupported;
	}

	public boolean isIgnored()
	{
		return ignored;
	}
}
