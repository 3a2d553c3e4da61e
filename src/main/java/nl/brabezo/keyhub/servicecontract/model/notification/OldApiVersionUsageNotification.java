/*
 * Notification about an OAuth2 client that used an old API version. It uses a fixed message key
 * with the client's name and that version number as parameters. The client is the subject, so
 * equality and mail keys follow the client.
 */
package nl.brabezo.keyhub.servicecontract.model.notification;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;

import java.util.HashMap;
import java.util.Map;

import nl.brabezo.cobra.restcontract.model.Linkable;
import nl.brabezo.keyhub.servicecontract.model.client.OAuth2Client;

@XmlRootElement
@XmlAccessorType(XmlAccessType.FIELD)
public class OldApiVersionUsageNotification extends Notification
{
	private static final long serialVersionUID = 1L;

	@XmlElement
	private OAuth2Client client;

	@XmlElement
	private int apiVersion;

	public OldApiVersionUsageNotification()
	{
	}

	@Override
	public Linkable getSubject()
	{
		return client;
	}

	@Override
	public String getDescriptionI18NKey(NotificationContext context)
	{
		return "notification.oldapiusage.description";
	}

	@Override
	public Map<String, Object> getI18NNamedParameters()
	{
		Map<String, Object> params = new HashMap<>();
		// The client must be set, otherwise getName() throws a NullPointerException.
		params.put("client", getClient().getName());
		params.put("apiVersion", getApiVersion());
		return params;
	}

	public OAuth2Client getClient()
	{
		return client;
	}

	public void setClient(OAuth2Client client)
	{
		this.client = client;
	}

	public int getApiVersion()
	{
		return apiVersion;
	}

	public void setApiVersion(int apiVersion)
	{
		this.apiVersion = apiVersion;
	}
}
