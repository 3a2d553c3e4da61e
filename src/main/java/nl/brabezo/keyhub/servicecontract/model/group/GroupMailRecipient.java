package nl.brabezo.keyhub.servicecontract.model.group;

/**
 * Wie moeten er een bulk-mail ontvangen via de groep
 *
 *
 */
public enum GroupMailRecipient
{
	/**
	 * Constant names are the serialized values, so renaming one changes the API.
	 */
	MANAGERS,
	ALL_MEMBERS
}
