package nl.brabezo.keyhub.servicecontract.model.serviceaccount;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;

import nl.brabezo.cobra.restcontract.annotation.PrimerFor;
import nl.brabezo.cobra.restcontract.model.Linkable;

/**
 * Summary form of a service account on a provisioned system. The full form is ServiceAccount.
 */
@XmlRootElement
@XmlAccessorType(XmlAccessType.FIELD)
@PrimerFor(ServiceAccount.class)
public class ServiceAccountPrimer extends Linkable
{
	private static final long serialVersionUID = 1L;

	@XmlElement
	private String uuid;

	@XmlElement
	private String name;

	/**
	 * The binding needs this no-argument constructor to create instances.
	 */
	public ServiceAccountPrimer()
	{
	}

	/**
	 * Copies the link, when the source has one, the uuid and the name.
	 */
	public ServiceAccountPrimer(ServiceAccountPrimer serviceAccount)
	{
		// The link is copied only when present, so a source without one never passes null to
		// setLink. A null source throws NullPointerException.
		if (serviceAccount.self() != null)
			setLink(serviceAccount.self());
		uuid = serviceAccount.getUuid();
		name = serviceAccount.getName();
	}

	public String getUuid()
	{
		return uuid;
	}

	public String getName()
	{
		return name;
	}

	@Override
	public String toOmschrijving()
	{
		return getName();
	}
}
