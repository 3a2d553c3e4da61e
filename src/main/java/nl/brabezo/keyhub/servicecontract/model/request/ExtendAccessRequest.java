/*
 * Request to extend access up to a given moment, which must be supplied as an Instant.
 */
package nl.brabezo.keyhub.servicecontract.model.request;

import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;

import java.time.Instant;

import nl.brabezo.cobra.restcontract.annotation.WriteScope;

/**
 * Request om toegang te verlengen.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement
@WriteScope(ExtendAccessRequest.class)
public class ExtendAccessRequest extends ModificationRequest
{
	private static final long serialVersionUID = 1L;

	/**
	 * Het tijdstip tot wanneer de toegang verlengd moet worden.
	 */
	@XmlElement
	@NotNull
	private Instant extendUntil;

	/**
	 * Returns an Instant, an absolute point on the UTC time line, so a caller that needs a local
	 * date must pick a zone itself.
	 */
	public Instant getExtendUntil()
	{
		return extendUntil;
	}

	public void setExtendUntil(Instant extendUntil)
	{
		this.extendUntil = extendUntil;
	}

}
