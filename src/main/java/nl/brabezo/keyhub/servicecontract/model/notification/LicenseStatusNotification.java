/*
 * Reports the license status, holding the license info and a count of active accounts. The status
 * in the license info picks the message key. The active account count and the hard user limit fill
 * the message parameters.
 */
package nl.brabezo.keyhub.servicecontract.model.notification;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;

import java.util.HashMap;
import java.util.Map;

import nl.brabezo.cobra.restcontract.model.Linkable;
import nl.brabezo.keyhub.servicecontract.model.license.KeyHubLicenseInfo;

@XmlRootElement
@XmlAccessorType(XmlAccessType.FIELD)
public class LicenseStatusNotification extends Notification
{
	private static final long serialVersionUID = 1L;

	private int activeAccounts;

	private KeyHubLicenseInfo licenseInfo;

	/**
	 * Leaves licenseInfo null, so setLicenseInfo must be called before the key or parameters are
	 * requested.
	 */
	public LicenseStatusNotification()
	{
	}

	public LicenseStatusNotification(KeyHubLicenseInfo licenseInfo)
	{
		this.licenseInfo = licenseInfo;
	}

	public KeyHubLicenseInfo getLicenseInfo()
	{
		return licenseInfo;
	}

	public void setLicenseInfo(KeyHubLicenseInfo licenseInfo)
	{
		this.licenseInfo = licenseInfo;
	}

	public int getActiveAccounts()
	{
		return activeAccounts;
	}

	public void setActiveAccounts(int activeAccounts)
	{
		this.activeAccounts = activeAccounts;
	}

	@Override
	public Linkable getSubject()
	{
		return null;
	}

	@Override
	public String getDescriptionI18NKey(NotificationContext context)
	{
		// The key ends with the name of the current license status, so each status has its own
		// message.
		return "notification.licensestatus.description."
			+ licenseInfo.getCurrentLicenseStatus().name();
	}

	@Override
	public Map<String, Object> getI18NNamedParameters()
	{
		Map<String, Object> params = new HashMap<>();
		// Autoboxed to Integer in the map.
		params.put("activeAccounts", activeAccounts);
		params.put("hardLimit", licenseInfo.getUsersHardLimit());
		return params;
	}
}
