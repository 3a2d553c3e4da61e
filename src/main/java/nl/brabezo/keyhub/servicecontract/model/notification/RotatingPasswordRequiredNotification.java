/*
 * Notification that a rotating password is required, naming the affected groups when there are
 * any. It has no subject, so all instances are equal and share one hash code and one mail key.
 */
package nl.brabezo.keyhub.servicecontract.model.notification;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import nl.brabezo.keyhub.servicecontract.model.group.GroupPrimer;
import nl.brabezo.keyhub.servicecontract.model.provisioning.ProvisionedSystemPrimer;

@XmlRootElement
@XmlAccessorType(XmlAccessType.FIELD)
public class RotatingPasswordRequiredNotification extends Notification
{
	private static final long serialVersionUID = 1L;

	@XmlElement
	private List<GroupPrimer> groups;

	@Override
	public ProvisionedSystemPrimer getSubject()
	{
		return null;
	}

	public List<GroupPrimer> getGroups()
	{
		return groups;
	}

	public void setGroups(List<GroupPrimer> groups)
	{
		this.groups = groups;
	}

	@Override
	public String getDescriptionI18NKey(NotificationContext context)
	{
		// A null or empty groups list adds .nogroups, which selects the message variant without
		// names.
		return "notification.rotatingpwdrequired.description"
			+ (groups == null || groups.isEmpty() ? ".nogroups" : "");
	}

	@Override
	public Map<String, Object> getI18NNamedParameters()
	{
		// Null groups still yield an empty list under groups, so that parameter is always present.
		List<String> groupNames = new ArrayList<>();
		if (groups != null)
		{
			for (GroupPrimer curGroup : groups)
			{
				groupNames.add(curGroup.getName());
			}
		}
		Map<String, Object> params = new HashMap<>();
		params.put("groups", groupNames);
		return params;
	}
}
