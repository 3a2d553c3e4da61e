/*
 * Warns that a vault record has expired or will soon, with the record as subject. The description
 * key is built from two choices made on the record, and the parameters read its name, its end date
 * and the vault holder's description, so the record and its end date must be set before either
 * method runs.
 */
package nl.brabezo.keyhub.servicecontract.model.notification;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;

import java.time.LocalDate;
import java.util.HashMap;
import java.util.Map;

import nl.brabezo.keyhub.servicecontract.model.group.GroupPrimer;
import nl.brabezo.keyhub.servicecontract.model.vault.VaultRecord;
import nl.brabezo.keyhub.servicecontract.resources.VaultRecordResource;

@XmlRootElement
@XmlAccessorType(XmlAccessType.FIELD)
public class VaultRecordExpiredNotification extends Notification
{
	private static final long serialVersionUID = 1L;

	@XmlElement
	private VaultRecord record;

	@Override
	public VaultRecord getSubject()
	{
		return record;
	}

	public VaultRecord getRecord()
	{
		return record;
	}

	public void setRecord(VaultRecord record)
	{
		this.record = record;
	}

	@Override
	public String getDescriptionI18NKey(NotificationContext context)
	{
		// Example: a record whose end date has passed and whose holder is a group gives
		// "notification.vaultrecordexpired.hasexpired.group".
		return "notification.vaultrecordexpired" + (isExpired() ? ".hasexpired" : ".expiresoon")
			+ (isFromGroup() ? ".group" : ".personal");
	}

	private boolean isExpired()
	{
		// The comparison is strict, so an end date equal to today still selects ".expiresoon".
		return record.getEndDate().isBefore(LocalDate.now());
	}

	private boolean isFromGroup()
	{
		// Any holder that is not a GroupPrimer, null included, selects ".personal".
		return record.getAdditionalObjects(VaultRecordResource.VAULTHOLDER) instanceof GroupPrimer;
	}

	@Override
	public Map<String, Object> getI18NNamedParameters()
	{
		Map<String, Object> params = new HashMap<>();
		params.put("recordName", record.getName());
		params.put("vaultName", record.getAdditionalObjects(VaultRecordResource.VAULTHOLDER).toOmschrijving());
		params.put("endDate", record.getEndDate());
		return params;
	}
}
