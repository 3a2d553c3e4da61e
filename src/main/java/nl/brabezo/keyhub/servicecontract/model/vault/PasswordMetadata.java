package nl.brabezo.keyhub.servicecontract.model.vault;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;

import nl.brabezo.cobra.restcontract.model.NonLinkable;

/**
 * What the server knows about the password of a vault record without revealing it.
 */
@XmlRootElement
@XmlAccessorType(XmlAccessType.FIELD)
public class PasswordMetadata extends NonLinkable
{
	private static final long serialVersionUID = 1L;

	/**
	 * Strength and duplicate have getters only; this object is read, never filled in here.
	 */
	@XmlElement
	private int strength;

	/**
	 * True when the same password is also used elsewhere.
	 */
	@XmlElement
	private boolean duplicate;

	public int getStrength()
	{
		return strength;
	}

	public boolean isDuplicate()
	{
		return duplicate;
	}
}
