/*
 * Wraps a list of OAuth2ClientVersionUsage entries for marshalling. The list is emitted inside a
 * "versions" wrapper element, and each entry becomes a "version" element.
 */
package nl.brabezo.keyhub.servicecontract.model.client;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlElementWrapper;
import jakarta.xml.bind.annotation.XmlRootElement;

import java.util.List;

import nl.brabezo.cobra.restcontract.model.NonLinkable;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement
public class OAuth2ClientVersionUsages extends NonLinkable
{
	private static final long serialVersionUID = 1L;

	/**
	 * The field starts as null, so getVersions returns null until setVersions is called. The
	 * setter stores the caller's list itself, so later changes to that list show through here.
	 */
	@XmlElementWrapper(name = "versions")
	@XmlElement(name = "version")
	private List<OAuth2ClientVersionUsage> versions;

	public List<OAuth2ClientVersionUsage> getVersions()
	{
		return versions;
	}

	public void setVersions(List<OAuth2ClientVersionUsage> versions)
	{
		this.versions = versions;
	}
}
