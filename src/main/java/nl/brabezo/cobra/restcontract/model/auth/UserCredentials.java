/*
 * Collects the data a login can be checked with (username and password, a one-time token, a stored
 * session, an OAuth2 token, a verified remote identity or WebAuthn data), together with client
 * context such as IP address, user agent and target client, as one XML root element. Each static
 * factory fills only the fields for one kind of credential and leaves the rest null; other fields
 * are set afterwards through setters. Extra key/value pairs go in otherAttributes, which
 * addOtherAttribute creates lazily and which returns this, so calls can be chained.
 */
package nl.brabezo.cobra.restcontract.model.auth;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import java.io.Serializable;
import java.time.Instant;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import nl.brabezo.cobra.restcontract.xmladapter.StringMapAdapter;

@XmlRootElement
@XmlAccessorType(XmlAccessType.FIELD)
public class UserCredentials implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * Set by forStoredSession; the other factories leave it null.
	 */
	@XmlElement
	private String subject;

	@XmlElement
	private String username;

	@XmlElement
	private String password;

	@XmlElement
	private String otpToken;

	@XmlElement
	private String storedSessionId;

	@XmlElement
	private String idp;

	@XmlElement
	private Instant authTime;

	@XmlElement
	private String oauth2Token;

	@XmlElement
	private VerifiedRemoteIdentity remoteIdentity;

	/**
	 * Client context only; no factory sets these, so callers fill them through setters.
	 */
	@XmlElement
	private String ipAddress;

	@XmlElement
	private String userAgent;

	@XmlElement
	private String subjectToImpersonate;

	/**
	 * Meant to hold one of the AuthenticationProtocolFlow constants, as forOauth2Token does,
	 * though any string is accepted.
	 */
	@XmlElement
	private String protocolFlow;

	/**
	 * Set by forOauth2Token from its clientId argument.
	 */
	@XmlElement
	private String targetClientId;

	@XmlElement
	private List<String> allClientIds;

	/**
	 * Written through StringMapAdapter rather than as a plain map; stays null until it is set or
	 * until addOtherAttribute creates it.
	 */
	@XmlElement
	@XmlJavaTypeAdapter(StringMapAdapter.class)
	private Map<String, String> otherAttributes;

	@XmlElement
	private UserSessionConstraints constraints;

	/**
	 * Both WebAuthn values are held as plain strings; nothing in this class reads or parses them.
	 */
	@XmlElement
	private String webAuthnRequest;

	@XmlElement
	private String webAuthnResponse;

	/**
	 * Builds credentials holding only a username and password; every other field, including the
	 * protocol flow, stays null.
	 */
	public static UserCredentials forUsernamePassword(String username, String password)
	{
		UserCredentials ret = new UserCredentials();
		ret.setUsername(username);
		ret.setPassword(password);
		return ret;
	}

	/**
	 * Fills subject, stored session id and authTime for a stored session; nothing else is set.
	 */
	public static UserCredentials forStoredSession(String subject, String sessionId, Instant authTime)
	{
		UserCredentials ret = new UserCredentials();
		ret.setSubject(subject);
		ret.setStoredSessionId(sessionId);
		ret.setAuthTime(authTime);
		return ret;
	}

	/**
	 * The only factory that sets a protocol flow: OAUTH2, with clientId stored as the target
	 * client.
	 */
	public static UserCredentials forOauth2Token(String oauth2Token, String clientId)
	{
		UserCredentials ret = new UserCredentials();
		ret.setOauth2Token(oauth2Token);
		ret.setProtocolFlow(AuthenticationProtocolFlow.OAUTH2);
		ret.setTargetClientId(clientId);
		return ret;
	}

	/**
	 * Sets only the remote identity; subject, username and password stay null.
	 */
	public static UserCredentials forRemoteIdentity(VerifiedRemoteIdentity remoteIdentity)
	{
		UserCredentials ret = new UserCredentials();
		ret.setRemoteIdentity(remoteIdentity);
		return ret;
	}

	public String getSubject()
	{
		return subject;
	}

	public void setSubject(String subject)
	{
		this.subject = subject;
	}

	public String getUsername()
	{
		return username;
	}

	public void setUsername(String username)
	{
		this.username = username;
	}

	public String getPassword()
	{
		return password;
	}

	public void setPassword(String password)
	{
		this.password = password;
	}

	public String getOtpToken()
	{
		return otpToken;
	}

	public void setOtpToken(String otpToken)
	{
		this.otpToken = otpToken;
	}

	public String getStoredSessionId()
	{
		return storedSessionId;
	}

	public void setStoredSessionId(String storedSessionId)
	{
		this.storedSessionId = storedSessionId;
	}

	/**
	 * @return De identity provider die gebruikt moet worden bij het verifieeren van deze user credentials.
	 */
	public String getIdp()
	{
		return idp;
	}

	public void setIdp(String idp)
	{
		this.idp = idp;
	}

	public Instant getAuthTime()
	{
		return authTime;
	}

	public void setAuthTime(Instant authTime)
	{
		this.authTime = authTime;
	}

	public String getOauth2Token()
	{
		return oauth2Token;
	}

	public void setOauth2Token(String oauth2Token)
	{
		this.oauth2Token = oauth2Token;
	}

	public VerifiedRemoteIdentity getRemoteIdentity()
	{
		return remoteIdentity;
	}

	public void setRemoteIdentity(VerifiedRemoteIdentity remoteIdentity)
	{
		this.remoteIdentity = remoteIdentity;
	}

	/**
	 * @return het ip-adres van de client.
	 */
	public String getIpAddress()
	{
		return ipAddress;
	}

	public void setIpAddress(String ipAddress)
	{
		this.ipAddress = ipAddress;
	}

	/**
	 * @return de useragent van de client.
	 */
	public String getUserAgent()
	{
		return userAgent;
	}

	public void setUserAgent(String userAgent)
	{
		this.userAgent = userAgent;
	}

	public String getSubjectToImpersonate()
	{
		return subjectToImpersonate;
	}

	public void setSubjectToImpersonate(String subjectToImpersonate)
	{
		this.subjectToImpersonate = subjectToImpersonate;
	}

	/**
	 * @return de identifier van het protocolflow, zie {@link AuthenticationProtocolFlow}.
	 */
	public String getProtocolFlow()
	{
		return protocolFlow;
	}

	public void setProtocolFlow(String protocolFlow)
	{
		this.protocolFlow = protocolFlow;
	}

	/**
	 * @return De clientid waarvoor ingelogged moet worden.
	 */
	public String getTargetClientId()
	{
		return targetClientId;
	}

	public void setTargetClientId(String targetClientId)
	{
		this.targetClientId = targetClientId;
	}

	/**
	 * @return all client ids, or null.
	 */
	public List<String> getAllClientIds()
	{
		return allClientIds;
	}

	/**
	 * Stores the caller's list itself, not a copy.
	 */
	public void setAllClientIds(List<String> allClientIds)
	{
		this.allClientIds = allClientIds;
	}

	/**
	 * Context dependent constraints that limit the validity of the user session returned after a successful authentication.
	 */
	public UserSessionConstraints getConstraints()
	{
		return constraints;
	}

	public void setConstraints(UserSessionConstraints constraints)
	{
		this.constraints = constraints;
	}

	/**
	 * @return some extra context defined attributes.
	 */
	public Map<String, String> getOtherAttributes()
	{
		return otherAttributes;
	}

	/**
	 * Stores the given map itself, so later addOtherAttribute calls write into the caller's map.
	 */
	public void setOtherAttributes(Map<String, String> otherAttributes)
	{
		this.otherAttributes = otherAttributes;
	}

	/**
	 * Creates the map on first use, so otherAttributes may be null before the first call, and an
	 * existing key gets its value replaced. Returns this for chaining, e.g. forUsernamePassword(u,
	 * p).addOtherAttribute("k", "v").
	 */
	public UserCredentials addOtherAttribute(String name, String value)
	{
		if (otherAttributes == null)
			otherAttributes = new HashMap<>();
		otherAttributes.put(name, value);
		return this;
	}

	public String getWebAuthnRequest()
	{
		return webAuthnRequest;
	}

	public void setWebAuthnRequest(String webAuthnRequest)
	{
		this.webAuthnRequest = webAuthnRequest;
	}

	public String getWebAuthnResponse()
	{
		return webAuthnResponse;
	}

	public void setWebAuthnResponse(String webAuthnResponse)
	{
		this.webAuthnResponse = webAuthnResponse;
	}
}
