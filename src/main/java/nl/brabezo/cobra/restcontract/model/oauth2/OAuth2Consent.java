/*
 * Carries the scopes a user account has allowed for an OAuth2 client. It is a JAXB-mapped,
 * serializable value that OAuth2ConsentResource returns from getConsent and accepts in
 * storeConsent. Field access means JAXB reads and writes the fields directly rather than through
 * the accessors.
 */
package nl.brabezo.cobra.restcontract.model.oauth2;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlElementWrapper;
import jakarta.xml.bind.annotation.XmlRootElement;

import java.io.Serializable;
import java.util.List;

import nl.brabezo.cobra.restcontract.model.auth.UserAccount;

@XmlRootElement
@XmlAccessorType(XmlAccessType.FIELD)
public class OAuth2Consent implements Serializable {
	private static final long serialVersionUID = 1L;

	@XmlElement
	private UserAccount account;

	@XmlElement
	private OAuth2Client client;

	/**
	 * The wrapper puts all scopes under one enclosing element, with one child element per scope.
	 */
	@XmlElement
	@XmlElementWrapper
	private List<String> allowedScopes;

	public UserAccount getAccount() {
		return account;
	}

	public void setAccount(UserAccount account) {
		this.account = account;
	}

	public OAuth2Client getClient() {
		return client;
	}

	public void setClient(OAuth2Client client) {
		this.client = client;
	}

	public List<String> getAllowedScopes() {
		return allowedScopes;
	}

	/**
	 * The list reference is stored as given, so later changes by the caller show through
	 * getAllowedScopes.
	 */
	public void setAllowedScopes(List<String> allowedScopes) {
		this.allowedScopes = allowedScopes;
	}

}
