/*
 * Reports which optional service account features are available; here only whether an SSH public
 * key can be set. It is not linkable.
 */
package nl.brabezo.keyhub.servicecontract.model.serviceaccount;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;

import nl.brabezo.cobra.restcontract.model.NonLinkable;

@XmlRootElement
@XmlAccessorType(XmlAccessType.FIELD)
public class ServiceAccountSupportedFeatures extends NonLinkable
{
	private static final long serialVersionUID = 1L;

	private boolean sshPublicKey;

	public boolean isSshPublicKey()
	{
		return sshPublicKey;
	}

	public void setSshPublicKey(boolean sshPublicKey)
	{
		this.sshPublicKey = sshPublicKey;
	}
}
