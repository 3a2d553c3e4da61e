/*
 * Extends the group-on-system primer with the full details: the system the group lives on, the
 * group that owns it, and whether accounts are provisioned through it. The system and owner fields
 * are marked read-only in the OpenAPI schema; accountProvisioning is not.
 */
package nl.brabezo.keyhub.servicecontract.model.provisioning;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;

import nl.brabezo.cobra.restcontract.annotation.Embeds;
import nl.brabezo.cobra.restcontract.annotation.WriteScope;
import nl.brabezo.keyhub.servicecontract.annotations.BackendDeterminesDefault;
import nl.brabezo.keyhub.servicecontract.annotations.CreateOnly;
import nl.brabezo.keyhub.servicecontract.model.group.GroupPrimer;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement
@WriteScope(GroupOnSystem.class)
@Embeds(ProvisionedSystemPrimer.class)
public class GroupOnSystem extends GroupOnSystemPrimer
{
	private static final long serialVersionUID = 1L;

	@XmlElement
	@Schema(accessMode = Schema.AccessMode.READ_ONLY)
	private ProvisionedSystemPrimer system;

	/**
	 * Marked NotNull for validation but read-only in the schema, so a validated instance must have
	 * an owner even though clients see the field as not writable.
	 */
	@XmlElement
	@NotNull
	@Schema(accessMode = Schema.AccessMode.READ_ONLY)
	@CreateOnly
	private GroupPrimer owner;

	/**
	 * Starts as ENABLED; of the three status values only ENABLED returns true from isEnabled, and
	 * the other two both count as disabled.
	 */
	@XmlElement
	@BackendDeterminesDefault
	private GroupOnSystemProvisioningStatus accountProvisioning =
		GroupOnSystemProvisioningStatus.ENABLED;

	public ProvisionedSystemPrimer getSystem()
	{
		return system;
	}

	public void setSystem(ProvisionedSystemPrimer system)
	{
		this.system = system;
	}

	public GroupPrimer getOwner()
	{
		return owner;
	}

	public void setOwner(GroupPrimer owner)
	{
		this.owner = owner;
	}

	public GroupOnSystemProvisioningStatus getAccountProvisioning()
	{
		return accountProvisioning;
	}

	public void setAccountProvisioning(
			GroupOnSystemProvisioningStatus accountProvisioning)
	{
		this.accountProvisioning = accountProvisioning;
	}

}
