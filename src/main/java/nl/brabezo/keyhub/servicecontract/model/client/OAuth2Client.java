/*
 * OAuth2 client application that holds redirect URIs, grant and display flags, a profile,
 * read-only account permissions, attribute customizations and vault sharing of its secret. The
 * profile defaults to WEB_APPLICATION and decides the SSO flag: only SERVER_TO_SERVER clients are
 * not SSO. Building one from another ClientApplication copies only the primer fields; every
 * OAuth2-specific field keeps its initial default.
 */
package nl.brabezo.keyhub.servicecontract.model.client;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.constraints.NotNull;
import jakarta.validation.constraints.Size;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlElementWrapper;
import jakarta.xml.bind.annotation.XmlRootElement;

import java.util.ArrayList;
import java.util.List;

import nl.brabezo.cobra.restcontract.annotation.ExcludeFromMapping;
import nl.brabezo.cobra.restcontract.annotation.WriteScope;
import nl.brabezo.cobra.restcontract.model.auth.Permission;
import nl.brabezo.keyhub.servicecontract.annotations.BackendDeterminesDefault;
import nl.brabezo.keyhub.servicecontract.model.misc.AttributeCustomization;
import nl.brabezo.keyhub.servicecontract.model.misc.AttributesCustomizable;
import nl.brabezo.keyhub.servicecontract.model.vault.VaultHolder;
import nl.brabezo.keyhub.servicecontract.model.vault.VaultRecordPrimer;

@XmlRootElement
@XmlAccessorType(XmlAccessType.FIELD)
@WriteScope(OAuth2Client.class)
public class OAuth2Client extends ClientApplication
	implements
		VaultHolder,
		AttributesCustomizable
{
	private static final long serialVersionUID = 1L;

	/**
	 * Kept as a plain string; nothing here checks its URI syntax.
	 */
	@XmlElement
	private String callbackURI;

	@XmlElement
	private String initiateLoginURI;

	/**
	 * The device grant is off unless set explicitly.
	 */
	@XmlElement
	private boolean allowDeviceGrant = false;

	@XmlElement
	private boolean showLandingPage = false;

	/**
	 * Has no initializer, so it is false by Java default, the same as the explicitly defaulted
	 * flags.
	 */
	@XmlElement
	private boolean debugMode;

	/**
	 * Read-only in the schema; the server decides it.
	 */
	@XmlElement
	@Schema(accessMode = Schema.AccessMode.READ_ONLY)
	private boolean useClientCredentials = false;

	/**
	 * Must not be null; isSsoApplication depends on it, and new instances start as
	 * WEB_APPLICATION.
	 */
	@XmlElement
	@NotNull
	private OAuth2ClientProfile profile = OAuth2ClientProfile.WEB_APPLICATION;

	/**
	 * Serialized as a "permissions" element wrapping "permission" entries; read-only and empty at
	 * the start.
	 */
	@XmlElementWrapper(name = "permissions")
	@XmlElement(name = "permission")
	@Schema(accessMode = Schema.AccessMode.READ_ONLY)
	private List<Permission> accountPermissions = new ArrayList<>();

	/**
	 * Left out of mapping and defaulted by the backend; starts empty, so getAttributes is non-null
	 * unless set to null.
	 */
	@XmlElement
	@ExcludeFromMapping
	@BackendDeterminesDefault
	private List<AttributeCustomization> attributes = new ArrayList<>();

	/**
	 * Limited to 512 characters and stored as one string.
	 */
	@Size(max = 512)
	@XmlElement
	private String idTokenClaims;

	/**
	 * A single string field, with no length limit and no list structure here.
	 */
	@XmlElement
	private String resourceURIs;

	/**
	 * Vault sharing of the secret is on by default, as in LdapClient.
	 */
	@XmlElement
	private boolean shareSecretInVault = true;

	/**
	 * Read-only vault record reference, left out of mapping.
	 */
	@XmlElement
	@ExcludeFromMapping
	@Schema(accessMode = Schema.AccessMode.READ_ONLY)
	private VaultRecordPrimer sharedSecret;

	/**
	 * Read-only flag that starts false.
	 */
	@XmlElement
	@Schema(accessMode = Schema.AccessMode.READ_ONLY)
	private boolean forIdentitySource = false;

	public OAuth2Client()
	{
	}

	/**
	 * Goes through ClientApplication to the primer copy constructor, so the profile stays
	 * WEB_APPLICATION and the lists start empty rather than copied.
	 */
	public OAuth2Client(ClientApplication client)
	{
		super(client);
	}

	public String getCallbackURI()
	{
		return callbackURI;
	}

	public void setCallbackURI(String callbackURI)
	{
		this.callbackURI = callbackURI;
	}

	public String getInitiateLoginURI()
	{
		return initiateLoginURI;
	}

	public void setInitiateLoginURI(String initiateLoginURI)
	{
		this.initiateLoginURI = initiateLoginURI;
	}

	public boolean isAllowDeviceGrant()
	{
		return allowDeviceGrant;
	}

	public void setAllowDeviceGrant(boolean allowDeviceGrant)
	{
		this.allowDeviceGrant = allowDeviceGrant;
	}

	public boolean isShowLandingPage()
	{
		return showLandingPage;
	}

	public void setShowLandingPage(boolean showLandingPage)
	{
		this.showLandingPage = showLandingPage;
	}

	public boolean isDebugMode()
	{
		return debugMode;
	}

	public void setDebugMode(boolean debugMode)
	{
		this.debugMode = debugMode;
	}

	public boolean isUseClientCredentials()
	{
		return useClientCredentials;
	}

	public void setUseClientCredentials(boolean useClientCredentials)
	{
		this.useClientCredentials = useClientCredentials;
	}

	public OAuth2ClientProfile getProfile()
	{
		return profile;
	}

	public void setProfile(OAuth2ClientProfile profile)
	{
		this.profile = profile;
	}

	public List<Permission> getAccountPermissions()
	{
		return accountPermissions;
	}

	public void setAccountPermissions(List<Permission> accountPermissions)
	{
		this.accountPermissions = accountPermissions;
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

	public String getIdTokenClaims()
	{
		return idTokenClaims;
	}

	public void setIdTokenClaims(String idTokenClaims)
	{
		this.idTokenClaims = idTokenClaims;
	}

	public String getResourceURIs()
	{
		return resourceURIs;
	}

	public void setResourceURIs(String resourceURIs)
	{
		this.resourceURIs = resourceURIs;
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

	public boolean isForIdentitySource()
	{
		return forIdentitySource;
	}

	public void setForIdentitySource(boolean forIdentitySource)
	{
		this.forIdentitySource = forIdentitySource;
	}

	/**
	 * Needs a non-null profile; calling equals on null would throw NullPointerException. Example:
	 * SERVER_TO_SERVER gives false, and WEB_APPLICATION or any other profile gives true.
	 */
	@Override
	public boolean isSsoApplication()
	{
		return !getProfile().equals(OAuth2ClientProfile.SERVER_TO_SERVER);
	}
}
