package nl.brabezo.keyhub.servicecontract.model.request;

/**
 * De status van een ModificationRequest.
 */
public enum ModificationRequestStatus {

	/**
	 * De ModificationRequest is ingediend en wacht op goedkeuring en opvoering
	 */
	REQUESTED,

	/**
	 * De ModificationRequest heeft goedkeuring gekregen en is opgevoerd.
	 */
	ALLOWED,

	/**
	 * De ModificationRequest heeft géén goedkeuring gekregen.
	 */
	DISALLOWED,

	/**
	 * De ModificationRequest is door de aanvrager geannuleerd voordat de
	 * wijziging is opgevoerd.
	 */
	CANCELLED;

}
