package nl.brabezo.keyhub.servicecontract.model.request;

/**
 * Acties die op een resetverzoek uitgevoerd kunnen worden.
 */
public enum ResetRequestAction {

	/**
	 * Annuleert het verzoek.
	 */
	CANCEL,

	/**
	 * Rondt het verzoek af.
	 */
	FINISH

}
