package nl.brabezo.keyhub.cli.storage;

import java.time.Instant;

/**
 * One stored session with a Brabezo KeyHub instance: the client it signs in with, its tokens and
 * the account or client behind it.
 */
public class StoredCredential
{
	/**
	 * Id of the built-in CLI client, a public client that signs in without a secret.
	 */
	private static final String DEFAULT_CLIENT_ID = "YOUR_DEFAULT_CLI_CLIENT_ID";

	/**
	 * The target client's id follows this prefix: a target "abc" gives
	 * "urn:brabezo:keyhub:client:abc".
	 */
	private static final String CLIENT_RESOURCE_PREFIX = "urn:brabezo:keyhub:client:";

	/**
	 * Number of the session, as status and switch show it; 0 until it is first stored.
	 */
	private int index;

	/**
	 * Base URI of the Brabezo KeyHub instance.
	 */
	private String uri;

	/**
	 * Compared with the built-in client's id to decide whether a secret is required.
	 */
	private String clientId;

	/**
	 * Only needed when isClientSecretRequired. storeSecret decides whether it stays in storage.
	 */
	private String clientSecret;

	/**
	 * Whether the client secret is kept in storage after the command ends.
	 */
	private boolean storeSecret;

	/**
	 * True when the session is the client itself (client credentials grant) rather than a user.
	 */
	private boolean clientCredentialsGrant;

	/**
	 * The client for which a user session exchanges its token; null for a session with Brabezo KeyHub itself.
	 */
	private String targetClientId;

	private String accessToken;

	/**
	 * Null until a token with an expiry is stored.
	 */
	private Instant accessTokenExpiresAt;

	private String refreshToken;

	/**
	 * The vault session from the last token response; null while the vault is locked.
	 */
	private String vaultSession;

	/**
	 * Name of the account or client behind the session.
	 */
	private String username;

	/**
	 * Self link of the account or client behind the session.
	 */
	private String authPartyUri;

	/**
	 * Id of the account or client behind the session.
	 */
	private Long authPartyId;

	public int getIndex()
	{
		return index;
	}

	/**
	 * An index of 0 means the session has not been stored yet.
	 */
	public void setIndex(int index)
	{
		this.index = index;
	}

	public String getUri()
	{
		return uri;
	}

	public void setUri(String uri)
	{
		this.uri = uri;
	}

	public String getClientId()
	{
		return clientId;
	}

	public void setClientId(String clientId)
	{
		this.clientId = clientId;
	}

	public String getClientSecret()
	{
		return clientSecret;
	}

	public void setClientSecret(String clientSecret)
	{
		this.clientSecret = clientSecret;
	}

	public boolean isStoreSecret()
	{
		return storeSecret;
	}

	public void setStoreSecret(boolean storeSecret)
	{
		this.storeSecret = storeSecret;
	}

	public boolean isClientCredentialsGrant()
	{
		return clientCredentialsGrant;
	}

	public void setClientCredentialsGrant(boolean clientCredentialsGrant)
	{
		this.clientCredentialsGrant = clientCredentialsGrant;
	}

	public String getTargetClientId()
	{
		return targetClientId;
	}

	public void setTargetClientId(String targetClientId)
	{
		this.targetClientId = targetClientId;
	}

	public String getAccessToken()
	{
		return accessToken;
	}

	public void setAccessToken(String accessToken)
	{
		this.accessToken = accessToken;
	}

	public Instant getAccessTokenExpiresAt()
	{
		return accessTokenExpiresAt;
	}

	public void setAccessTokenExpiresAt(Instant accessTokenExpiresAt)
	{
		this.accessTokenExpiresAt = accessTokenExpiresAt;
	}

	public String getRefreshToken()
	{
		return refreshToken;
	}

	public void setRefreshToken(String refreshToken)
	{
		this.refreshToken = refreshToken;
	}

	public String getVaultSession()
	{
		return vaultSession;
	}

	public void setVaultSession(String vaultSession)
	{
		this.vaultSession = vaultSession;
	}

	public String getUsername()
	{
		return username;
	}

	public void setUsername(String username)
	{
		this.username = username;
	}

	public String getAuthPartyUri()
	{
		return authPartyUri;
	}

	public void setAuthPartyUri(String authPartyUri)
	{
		this.authPartyUri = authPartyUri;
	}

	public Long getAuthPartyId()
	{
		return authPartyId;
	}

	public void setAuthPartyId(Long authPartyId)
	{
		this.authPartyId = authPartyId;
	}

	/**
	 * @return false for the built-in CLI client, which is public, and true for any other client
	 */
	public boolean isClientSecretRequired()
	{
		// Any other id, including null, requires a secret.
		return !DEFAULT_CLIENT_ID.equals(clientId);
	}

	/**
	 * @return the resource that names the target client in the device request and the token
	 *         exchange
	 */
	public String getTargetResourceURI()
	{
		// Only meaningful with targetClientId set. With null, the text "null" follows the prefix.
		return CLIENT_RESOURCE_PREFIX + targetClientId;
	}
}
