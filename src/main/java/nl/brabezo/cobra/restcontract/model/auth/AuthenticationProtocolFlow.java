package nl.brabezo.cobra.restcontract.model.auth;

/** Defines the different protocol flows that the sign-on server supports. */
public class AuthenticationProtocolFlow
{
	/**
	 * Flows are plain string constants; UserCredentials.forOauth2Token stores OAUTH2 as its
	 * protocol flow.
	 */
	public static final String OPENID = "OPENID";

	public static final String OAUTH1 = "OAUTH1";

	public static final String OAUTH2 = "OAUTH2";

	public static final String SAML = "SAML";

	public static final String ZENDESK_JWT = "ZENDESK_JWT";

	public static final String IDP_INITIATED = "IDP_INITIATED";
}
