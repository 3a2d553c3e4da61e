/*
 * Abstract base for modification requests about an organizational unit. It adds one mandatory unit
 * reference, and JAXB binds it directly through the field because access is FIELD.
 */
package nl.brabezo.keyhub.servicecontract.model.request;

import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;

import nl.brabezo.cobra.restcontract.annotation.Embeds;
import nl.brabezo.keyhub.servicecontract.model.organization.OrganizationalUnitPrimer;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement
@Embeds(OrganizationalUnitPrimer.class)
public abstract class AbstractOrganizationalUnitModificationRequest extends ModificationRequest
{
	private static final long serialVersionUID = 1L;

	/**
	 * Required: a validation pass rejects the request while this is null, but nothing stops the
	 * setter from storing null before that pass.
	 */
	@XmlElement
	@NotNull
	private OrganizationalUnitPrimer organizationalUnit;

	public OrganizationalUnitPrimer getOrganizationalUnit()
	{
		return organizationalUnit;
	}

	public void setOrganizationalUnit(OrganizationalUnitPrimer organizationalUnit)
	{
		this.organizationalUnit = organizationalUnit;
	}
}
