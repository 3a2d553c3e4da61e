/*
 * Request to move a set of groups to another organizational unit. It carries the groups in a
 * groups wrapper element plus a read-only groupCount. The source unit is not stored; it is derived
 * from the groups themselves.
 */
package nl.brabezo.keyhub.servicecontract.model.request;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlElementWrapper;
import jakarta.xml.bind.annotation.XmlRootElement;

import java.util.ArrayList;
import java.util.List;

import nl.brabezo.cobra.restcontract.annotation.WriteScope;
import nl.brabezo.keyhub.servicecontract.model.group.GroupPrimer;
import nl.brabezo.keyhub.servicecontract.model.organization.OrganizationalUnitPrimer;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement
@WriteScope(MoveGroupsRequest.class)
public class MoveGroupsRequest extends AbstractOrganizationalUnitModificationRequest {
	private static final long serialVersionUID = 1L;

	@XmlElementWrapper(name = "groups")
	@XmlElement(name = "group")
	private List<GroupPrimer> groups = new ArrayList<>();

	/**
	 * The schema marks this read-only, so clients see it in responses rather than supplying it. It
	 * is a separate field and is not computed from groups.size().
	 */
	@XmlElement
	@Schema(accessMode = Schema.AccessMode.READ_ONLY)
	private int groupCount;

	public List<GroupPrimer> getGroups() {
		return groups;
	}

	public void setGroups(List<GroupPrimer> groups) {
		this.groups = groups;
	}

	public int getGroupCount() {
		return groupCount;
	}

	public void setGroupCount(int groupCount) {
		this.groupCount = groupCount;
	}

	/**
	 * Returns the unit of whichever group findAny picks, so it names a single source only when all
	 * groups share one unit. With an empty list it returns null.
	 */
	public OrganizationalUnitPrimer getSourceOrganizationalUnit() {
		return groups.stream().map(GroupPrimer::getOrganizationalUnit).findAny().orElse(null);
	}
}
