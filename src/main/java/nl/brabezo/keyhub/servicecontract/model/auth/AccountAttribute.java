package nl.brabezo.keyhub.servicecontract.model.auth;

import java.util.Map;

/**
 * Alle account attributen die opgeslagen moeten worden in de user-store.
 */
public enum AccountAttribute
{
	/**
	 * Unieke ID van KeyHub voor het account.
	 */
	ACCOUNT_ID,

	/**
	 * Directory type, een 64 karakter string die naar een externe directory wijst.
	 */
	DIRECTORY_TYPE,

	/**
	 * Unieke identifier van de directory op basis van DIRECTORY_TYPE.
	 */
	DIRECTORY_ID,

	/**
	 * Huidige status van het account, zie {@link AccountState}.
	 */
	STATE,

	/**
	 * De security policy van de account.
	 */
	SECURITY_LEVEL,

	/**
	 * Het wachtwoord of passkey wordt vereist als authenticatie voor vault operaties.
	 */
	AUTH_REQ_FOR_VAULT,

	/**
	 * De, door de gebruiker aangemaakte, "party secret" die gebruikt wordt om vault items
	 * te enc/dec.
	 */
	PARTY_SECRET,

	/**
	 * De key om vault items te enc/dec die met PRF is verkregen.
	 */
	WEB_AUTHN_PRF_KEY,

	/**
	 * Base64 encoded ID van het WebAuthN public key credential die gebruikt wordt voor de
	 * PRF_KEY.
	 */
	WEB_AUTHN_KEY_ID,

	/**
	 * Boolean of de PRF key al gekoppeld en te gebruiken is.
	 */
	WEB_AUTHN_PRF_KEY_LINKED,

	/**
	 * JSON string met de key/values, of null als deze niet opgegeven zijn.
	 */
	CUSTOM_ATTRIBUTES,

	/**
	 * Het domein waarop de token gebruikt mag worden.
	 */
	DOMAIN_RESTRICTION,

	/**
	 * De loginnaam die moet worden gebruikt bij inloggen.
	 */
	LOGIN_HINT,

	/**
	 * Toon landing page ook als er slechts 1 of keuze is om in te loggen.
	 */
	SHOW_LANDING_PAGE,

	/**
	 * De externe oauth client die deze login gaat gebruiken.
	 */
	CLIENT_NAME,

	/**
	 * De reden waarom het wachtwoord reset wordt.
	 */
	PASSWORD_RESET_TYPE;

	/**
	 * Keys are the enum constant names. A null map throws NullPointerException.
	 */
	public static boolean hasVaultUnlockKey(Map<String, String> attrs)
	{
		// Only the presence of a party secret counts; its value is not checked.
		if (attrs.containsKey(PARTY_SECRET.name()))
			return true;
		// A PRF key alone is not enough. For example, a map with WEB_AUTHN_PRF_KEY but no linked
		// flag gives false, because parseBoolean(null) is false. The check is case-insensitive, so
		// "TRUE" counts.
		if (attrs.containsKey(WEB_AUTHN_PRF_KEY.name()))
			return Boolean.parseBoolean(attrs.get(WEB_AUTHN_PRF_KEY_LINKED.name()));
		return false;
	}

	public static enum AccountState
	{
		EXISTS,
		NEW,
		REREGISTRATION_REQUIRED,
		RESET_PENDING,
		OFFSET_CHANGE_NEEDED,
		INVALID
	}

}
