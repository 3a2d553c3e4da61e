/*
 * Carries a list of groups together with a read-only group count, which XML binding writes from
 * the field under an items root element.
 */
package nl.brabezo.keyhub.servicecontract.model.group;

import io.swagger.v3.oas.annotations.media.Schema;
import io.swagger.v3.oas.annotations.media.Schema.AccessMode;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;

import java.util.List;

import nl.brabezo.cobra.restcontract.model.LinkableWrapper;

@XmlRootElement(name = "items")
@XmlAccessorType(XmlAccessType.FIELD)
public class AuthorizedGroupsWrapper extends LinkableWrapper<Group>
{
	private static final long serialVersionUID = 1L;

	@XmlElement
	@Schema(accessMode = AccessMode.READ_ONLY)
	private long groupCount = 0;

	public AuthorizedGroupsWrapper()
	{
		super();
	}

	public AuthorizedGroupsWrapper(List<Group> groups)
	{
		super(groups);
	}

	public long getGroupCount()
	{
		return groupCount;
	}

	public void setGroupCount(long groupCount)
	{
		this.groupCount = groupCount;
	}
}
