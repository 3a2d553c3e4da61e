package nl.brabezo.cobra.commons.interfaces;

/**
 * Een object dat omschrijfbaar is. Met eigenlijk dus: toString(), maar iets veiliger, zeg nou zelf.
 * 
 */
public interface Omschrijfbaar
{
	/**
	 * @return De omschrijving van dit object. Niet null.
	 */
	String toOmschrijving();
}
