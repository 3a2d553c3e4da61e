/*
 * Models an OAuth 1 client application for XML binding through its fields. It adds a callback URI
 * and a required token expiration strategy to the fields inherited from ClientApplication, with
 * plain getters and setters.
 */
package nl.brabezo.keyhub.servicecontract.model.client;

import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;

import nl.brabezo.cobra.restcontract.annotation.WriteScope;

@XmlRootElement
@XmlAccessorType(XmlAccessType.FIELD)
@WriteScope(OAuth1Client.class)
public class OAuth1Client extends ClientApplication
{
	private static final long serialVersionUID = 1L;

	@XmlElement
	private String callbackURI;

	/**
	 * Bean Validation rejects an instance whose strategy is null, while callbackURI has no
	 * constraint and may be absent.
	 */
	@XmlElement
	@NotNull
	private OAuthTokenExpirationStrategy tokenStrategy;

	public OAuth1Client()
	{
	}

	/**
	 * Both added fields start null here, so setTokenStrategy must be called before the object can
	 * pass validation.
	 */
	public OAuth1Client(ClientApplication client)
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

	public OAuthTokenExpirationStrategy getTokenStrategy()
	{
		return tokenStrategy;
	}

	public void setTokenStrategy(OAuthTokenExpirationStrategy tokenStrategy)
	{
		this.tokenStrategy = tokenStrategy;
	}
}
