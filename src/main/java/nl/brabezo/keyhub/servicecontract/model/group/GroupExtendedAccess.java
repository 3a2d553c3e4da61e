package nl.brabezo.keyhub.servicecontract.model.group;

/**
 * Het extended access niveau voor een vault
 *
 *
 */
public enum GroupExtendedAccess
{
	/** Geen mogelijkheid voor een uitbreiding van vault toegang */
	NOT_ALLOWED,

	/** Toegang wordt verleend voor de periode van een week */
	ONE_WEEK,

	/** Toegang wordt verleend voor de periode van twee weken */
	TWO_WEEKS,
	
	/** Toegang wordt verleend voor de periode van twee weken, zonder rechtvaardiging (outage) */
	TWO_WEEKS_NO_CONFIRM
}
