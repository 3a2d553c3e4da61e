/*
 * Carries a modification request about an authorizing group, bound to XML field by field through
 * JAXB and checked by Bean Validation. The class names itself as its write scope, and its body has
 * only plain accessors.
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
@WriteScope(SetupAuthorizingGroupRequest.class)
public class SetupAuthorizingGroupRequest extends ModificationRequest
{
	private static final long serialVersionUID = 1L;

	@XmlElement
	private boolean connect;

	/**
	 * This is the only field marked NotNull here. When connect is unset it is false, and when
	 * requestingGroup is unset it is null, and validation accepts both.
	 */
	@XmlElement
	@NotNull
	private AuthorizingGroupType authorizingGroupType;

	@XmlElement
	private GroupPrimer requestingGroup;

	public boolean isConnect()
	{
		return connect;
	}

	public void setConnect(boolean connect)
	{
		this.connect = connect;
	}

	public AuthorizingGroupType getAuthorizingGroupType()
	{
		return authorizingGroupType;
	}

	public void setAuthorizingGroupType(AuthorizingGroupType authorizingGroupType)
	{
		this.authorizingGroupType = authorizingGroupType;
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
