package nl.brabezo.keyhub.servicecontract.model.request;

/**
 * Fout die uit de evaluatie van een ModificationRequest kan volgen.
 *
 */
public enum ModificationRequestReportError {

	/**
	 * Admingroep kan niet worden verplaatst naar een andere OU.
	 */
	ADMIN_GROUP_CANNOT_BE_MOVED,

	/**
	 * Auditorgroep kan niet worden verplaatst naar een andere OU.
	 */
	AUDITOR_GROUP_CANNOT_BE_MOVED,

	/**
	 * Groep voldoet aan een globale rol en kan daardoor niet worden verplaatst.
	 */
	GROUP_FULFILLS_GLOBAL_ROLE,

	/**
	 * De te verplaatsen groep is eigenaar of helpdesk van een directory.
	 */
	GROUP_OWNS_OR_HELPDESKS_DIRECTORY,

	/**
	 * De te verplaatsen groep is eigenaar of beheerder van een systeem.
	 */
	GROUP_OWNS_OR_ADMINS_SYSTEM,

	/**
	 * De te verplaatsen groep is eigenaar van een OU en kan daardoor niet worden
	 * verplaatst.
	 */
	GROUP_OWNS_OU,

	/**
	 * De te verplaatsen groep maakt deel uit van een nesting-boom en kan daardoor
	 * niet worden verplaatst.
	 */
	GROUP_PART_OF_NESTING_TREE,

	/**
	 * Managers kunnen niet worden verplaatst naar een andere OU.
	 */
	MANAGER_CANNOT_BE_MOVED,

	/**
	 * De geselecteerde groepen komen uit meerdere OU's.
	 */
	MULTIPLE_OUS,

	/**
	 * De resulterende situatie is dat een lid van eigen groep geen toegang krijgt
	 * tot de aangevraagde vaultsystemen, terwijl andere leden van de eigen groep
	 * wel toegang krijgen.
	 */
	ONE_MOVEABLE_VAULT_ACCESS_OF_MULTIPLE_MEMBERS,

	/**
	 * De te verplaatsen groepen hebben geen leden die vaultrechten verkrijgen.
	 */
	ZERO_MOVEABLE_VAULT_ACCESS_MEMBERS,

	/**
	 * Een te verplaatsen groep is owner van een ClientApp waarvan de technisch
	 * beheerder in een andere OU zit.
	 */
	GROUP_OWNER_CLIENTAPP_WITH_TECHADMIN_OTHER_OU,

	/**
	 * Een te verplaatsen groep is technisch beheerder van een ClientApp waarvan de
	 * owner in een andere OU zit.
	 */
	GROUP_TECHADMIN_CLIENTAPP_WITH_OWNER_OTHER_OU,

	/**
	 * Autorisatiegroepen kunnen niet verwijderd worden zolang ze in een
	 * autorisatieboom zitten.
	 */
	AUTHORIZED_GROUP_CANNOT_BE_REMOVED,

	/**
	 * Groepen met nested groepen kunnen niet direct verwijderd worden.
	 */
	HAS_NESTED_GROUP_CANNOT_BE_REMOVED,

	/**
	 * Applicaties kunnen niet direct verwijderd worden als ze nog aan groepen zitten gekoppeld. Eerst losmaken.
	 */
	APPLICATION_CANNOT_BE_REMOVED,

	/**
	 * Systemen kunnen niet direct verwijderd worden als ze nog aan groepen zitten gekoppeld. Eerst losmaken.
	 */
	SYSTEM_CANNOT_BE_REMOVED,

	/**
	 * Groep is eigenaar van een access profile.
	 */
	GROUP_OWNS_ACCESS_PROFILE,

	/**
	 * Groepclassification voldoet niet aan de verwachte classifications voor het toevoegen.
	 */
	GROUP_CLASSIFICATION_OUT_OF_SCOPE,

	/**
	 * Het verwijderen van eigen groep zorgt dat er geen manager over is om de
	 * organisatorische eenheid te beheren.
	 */
	WOULD_REMOVE_LAST_MANAGER,

	/**
	 * Het verwijderen van eigen groep zorgt ervoor dat er leden zijn die geen
	 * vaulttoegang meer krijgen.
	 */
	WOULD_REMOVE_LAST_VAULT_ACCESS

}
