package nl.brabezo.cobra.restcontract.model.auth;

/** Defines the names of parameters that are used or produced by a SignOnProtocolFlow */
public class SignOnParameterNames
{
	/** Gereserveerd voor interne gebruik voor doorsturen. Niet opslaan in de sessie!!! */
	public static final String AUTH = "auth";

	/**
	 * These values are the names on the wire; changing one breaks any party that already sends or
	 * stores the old name.
	 */
	public static final String PROTOCOL_FLOW = "prot";

	public static final String CLIENT_ID = "client";

	public static final String ALL_CLIENT_ID = "allClients";

	public static final String SUBJECT_TO_IMPERSONATE = "subjectToImpersonate";

	public static final String PARAMETERS = "parameters";

	public static final String METHOD = "method";

	public static final String ACR = "acr";

	public static final String REMEMBER = "remember";

	public static final String IDP = "idp";

	public static final String AUTH_TIME = "authTime";

	public static final String MAX_AGE = "maxAge";

	public static final String ERROR = "error";

	public static final String PROMPT = "prompt";

	public static final String DEVICE_GRANT = "deviceGrant";

	public static final String USER_CODE = "userCode";

	public static final String AUTHN_REQUEST = "authn";

	public static final String EXPIRATION_TIME = "exp";

	/**
	 * Spelled with an underscore, unlike the camelCase names around it; match it exactly.
	 */
	public static final String LOGIN_HINT = "login_hint";

	public static final String NO_SESSION = "noSession";
}
