package nl.brabezo.cobra.restcontract.model.auth;

/** Defines the different authentication providers that the sign-on server supports. */
public class AuthenticationProvider
{
	/**
	 * RemoteAuthentication keeps its provider as a plain string like these names.
	 */
	public static final String KEYHUB = "KEYHUB";

	public static final String OIDC = "OIDC";

	public static final String AZURE = "AZURE";

	public static final String GOOGLE = "GOOGLE";
}
