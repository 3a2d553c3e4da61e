/*
 * Request that pairs a connect flag with an optional requesting group, bound field by field
 * through JAXB and naming its own class as its write scope.
 */
package nl.brabezo.keyhub.servicecontract.model.request;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;

import nl.brabezo.cobra.restcontract.annotation.WriteScope;
import nl.brabezo.keyhub.servicecontract.model.group.GroupPrimer;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement
@WriteScope(SetupGroupExclusionRequest.class)
public class SetupGroupExclusionRequest extends ModificationRequest
{
	private static final long serialVersionUID = 1L;

	@XmlElement
	private boolean connect;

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

	/**
	 * Overrides the inherited review flag so the request counts as reviewed exactly when connect
	 * is true. An unset boolean defaults to false, so a request built without calling setConnect
	 * reports that it is not reviewed.
	 */
	@Override
	public boolean isReviewed()
	{
		return isConnect();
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
