/*
 * Carries a public key and a previous private key as Strings, with both fields marked @Sensitive.
 * There are three ways to build one: empty, with only the public key, or as a copy of another
 * instance. Any field left unset stays null.
 */
package nl.brabezo.keyhub.servicecontract.model.config;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;

import nl.brabezo.cobra.restcontract.model.NonLinkable;
import nl.brabezo.keyhub.servicecontract.annotations.Sensitive;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement
public class VaultRecoveryKey extends NonLinkable
{
	private static final long serialVersionUID = 1L;

	@Sensitive
	@XmlElement
	private String publicKey;

	@Sensitive
	@XmlElement
	private String previousPrivateKey;

	public VaultRecoveryKey()
	{
	}

	/**
	 * Convenience constructor for setting only a public key
	 * @param publicKey public key
	 */
	public VaultRecoveryKey(String publicKey)
	{
		// previousPrivateKey stays null here.
		this.publicKey = publicKey;
	}

	/**
	 * Copies both Strings, which are immutable, so the copy does not depend on the source. A null
	 * argument throws NullPointerException.
	 */
	public VaultRecoveryKey(VaultRecoveryKey copy)
	{
		this.publicKey = copy.getPublicKey();
		this.previousPrivateKey = copy.getPreviousPrivateKey();
	}

	public String getPublicKey()
	{
		return publicKey;
	}

	public void setPublicKey(String publicKey)
	{
		this.publicKey = publicKey;
	}

	public String getPreviousPrivateKey()
	{
		return previousPrivateKey;
	}

	public void setPreviousPrivateKey(String previousPrivateKey)
	{
		this.previousPrivateKey = previousPrivateKey;
	}
}
