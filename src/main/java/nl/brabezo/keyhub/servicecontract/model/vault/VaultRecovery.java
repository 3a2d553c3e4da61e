package nl.brabezo.keyhub.servicecontract.model.vault;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;

import nl.brabezo.cobra.restcontract.model.NonLinkable;

/**
 * The request to recover access to a vault for an account.
 */
@XmlRootElement
@XmlAccessorType(XmlAccessType.FIELD)
public class VaultRecovery extends NonLinkable
{
	/**
	 * Declared explicitly so the serial form stays stable across recompiles.
	 */
	private static final long serialVersionUID = 1L;
}
