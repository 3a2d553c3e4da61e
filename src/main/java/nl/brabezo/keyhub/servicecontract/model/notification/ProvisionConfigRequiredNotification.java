/*
 * Notification listing provisioned systems that need configuration. It uses a fixed message key,
 * and its only parameter is the list of system names. The first system in the list serves as the
 * subject for equality and mail keys.
 */
package nl.brabezo.keyhub.servicecontract.model.notification;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlElementWrapper;
import jakarta.xml.bind.annotation.XmlRootElement;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import nl.brabezo.keyhub.servicecontract.model.provisioning.ProvisionedSystemPrimer;

@XmlRootElement
@XmlAccessorType(XmlAccessType.FIELD)
public class ProvisionConfigRequiredNotification extends Notification
{
	private static final long serialVersionUID = 1L;

	@XmlElementWrapper(name = "systems")
	@XmlElement(name = "system")
	private List<ProvisionedSystemPrimer> systems;

	@XmlElement
	private boolean keyhubPassword;

	@Override
	public ProvisionedSystemPrimer getSubject()
	{
		// Requires a non-null, non-empty systems list; an empty list makes get(0) throw
		// IndexOutOfBoundsException.
		return getSystems().get(0);
	}

	public List<ProvisionedSystemPrimer> getSystems()
	{
		return systems;
	}

	public void setSystems(List<ProvisionedSystemPrimer> systems)
	{
		this.systems = systems;
	}

	public boolean isKeyhubPassword()
	{
		return keyhubPassword;
	}

	public void setKeyhubPassword(boolean keyhubPassword)
	{
		this.keyhubPassword = keyhubPassword;
	}

	@Override
	public String getDescriptionI18NKey(NotificationContext context)
	{
		return "notification.provconfig.description";
	}

	@Override
	public Map<String, Object> getI18NNamedParameters()
	{
		List<String> systemNames = new ArrayList<>();
		// systems must be non-null. The names keep list order, so systems A and B give [A, B].
		for (ProvisionedSystemPrimer curSystem : systems)
		{
			systemNames.add(curSystem.getName());
		}
		Map<String, Object> params = new HashMap<>();
		params.put("systems", systemNames);
		return params;
	}
}
