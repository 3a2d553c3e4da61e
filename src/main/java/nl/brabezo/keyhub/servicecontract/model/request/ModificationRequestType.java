package nl.brabezo.keyhub.servicecontract.model.request;

/**
 * Het type van een actie die wordt gevraagd.
 */
public enum ModificationRequestType {

	/**
	 * Voegt een groep toe als beheerder.
	 */
	ADD_GROUP_ADMIN,

	/**
	 * Voegt een groep toe als lid van een bestaand access profile.
	 */
	ADD_GROUP_TO_ACCESS_PROFILE,

	/**
	 * Maakt een nieuwe groep aan.
	 */
	CREATE_GROUP,

	/**
	 * Maakt een groep aan op een provisioned system.
	 */
	CREATE_GROUP_ON_SYSTEM,

	/**
	 * Maakt een nieuw provisioned namespace aan.
	 */
	CREATE_PROVISIONED_NAMESPACE,

	/**
	 * Maakt een service account aan.
	 */
	CREATE_SERVICE_ACCOUNT,

	/**
	 * Schakelt 2FA uit voor een account.
	 */
	DISABLE_2FA,

	/**
	 * Schakelt profielbeheer in.
	 */
	ENABLE_PROFILE_ADMINISTRATION,

	/**
	 * Schakelt technisch beheer in.
	 */
	ENABLE_TECHNICAL_ADMINISTRATION,

	/**
	 * Verlengt de toegang van accounts tot een groep.
	 */
	EXTEND_ACCESS,

	/**
	 * Geeft accounts toegang tot een groep.
	 */
	GRANT_ACCESS,

	/**
	 * Verleent een applicatie toegang.
	 */
	GRANT_APPLICATION,

	/**
	 * Kent een client een permissie toe.
	 */
	GRANT_CLIENT_PERMISSION,

	/**
	 * Kent bestaande groep(en) het gevraagde recht toe op provisioned system
	 */
	GRANT_GROUP_ON_SYSTEM,

	/**
	 * Voer een verzoek op tot het toekennen van toegang tot een provisioned system
	 */
	GRANT_GROUP_ON_SYSTEM_REQUEST,

	/**
	 * Kent een groep toe aan een serviceaccount.
	 */
	GRANT_SERVICE_ACCOUNT_GROUP,

	/**
	 * Zet een nieuw lid in een gegeven groep (direct of indirect).
	 */
	JOIN_GROUP,

	/**
	 * Vraagt toegang tot een vault.
	 */
	JOIN_VAULT,

	/**
	 * Koppelt een directory aan een access profile.
	 */
	LINK_DIRECTORY_TO_ACCESS_PROFILE,

	/**
	 * Verplaatst groepen van de ene OU naar de andere.
	 */
	MOVE_GROUPS,

	/**
	 * Verwijdert een bestaand access profile.
	 */
	REMOVE_ACCESS_PROFILE,

	/**
	 * Verwijdert bestaande groep
	 */
	REMOVE_GROUP,

	/**
	 * Verwijdert bestaande OU
	 */
	REMOVE_ORGANIZATIONAL_UNIT,

	/**
	 * Listed without a description. isReviewed() returns false for it.
	 */
	REMOVE_PROVISIONED_SYSTEM,

	/**
	 * Reset het wachtwoord van een account.
	 */
	RESET_PASSWORD,

	/**
	 * Vraagt om een review van een audit.
	 */
	REVIEW_AUDIT,

	/**
	 * Trekt de beheerrechten van een account in.
	 */
	REVOKE_ADMIN,

	/**
	 * Stelt een autoriserende groep in.
	 */
	SETUP_AUTHORIZING_GROUP,

	/**
	 * Stelt een groepsuitsluiting in.
	 */
	SETUP_GROUP_EXCLUSION,

	/**
	 * Stelt een geneste groep in.
	 */
	SETUP_NESTED_GROUP,

	/**
	 * Transfer de eigendom van een gegeven access profile naar een andere OU
	 */
	TRANSFER_ACCESS_PROFILE_OWNERSHIP,

	TRANSFER_APPLICATION_ADMINISTRATION,

	TRANSFER_APPLICATION_OWNERSHIP,

	TRANSFER_GROUP_ON_SYSTEM_OWNERSHIP,

	TRANSFER_ORGANIZATIONAL_UNIT_OWNERSHIP,

	TRANSFER_PROVISIONED_SYSTEM_ADMINISTRATION,

	TRANSFER_PROVISIONED_SYSTEM_CONTENT_ADMINISTRATION,

	TRANSFER_PROVISIONED_SYSTEM_OWNERSHIP,

	TRANSFER_SERVICE_ACCOUNT_ADMINISTRATION,

	/**
	 * Ken/verwijder gegeven accounts als lid van de gegeven groep.
	 */
	UPDATE_GROUP_MEMBERSHIP,

	/**
	 * Werkt de licentie bij.
	 */
	UPDATE_LICENSE,

	/**
	 * Verifieert een intern account.
	 */
	VERIFY_INTERNAL_ACCOUNT,

	/**
	 * The trailing semicolon after the last comma lets a new constant be appended without editing
	 * the line above.
	 */
	;

	/**
	 * True for exactly these four types. A new type that needs review must be added here, because
	 * nothing else marks it. JAXB writes constants by name, so renaming one changes the serialized
	 * form.
	 */
	public boolean isReviewed() {
		return this == MOVE_GROUPS || this == REMOVE_GROUP || this == REVIEW_AUDIT || this == UPDATE_LICENSE;
	}

}
