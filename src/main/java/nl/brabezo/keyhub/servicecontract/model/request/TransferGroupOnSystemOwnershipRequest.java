/*
 * Request that wraps one required GroupOnSystem and declares that type as embedded. It also offers
 * the system holding that group through a derived getter instead of a field of its own.
 */
package nl.brabezo.keyhub.servicecontract.model.request;

import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;

import nl.brabezo.cobra.restcontract.annotation.Embeds;
import nl.brabezo.cobra.restcontract.annotation.WriteScope;
import nl.brabezo.keyhub.servicecontract.model.provisioning.GroupOnSystem;
import nl.brabezo.keyhub.servicecontract.model.provisioning.ProvisionedSystemPrimer;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement
@WriteScope(TransferGroupOnSystemOwnershipRequest.class)
@Embeds(GroupOnSystem.class)
public class TransferGroupOnSystemOwnershipRequest extends ModificationRequest
{
	private static final long serialVersionUID = 1L;

	@XmlElement
	@NotNull
	private GroupOnSystem groupOnSystem;

	/**
	 * Reads through to the wrapped group on system, so it throws NullPointerException while
	 * groupOnSystem is null. The NotNull check only takes effect where validation runs.
	 */
	public ProvisionedSystemPrimer getSystem()
	{
		return groupOnSystem.getSystem();
	}

	public GroupOnSystem getGroupOnSystem()
	{
		return groupOnSystem;
	}

	public void setGroupOnSystem(GroupOnSystem groupOnSystem)
	{
		this.groupOnSystem = groupOnSystem;
	}

}
