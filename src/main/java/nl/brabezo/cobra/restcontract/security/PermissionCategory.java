package nl.brabezo.cobra.restcontract.security;

/**
 * Ondersteunde namen van {@link PermissionCategoryInstance}.
 */
public class PermissionCategory
{
	/**
	 * ID refereert naar een specifiek voorkomen (standaard).
	 */
	public static final String INSTANCE = "INSTANCE"; //$NON-NLS-1$
	/**
	 * ID refereert naar de vaste sleutel-instantie voor singleton autorisatie.
	 */
	public static final String SINGLETON = "SINGLETON"; //$NON-NLS-1$
	/**
	 * ID refereert naar de vaste instantie voor landelijke autorisatie.
	 */
	public static final String LANDELIJK = "LANDELIJK"; //$NON-NLS-1$
}
