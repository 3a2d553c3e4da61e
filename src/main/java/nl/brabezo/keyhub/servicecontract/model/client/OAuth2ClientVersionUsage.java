/*
 * Data object that pairs an API version number with the date it was used. JAXB reads and writes
 * the fields directly, so the accessors only store and return values. The no-argument constructor
 * leaves the version at 0 and the date at null.
 */
package nl.brabezo.keyhub.servicecontract.model.client;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;

import java.time.LocalDate;

import nl.brabezo.cobra.restcontract.model.NonLinkable;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement
public class OAuth2ClientVersionUsage extends NonLinkable
{
	private static final long serialVersionUID = 1L;

	/**
	 * The element has no explicit name, so JAXB uses the field name "apiVesion" as the element
	 * name. Renaming this field therefore changes the marshalled element.
	 */
	@XmlElement
	private int apiVesion;

	@XmlElement
	private LocalDate usedAt;

	public OAuth2ClientVersionUsage()
	{
	}

	/**
	 * Sets both values in one call; usedAt may be null because nothing here checks it.
	 */
	public OAuth2ClientVersionUsage(int apiVesion, LocalDate usedAt)
	{
		this.apiVesion = apiVesion;
		this.usedAt = usedAt;
	}


	public int getApiVesion()
	{
		return apiVesion;
	}

	public void setApiVesion(int apiVesion)
	{
		this.apiVesion = apiVesion;
	}

	public LocalDate getUsedAt()
	{
		return usedAt;
	}

	public void setUsedAt(LocalDate usedAt)
	{
		this.usedAt = usedAt;
	}

}
