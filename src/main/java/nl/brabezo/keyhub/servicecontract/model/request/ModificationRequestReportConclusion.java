package nl.brabezo.keyhub.servicecontract.model.request;

/**
 * De conclusie van de evaluatie van een ModificationRequest.
 */
public enum ModificationRequestReportConclusion {

	/**
	 * Het verzoek is valide, en wordt naar verwachting succesvol opgevoerd.
	 */
	OK,

	/**
	 * Het verzoek kan niet opgevoerd worden.
	 */
	CANNOT_BE_EXECUTED;

}
