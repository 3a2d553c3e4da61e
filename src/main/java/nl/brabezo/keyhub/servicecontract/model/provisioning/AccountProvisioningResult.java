package nl.brabezo.keyhub.servicecontract.model.provisioning;

/**
 * This is the outcome of one status entry, which AccountProvisioningStatus reads through isOk,
 * isConfigurationRequired and isError.
 */
public enum AccountProvisioningResult
{
	/**
	 * De inlogcredentials zijn succesvol geactiveerd.
	 */
	OK,

	/**
	 * Er zijn nadere configuratiestappen benodigd om de inlogcredentials te
	 * activeren.
	 */
	CONFIGURATION_REQUIRED,

	/**
	 * Er was een fout toen we probeerden de inlogcredentials te activeren.
	 */
	ERROR
}
