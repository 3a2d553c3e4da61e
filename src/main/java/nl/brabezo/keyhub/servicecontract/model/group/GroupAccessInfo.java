/*
 * Carries access information for a group as a non-linkable JAXB object with a single flag,
 * businessAccounts, which starts false.
 */
package nl.brabezo.keyhub.servicecontract.model.group;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;

import nl.brabezo.cobra.restcontract.model.NonLinkable;

@XmlRootElement
@XmlAccessorType(XmlAccessType.FIELD)
public class GroupAccessInfo extends NonLinkable
{
	private static final long serialVersionUID = 1L;

	/**
	 * Read-only in the OpenAPI schema, though its public setter still accepts any value.
	 */
	@XmlElement
	@Schema(accessMode = Schema.AccessMode.READ_ONLY)
	private boolean businessAccounts;

	public GroupAccessInfo()
	{
	}

	public boolean isBusinessAccounts()
	{
		return businessAccounts;
	}

	public void setBusinessAccounts(boolean businessAccounts)
	{
		this.businessAccounts = businessAccounts;
	}
}
