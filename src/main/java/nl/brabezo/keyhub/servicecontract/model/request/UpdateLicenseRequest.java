/*
 * Request carrying a single license key string, bound field by field through JAXB and naming its
 * own class as its write scope.
 */
package nl.brabezo.keyhub.servicecontract.model.request;

import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;

import nl.brabezo.cobra.restcontract.annotation.WriteScope;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement
@WriteScope(UpdateLicenseRequest.class)
public class UpdateLicenseRequest extends ModificationRequest
{
	private static final long serialVersionUID = 1L;

	/**
	 * NotNull rejects only null, so an empty or blank key still passes this constraint.
	 */
	@XmlElement
	@NotNull
	private String licenseKey;

	public String getLicenseKey()
	{
		return licenseKey;
	}

	public void setLicenseKey(String licenseKey)
	{
		this.licenseKey = licenseKey;
	}
}
