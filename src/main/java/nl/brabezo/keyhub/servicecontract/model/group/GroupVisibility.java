package nl.brabezo.keyhub.servicecontract.model.group;

/**
 * De visibility van de te retourneren groups
 *
 *
 */
public enum GroupVisibility
{
	/**
	 * Zowel publieke als private groups
	 */
	ALL,
	/**
	 * Alleen publieke groups
	 */
	PUBLIC,
	/**
	 * Publieke groups en private groups waar je lid van bent
	 */
	PUBLIC_OR_MEMBER
}
