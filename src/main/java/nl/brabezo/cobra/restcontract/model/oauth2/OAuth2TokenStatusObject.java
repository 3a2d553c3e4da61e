/*
 * Wraps a single OAuth2TokenStatus so it can be sent as a JAXB-mapped request body, as
 * OAuth2TokenResource.setStatus does.
 */
package nl.brabezo.cobra.restcontract.model.oauth2;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;

import java.io.Serializable;

@XmlRootElement
@XmlAccessorType(XmlAccessType.FIELD)
public class OAuth2TokenStatusObject implements Serializable {
	private static final long serialVersionUID = 1L;

	@XmlElement
	private OAuth2TokenStatus status;

	/**
	 * JAXB needs this no-argument constructor to build instances when unmarshalling; status stays
	 * null until it is set.
	 */
	public OAuth2TokenStatusObject() {
	}

	public OAuth2TokenStatusObject(OAuth2TokenStatus status) {
		this.status = status;
	}

	public OAuth2TokenStatus getStatus() {
		return status;
	}

	public void setStatus(OAuth2TokenStatus status) {
		this.status = status;
	}

}
