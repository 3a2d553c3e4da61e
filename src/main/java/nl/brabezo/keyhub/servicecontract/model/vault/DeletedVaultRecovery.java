/*
 * Holds the inputs for recovering a deleted vault: a private key, the group that should receive
 * the result and a prefix. It is not linkable.
 */
package nl.brabezo.keyhub.servicecontract.model.vault;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;

import nl.brabezo.cobra.restcontract.model.NonLinkable;
import nl.brabezo.keyhub.servicecontract.annotations.Sensitive;
import nl.brabezo.keyhub.servicecontract.model.group.GroupPrimer;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement
public class DeletedVaultRecovery extends NonLinkable
{
	private static final long serialVersionUID = 1L;

	/**
	 * Carries the project's Sensitive marker; keep it on this field if the field is renamed or
	 * moved, so anything that checks for it still finds the key.
	 */
	@XmlElement
	@Sensitive
	private String privateKey;

	@XmlElement
	private GroupPrimer targetGroup;

	@XmlElement
	private String prefix;

	public String getPrivateKey()
	{
		return privateKey;
	}

	public void setPrivateKey(String privateKey)
	{
		this.privateKey = privateKey;
	}

	public GroupPrimer getTargetGroup()
	{
		return targetGroup;
	}

	public void setTargetGroup(GroupPrimer targetGroup)
	{
		this.targetGroup = targetGroup;
	}

	public String getPrefix()
	{
		return prefix;
	}

	public void setPrefix(String prefix)
	{
		this.prefix = prefix;
	}
}
