/*
 * Holds whether a service account is enabled, as a link-free value that JAXB binds straight to its
 * field because the access type is FIELD.
 */
package nl.brabezo.keyhub.servicecontract.model.serviceaccount;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;

import nl.brabezo.cobra.restcontract.model.NonLinkable;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement
public class ServiceAccountStatus extends NonLinkable
{
	private static final long serialVersionUID = 1L;

	/**
	 * Boxed Boolean, so it can hold null as well as true or false.
	 */
	@XmlElement
	private Boolean accountEnabled;

	public Boolean getAccountEnabled()
	{
		return accountEnabled;
	}

	public void setAccountEnabled(Boolean accountEnabled)
	{
		this.accountEnabled = accountEnabled;
	}
}
