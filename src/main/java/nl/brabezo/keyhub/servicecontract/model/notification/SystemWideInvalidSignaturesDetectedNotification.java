/*
 * Reports a set of owners whose signatures were found invalid across the system, with no linked
 * subject. The owners list drives everything: its size gives "count", the owners with a
 * retiredInVersion give "retiredCount" and select the ".retired" variant of the description key,
 * and the highest such version fills "version".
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

import nl.brabezo.cobra.restcontract.model.Linkable;

@XmlRootElement
@XmlAccessorType(XmlAccessType.FIELD)
public class SystemWideInvalidSignaturesDetectedNotification extends Notification
{
	private static final long serialVersionUID = 1L;

	/**
	 * Marshalled as one "owner" element per entry inside an "owners" wrapper; it starts empty, but
	 * if setOwners stores null, the description and parameter methods throw NullPointerException
	 * at the stream call.
	 */
	@XmlElement(name = "owner")
	@XmlElementWrapper(name = "owners")
	private List<InvalidSignatureOwner> owners = new ArrayList<>();

	@Override
	public Linkable getSubject()
	{
		return null;
	}

	@Override
	public String getDescriptionI18NKey(NotificationContext context)
	{
		return "notification.systemwideinvalidsignature.description" + (countRetired() > 0 ? ".retired" : "");
	}

	@Override
	public Map<String, Object> getI18NNamedParameters()
	{
		Map<String, Object> params = new HashMap<>();
		params.put("count", owners.size());
		params.put("retiredCount", countRetired());
		params.put("version", maxRetiredInVersion());
		return params;
	}

	private long countRetired()
	{
		return owners.stream().filter(o -> o.getRetiredInVersion() != null).count();
	}

	private Integer maxRetiredInVersion()
	{
		// Example: versions 3, null and 7 give 7; when no owner has a version the result is null,
		// so "version" is then null.
		return owners.stream().map(InvalidSignatureOwner::getRetiredInVersion).filter(v -> v != null)
			.max(Integer::compareTo).orElse(null);
	}

	public List<InvalidSignatureOwner> getOwners()
	{
		return owners;
	}

	public void setOwners(List<InvalidSignatureOwner> owners)
	{
		this.owners = owners;
	}
}
