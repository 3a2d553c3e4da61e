/*
 * LDAP-flavoured client application that adds a read-only bind DN, a client certificate, vault
 * sharing of its secret and customizable attributes. It never reports itself as an SSO
 * application. It has only a no-argument constructor, so unlike OAuth2Client it cannot be built
 * from another client.
 */
package nl.brabezo.keyhub.servicecontract.model.client;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;

import java.util.ArrayList;
import java.util.List;

import nl.brabezo.cobra.restcontract.annotation.ExcludeFromMapping;
import nl.brabezo.cobra.restcontract.annotation.WriteScope;
import nl.brabezo.keyhub.servicecontract.annotations.BackendDeterminesDefault;
import nl.brabezo.keyhub.servicecontract.annotations.CertificateOnly;
import nl.brabezo.keyhub.servicecontract.model.certificate.CertificatePrimer;
import nl.brabezo.keyhub.servicecontract.model.misc.AttributeCustomization;
import nl.brabezo.keyhub.servicecontract.model.misc.AttributesCustomizable;
import nl.brabezo.keyhub.servicecontract.model.vault.VaultRecordPrimer;

@XmlRootElement
@XmlAccessorType(XmlAccessType.FIELD)
@WriteScope(LdapClient.class)
public class LdapClient extends ClientApplication implements AttributesCustomizable
{
	/**
	 * Fixed list of nine attribute names, created with List.of, so it cannot be modified and
	 * contains() matches case-sensitively.
	 */
	public static final List<String> UNMODIFIABLE_ATTRIBUTES =
		List.of("objectClass", "uidNumber", "gidNumber", "userPassword", "unicodePwd", "userAccountControl", "memberOf",
			"entryUUID", "mail");

	private static final long serialVersionUID = 1L;

	/**
	 * Supplied by the server and read-only in the schema.
	 */
	@XmlElement
	@Schema(accessMode = Schema.AccessMode.READ_ONLY)
	private String bindDn;

	/**
	 * Left out of mapping, so it has to be handled separately from the mapped fields.
	 */
	@XmlElement
	@CertificateOnly
	@ExcludeFromMapping
	private CertificatePrimer clientCertificate;

	/**
	 * Sharing the secret through a vault is switched on by default.
	 */
	@XmlElement
	private boolean shareSecretInVault = true;

	/**
	 * Read-only and left out of mapping; it holds a reference to the vault record, not the secret
	 * itself.
	 */
	@XmlElement
	@ExcludeFromMapping
	@Schema(accessMode = Schema.AccessMode.READ_ONLY)
	private VaultRecordPrimer sharedSecret;

	/**
	 * Starts as an empty list, so getAttributes returns null only after setAttributes(null); the
	 * backend may fill in defaults.
	 */
	@XmlElement
	@ExcludeFromMapping
	@BackendDeterminesDefault
	private List<AttributeCustomization> attributes = new ArrayList<>();

	public LdapClient()
	{
	}

	public String getBindDn()
	{
		return bindDn;
	}

	public void setBindDn(String bindDn)
	{
		this.bindDn = bindDn;
	}

	public CertificatePrimer getClientCertificate()
	{
		return clientCertificate;
	}

	public void setClientCertificate(CertificatePrimer clientCertificate)
	{
		this.clientCertificate = clientCertificate;
	}

	public boolean isShareSecretInVault()
	{
		return shareSecretInVault;
	}

	public void setShareSecretInVault(boolean shareSecretInVault)
	{
		this.shareSecretInVault = shareSecretInVault;
	}

	public VaultRecordPrimer getSharedSecret()
	{
		return sharedSecret;
	}

	public void setSharedSecret(VaultRecordPrimer sharedSecret)
	{
		this.sharedSecret = sharedSecret;
	}

	@Override
	public List<AttributeCustomization> getAttributes()
	{
		return attributes;
	}

	@Override
	public void setAttributes(List<AttributeCustomization> attributes)
	{
		this.attributes = attributes;
	}

	/**
	 * Always false for LDAP clients, whatever the inherited ssoApplication field holds.
	 */
	@Override
	public boolean isSsoApplication()
	{
		return false;
	}

}
