package nl.brabezo.keyhub.servicecontract.model.group;

/**
 * Mogelijke status waarin je je kan bevinden als je een aanvraag wil doen voor een groep
 *
 *
 */
public enum GroupRequestStatus
{
	/** Je bent al lid van de groep */
	MEMBER,
	/** Je hebt al een aanvraag openstaan voor de groep */
	REQUEST_OPEN,
	/** Je mag een aanvraag doen voor de groep */
	AVAILABLE
}
