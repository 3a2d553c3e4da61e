package nl.brabezo.keyhub.servicecontract.model.provisioning;

/**
 * The constants differ on two points: whether entities go to the system by default, and whether
 * the link may be switched. The *_CAN_ONLY_BE_ENABLED pair matches the plain pair except for that
 * suffix, and ALWAYS_PROVISIONED stands alone.
 */
public enum GroupOnSystemProvisioning
{
	/**
	 * Entiteiten van dit type zijn altijd gekoppeld bij ieder account aan het
	 * systeem. Deze entiteiten worden altijd geprofisioneerd naar het systeem.
	 * <p>
	 * Bijvoorbeeld; 'Alle medewerkers' SchoolEntity.
	 * <p>
	 * Bijvoorbeeld; 'standaard_systeem_rol' ActiveDirectoryGroup.
	 */
	ALWAYS_PROVISIONED,

	/**
	 * Entiteiten van dit type worden standaard geprofisioneerd naar het
	 * systeem. Door deze koppeling uit te schakelen wordt deze wel verwijderd
	 * uit het systeem (eventueel door verplaatsing naar een archief).
	 * <p>
	 * Bijvoorbeeld; 'Administratie' SchoolEntity.
	 * <p>
	 * Bijvoorbeeld; 'Alle medewerkers' ActiveDirectoryGroup.
	 */
	PROVISIONED_BY_DEFAULT_CAN_ONLY_BE_ENABLED,

	/**
	 * Entiteiten van dit type worden standaard niet geprofisioneerd naar het
	 * systeem. Door deze koppeling aan te schakelen wordt deze ook geprofileerd
	 * door het systeem. Door deze koppeling uit te schakelen wordt deze wel
	 * verwijderd uit het systeem (eventueel door verplaatsing naar een
	 * archief).
	 * <p>
	 * Bijvoorbeeld; 'Alle medewerkers' SchoolEntity.
	 */
	NOT_PROVISIONED_BY_DEFAULT_CAN_ONLY_BE_ENABLED,

	/**
	 * Entiteiten van dit type zijn standaard geactiveerd en worden
	 * geprofisioneerd naar het systeem. Door deze koppeling uit te schakelen
	 * wordt deze wel verwijderd uit het systeem (eventueel door verplaatsing
	 * naar een archief).
	 * <p>
	 * Bijvoorbeeld; 'Alle medewerkers' SchoolEntity.
	 * <p>
	 * Bijvoorbeeld; 'standaard_systeem_rol' ActiveDirectoryGroup.
	 */
	PROVISIONED_BY_DEFAULT,

	/**
	 * Entiteiten van dit type zijn standaard geactiveerd en worden niet
	 * geprofisioneerd naar het systeem. Het is hierbij niet benodigd om niet-ad
	 * groups te profisioneeren naar AD wanneer dit bij standaard uit staat. Door
	 * deze koppeling aan te schakelen wordt deze ook geprofileerd door het
	 * systeem. Door deze koppeling uit te schakelen wordt deze wel verwijderd
	 * uit het systeem (eventueel door verplaatsing naar een archief).
	 * <p>
	 * Bijvoorbeeld; 'Alle medewerkers' SchoolEntity.
	 */
	NOT_PROVISIONED_BY_DEFAULT
}
