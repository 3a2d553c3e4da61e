package nl.brabezo.keyhub.servicecontract.model.group;

/**
 * Bevoegdheden die iemand heeft mbt een bepaalde {@link GroupPrimer}
 *
 *
 */
public enum GroupRights
{
	/** Mag iedereen van de groep zien */
	MANAGER,
	/** Mag het eigen account van de groep zien */
	NORMAL
}
