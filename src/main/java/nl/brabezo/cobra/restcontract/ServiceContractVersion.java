/*
 * Contract version constants; NAME prefixes NUMBER with v, giving v52.
 */
package nl.brabezo.cobra.restcontract;

public final class ServiceContractVersion
{

	public static final int NUMBER = 52;

    public static final String NAME = "v" + NUMBER;
}
