/*
 * Permission granted to an OAuth2 client, addressed as "permission" under a ClientApplication
 * resource, with the parent found through a property resolver. A required type value can be
 * narrowed to a provisioned system, a group, or both, and the description joins those parts. It
 * embeds the provisioned system primer.
 */
package nl.brabezo.keyhub.servicecontract.model.client;

import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;

import nl.brabezo.cobra.restcontract.annotation.Embeds;
import nl.brabezo.cobra.restcontract.annotation.IUnderResolver;
import nl.brabezo.cobra.restcontract.annotation.OnResource;
import nl.brabezo.cobra.restcontract.annotation.WriteScope;
import nl.brabezo.cobra.restcontract.model.Linkable;
import nl.brabezo.keyhub.servicecontract.annotations.BackendDeterminesDefault;
import nl.brabezo.keyhub.servicecontract.model.group.GroupPrimer;
import nl.brabezo.keyhub.servicecontract.model.provisioning.ProvisionedSystemPrimer;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement
@OnResource(value = "permission",
	under = ClientApplication.class,
	underResolver = IUnderResolver.UnderResolverType.PropertyUnderResolver)
@WriteScope(OAuth2ClientPermission.class)
@Embeds(ProvisionedSystemPrimer.class)
public class OAuth2ClientPermission extends Linkable
{
	private static final long serialVersionUID = 1L;

	/**
	 * Required; toOmschrijving calls name() on it, so null would throw.
	 */
	@XmlElement
	@NotNull
	private OAuth2ClientPermissionType value;

	/**
	 * Optional target system; the backend picks a default when it is omitted.
	 */
	@XmlElement
	@BackendDeterminesDefault
	private ProvisionedSystemPrimer forSystem;

	/**
	 * Optional target group, also defaulted by the backend.
	 */
	@XmlElement
	@BackendDeterminesDefault
	private GroupPrimer forGroup;

	public OAuth2ClientPermissionType getValue()
	{
		return value;
	}

	public void setValue(OAuth2ClientPermissionType value)
	{
		this.value = value;
	}

	public ProvisionedSystemPrimer getForSystem()
	{
		return forSystem;
	}

	public void setForSystem(ProvisionedSystemPrimer forSystem)
	{
		this.forSystem = forSystem;
	}

	public GroupPrimer getForGroup()
	{
		return forGroup;
	}

	public void setForGroup(GroupPrimer forGroup)
	{
		this.forGroup = forGroup;
	}

	@Override
	public String toOmschrijving()
	{
		// Appends the group part, then the system part, each in parentheses when present. Example:
		// GROUP_FULL_VAULT_ACCESS with a group described as "Ops" and no system gives
		// "GROUP_FULL_VAULT_ACCESS(Ops)".
		return value.name() + (forGroup == null ? "" : "(" + forGroup.toOmschrijving() + ")")
			+ (forSystem == null ? "" : "(" + forSystem.toOmschrijving() + ")");
	}
}
