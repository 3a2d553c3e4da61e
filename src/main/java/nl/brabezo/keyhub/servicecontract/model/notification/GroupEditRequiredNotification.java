/*
 * Tells that a group must be edited for a given reason, with string parameters that fill the
 * message. Equality and hashing use the class, the subject and the reason. The parameters do not
 * take part, so notifications that differ only in parameters are treated as the same. The reason
 * also picks the message key and extends the mail key.
 */
package nl.brabezo.keyhub.servicecontract.model.notification;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import nl.brabezo.cobra.restcontract.xmladapter.StringMapAdapter;
import nl.brabezo.keyhub.servicecontract.model.group.Group;
import nl.brabezo.keyhub.servicecontract.model.group.GroupEditRequiredReason;

@XmlRootElement
@XmlAccessorType(XmlAccessType.FIELD)
public class GroupEditRequiredNotification extends Notification
{
	private static final long serialVersionUID = 1L;

	/**
	 * Keys expected in the parameters map.
	 */
	public static final String AUDIT_INTERVAL = "interval";

	/**
	 * Key under which the parameters map may carry a number of months.
	 */
	public static final String AUDIT_MONTHS = "months";

	/**
	 * Key under which the parameters map may carry the minimum number of managers.
	 */
	public static final String MINIMUM_NR_MANAGERS = "minimumNrManagers";

	@XmlElement
	private Group group;

	@XmlElement
	private GroupEditRequiredReason reason;

	@XmlElement
	@XmlJavaTypeAdapter(StringMapAdapter.class)
	private Map<String, String> parameters = new HashMap<>();

	@Override
	public Group getSubject()
	{
		return getGroup();
	}

	@Override
	public String mailKey()
	{
		return super.mailKey() + generateMailKey(reason);
	}

	@Override
	public int hashCode()
	{
		return Objects.hash(getClass().getName(), getSubject(), reason);
	}

	@Override
	public boolean equals(Object obj)
	{
		// Both sides must pass the parent's equality check, and then the other's reason must be
		// non-null.
		if (super.equals(obj) && obj instanceof GroupEditRequiredNotification other)
		{
			return other.getReason().equals(this.reason);
		}
		return false;
	}

	public Group getGroup()
	{
		return group;
	}

	public void setGroup(Group group)
	{
		this.group = group;
	}

	public GroupEditRequiredReason getReason()
	{
		return reason;
	}

	public void setReason(GroupEditRequiredReason reason)
	{
		this.reason = reason;
	}

	public Map<String, String> getParameters()
	{
		return parameters;
	}

	public void setParameters(Map<String, String> parameters)
	{
		this.parameters = parameters;
	}

	@Override
	public String getDescriptionI18NKey(NotificationContext context)
	{
		String ret = "notification.groupeditrequired." + this.reason.name() + ".long";
		if (reason.equals(GroupEditRequiredReason.CRITERIA_UNSATISFIED_AUDIT_INTERVAL))
		{
			// Throws NumberFormatException when the interval key is missing or not a number.
			// Example: "1" gives ".long.1", "12" gives ".long.12", "6" gives ".long.n", and "0" or
			// a negative value keeps its own number.
			int interval = Integer.parseInt(parameters.get(AUDIT_INTERVAL));
			return (interval < 2 || interval == 12) ? ret + "." + interval : ret + ".n";
		}
		return ret;
	}

	@Override
	public Map<String, Object> getI18NNamedParameters()
	{
		Map<String, Object> params = new HashMap<>();
		params.put("groupName", group.getName());
		if (this.parameters != null)
		{
			// Added after groupName, so a parameter named "groupName" replaces the group's name.
			params.putAll(this.parameters);
		}
		return params;
	}
}
