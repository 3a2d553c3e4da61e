package nl.brabezo.keyhub.servicecontract.model.auth;

/**
 * Beschrijft de status van een registratie van een gebruiker.
 */
public enum AccountRegistrationState
{
	/**
	 * De activatie heeft volledig geslaagd en de gebruiker kan daarom nu inloggen
	 */
	COMPLETED,

	/**
	 * De gebruiker dient een wachtwoord in te stellen dat vervolgens in de overkoepelende
	 * directory wordt vastgelegd
	 */
	PASSWORD_PENDING,

	/**
	 * De activatie heeft geslaagd, maar vereist dat de gebruiker nu inlogt om het
	 * account actief te maken
	 */
	DIRECTORY_LOGIN_PENDING
}
