/*
 * Request holding a connect flag, an optional requesting group and a required account action,
 * bound field by field through JAXB and checked by Bean Validation. It has no derived values, only
 * accessors.
 */
package nl.brabezo.keyhub.servicecontract.model.request;

import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;

import nl.brabezo.cobra.restcontract.annotation.WriteScope;
import nl.brabezo.keyhub.servicecontract.model.group.GroupPrimer;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement
@WriteScope(SetupNestedGroupRequest.class)
public class SetupNestedGroupRequest extends ModificationRequest
{
	private static final long serialVersionUID = 1L;
	@XmlElement
	private boolean connect;
	@XmlElement
	private GroupPrimer requestingGroup;
	/**
	 * Validation rejects a request without an account action, while connect falls back to false
	 * and requestingGroup to null without error.
	 */
	@XmlElement
	@NotNull
	private GroupNestAccountAction accountAction;


	public boolean isConnect()
	{
		return connect;
	}

	public void setConnect(boolean connect)
	{
		this.connect = connect;
	}

	public GroupNestAccountAction getAccountAction()
	{
		return accountAction;
	}

	public void setAccountAction(GroupNestAccountAction accountAction)
	{
		this.accountAction = accountAction;
	}

	public GroupPrimer getRequestingGroup()
	{
		return requestingGroup;
	}

	public void setRequestingGroup(GroupPrimer requestingGroup)
	{
		this.requestingGroup = requestingGroup;
	}
}
