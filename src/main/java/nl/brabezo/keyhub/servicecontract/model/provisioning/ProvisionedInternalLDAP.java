/*
 * Extends ProvisionedSystem with a single extra property, the LdapClient it is tied to, bound by
 * field for XML.
 */
package nl.brabezo.keyhub.servicecontract.model.provisioning;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;

import nl.brabezo.cobra.restcontract.annotation.WriteScope;
import nl.brabezo.keyhub.servicecontract.model.client.LdapClient;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement
@WriteScope(ProvisionedInternalLDAP.class)
public class ProvisionedInternalLDAP extends ProvisionedSystem
{
	private static final long serialVersionUID = 1L;

	/**
	 * No validation constraint applies, so the client may be null.
	 */
	@XmlElement
	private LdapClient client;

	public LdapClient getClient()
	{
		return client;
	}

	public void setClient(LdapClient client)
	{
		this.client = client;
	}
}
