/*
 * Describes an OAuth2 code or token as OAuth2TokenResource exchanges it. It holds the token's
 * value, the user session and client it belongs to, its status, callback URI, expiry and refresh
 * count, plus free-form string parameters. JAXB maps it by field, and it is Serializable for
 * transfer. Setters keep the passed references unchanged, so a map set through setCustomParameters
 * is shared with the caller.
 */
package nl.brabezo.cobra.restcontract.model.oauth2;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;

import java.io.Serializable;
import java.time.Instant;
import java.util.Map;

import nl.brabezo.cobra.restcontract.model.auth.UserSession;

@XmlRootElement
@XmlAccessorType(XmlAccessType.FIELD)
public class OAuth2Token implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * A shared name constant; nothing in this class reads it.
	 */
	public static final String AUTHENTICATOR_TOKEN = "Brabezo Authenticator";

	@XmlElement
	private String value;

	@XmlElement
	private UserSession session;

	@XmlElement
	private OAuth2Client client;

	/**
	 * OAuth2TokenResource.setStatus takes the new value in an OAuth2TokenStatusObject, along with
	 * an expected current status.
	 */
	@XmlElement
	private OAuth2TokenStatus status;

	@XmlElement
	private String callbackUri;

	@XmlElement
	private Instant expiresAt;

	/**
	 * A boxed Long, so null is possible and differs from zero; setStatus takes a matching
	 * usedRefreshtokenCount.
	 */
	@XmlElement
	private Long refreshtokenCount;

	@XmlElement
	private Map<String, String> customParameters;

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public UserSession getSession() {
		return session;
	}

	public void setSession(UserSession session) {
		this.session = session;
	}

	public OAuth2Client getClient() {
		return client;
	}

	public void setClient(OAuth2Client client) {
		this.client = client;
	}

	public OAuth2TokenStatus getStatus() {
		return status;
	}

	public void setStatus(OAuth2TokenStatus status) {
		this.status = status;
	}

	public String getCallbackUri() {
		return callbackUri;
	}

	public void setCallbackUri(String callbackUri) {
		this.callbackUri = callbackUri;
	}

	public Instant getExpiresAt() {
		return expiresAt;
	}

	public void setExpiresAt(Instant expiresAt) {
		this.expiresAt = expiresAt;
	}

	public Long getRefreshtokenCount() {
		return refreshtokenCount;
	}

	public void setRefreshtokenCount(Long refreshtokenCount) {
		this.refreshtokenCount = refreshtokenCount;
	}

	public Map<String, String> getCustomParameters() {
		return customParameters;
	}

	public void setCustomParameters(Map<String, String> customParameters) {
		this.customParameters = customParameters;
	}

}
