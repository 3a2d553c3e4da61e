/*
 * Announces that an update is available, with no linked subject; the release date is its only
 * state and feeds both the mail key and the "releasedAt" message parameter.
 */
package nl.brabezo.keyhub.servicecontract.model.notification;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;

import java.time.LocalDate;
import java.util.HashMap;
import java.util.Map;

import nl.brabezo.cobra.restcontract.model.Linkable;

@XmlRootElement
@XmlAccessorType(XmlAccessType.FIELD)
public class UpdateAvailableNotification extends Notification
{
	private static final long serialVersionUID = 1L;

	@XmlElement
	private LocalDate releasedAt;

	public UpdateAvailableNotification()
	{
	}

	public UpdateAvailableNotification(LocalDate releasedAt)
	{
		this.releasedAt = releasedAt;
	}

	public LocalDate getReleasedAt()
	{
		return releasedAt;
	}

	public void setReleasedAt(LocalDate releasedAt)
	{
		this.releasedAt = releasedAt;
	}

	@Override
	public String mailKey()
	{
		// Appending the release date gives each release its own mail key, so notices for different
		// updates never share one; a null date appends the text "null".
		return super.mailKey() + releasedAt;
	}

	@Override
	public Linkable getSubject()
	{
		return null;
	}

	@Override
	public String getDescriptionI18NKey(NotificationContext context)
	{
		return "notification.updateavailable.description";
	}

	@Override
	public Map<String, Object> getI18NNamedParameters()
	{
		Map<String, Object> ret = new HashMap<String, Object>();
		ret.put("releasedAt", releasedAt);
		return ret;
	}
}
