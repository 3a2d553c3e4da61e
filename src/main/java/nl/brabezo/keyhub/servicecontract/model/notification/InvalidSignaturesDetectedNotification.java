/*
 * Notification that invalid signatures were found, with no subject. It always uses the same
 * message key and has no message parameters.
 */
package nl.brabezo.keyhub.servicecontract.model.notification;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;

import java.util.HashMap;
import java.util.Map;

import nl.brabezo.cobra.restcontract.model.Linkable;

@XmlRootElement
@XmlAccessorType(XmlAccessType.FIELD)
public class InvalidSignaturesDetectedNotification extends Notification
{
	private static final long serialVersionUID = 1L;

	@Override
	public Linkable getSubject()
	{
		return null;
	}

	@Override
	public String getDescriptionI18NKey(NotificationContext context)
	{
		return "notification.invalidsignature.description";
	}

	@Override
	public Map<String, Object> getI18NNamedParameters()
	{
		// Returns a new empty map on each call, so the caller may add to it without affecting
		// later calls.
		return new HashMap<>();
	}
}
