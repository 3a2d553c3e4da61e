/*
 * Tells that the audit of a group is required, and may carry a due date. The group is the subject
 * of the notification and gives the group name for the message. getStatus compares the due date
 * with the current time, so calling it twice can give a different answer as time passes.
 */
package nl.brabezo.keyhub.servicecontract.model.notification;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;

import java.time.Instant;
import java.util.HashMap;
import java.util.Map;

import nl.brabezo.keyhub.servicecontract.model.audit.AuditRequiredSourceType;
import nl.brabezo.keyhub.servicecontract.model.audit.AuditRequiredStatus;
import nl.brabezo.keyhub.servicecontract.model.group.Group;

@XmlRootElement
@XmlAccessorType(XmlAccessType.FIELD)
public class GroupAuditRequiredNotification extends Notification
{
	private static final long serialVersionUID = 1L;

	@XmlElement
	private Group group;

	@XmlElement
	private AuditRequiredSourceType type;

	@XmlElement
	private Instant dueDate;

	@Override
	public Group getSubject()
	{
		return this.getGroup();
	}

	public Group getGroup()
	{
		return group;
	}

	public void setGroup(Group group)
	{
		this.group = group;
	}

	public AuditRequiredSourceType getType()
	{
		return type;
	}

	public void setType(AuditRequiredSourceType type)
	{
		this.type = type;
	}

	public Instant getDueDate()
	{
		return dueDate;
	}

	public void setDueDate(Instant dueDate)
	{
		this.dueDate = dueDate;
	}

	/**
	 * Returns NONE when there is no due date. It returns OVERDUE once the current time is past
	 * dueDate. It returns PENDING otherwise, including at exactly dueDate.
	 */
	public AuditRequiredStatus getStatus()
	{
		if (dueDate == null)
		{
			return AuditRequiredStatus.NONE;
		}
		else if (Instant.now().isAfter(dueDate))
		{
			return AuditRequiredStatus.OVERDUE;
		}
		return AuditRequiredStatus.PENDING;
	}

	@Override
	public String getDescriptionI18NKey(NotificationContext context)
	{
		// Fixed key: neither the context nor the type changes the message.
		return "notification.groupauditrequested.description.long";
	}

	@Override
	public Map<String, Object> getI18NNamedParameters()
	{
		Map<String, Object> params = new HashMap<>();
		// group must be set, or this throws NullPointerException.
		params.put("groupName", group.getName());
		return params;
	}
}
