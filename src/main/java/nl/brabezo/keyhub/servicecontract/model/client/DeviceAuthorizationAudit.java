/*
 * Non-linkable record of a device authorization event for a client. It holds the audit type, the
 * client id, the device's IP and, optionally, the account subject and the browser's IP. Validation
 * requires the type, client id and device IP. The two optional fields have no constraints, and no
 * IP field has a format check.
 */
package nl.brabezo.keyhub.servicecontract.model.client;

import jakarta.validation.constraints.NotBlank;
import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;

import nl.brabezo.cobra.restcontract.model.NonLinkable;
import nl.brabezo.keyhub.servicecontract.model.audit.AuditRecordType;

@XmlRootElement
@XmlAccessorType(XmlAccessType.FIELD)
public class DeviceAuthorizationAudit extends NonLinkable
{
	private static final long serialVersionUID = 1L;

	@XmlElement
	@NotNull
	private AuditRecordType type;

	/**
	 * Must not be blank; holds the client id as a string rather than as a link to the client.
	 */
	@XmlElement
	@NotBlank
	private String clientId;

	/**
	 * Has no constraint, so it may be null, for example before an account is tied to the device.
	 */
	@XmlElement
	private String accountSubject;

	@XmlElement
	@NotBlank
	private String deviceIp;

	/**
	 * Optional, unlike deviceIp, which must not be blank.
	 */
	@XmlElement
	private String browserIp;

	public AuditRecordType getType()
	{
		return type;
	}

	public void setType(AuditRecordType type)
	{
		this.type = type;
	}

	public String getClientId()
	{
		return clientId;
	}

	public void setClientId(String clientId)
	{
		this.clientId = clientId;
	}

	public String getAccountSubject()
	{
		return accountSubject;
	}

	public void setAccountSubject(String accountSubject)
	{
		this.accountSubject = accountSubject;
	}

	public String getDeviceIp()
	{
		return deviceIp;
	}

	public void setDeviceIp(String deviceIp)
	{
		this.deviceIp = deviceIp;
	}

	public String getBrowserIp()
	{
		return browserIp;
	}

	public void setBrowserIp(String browserIp)
	{
		this.browserIp = browserIp;
	}

}
