/*
 * Plugs this contract into the contract framework. The constructor hands the version class to the
 * framework base class, getBase links this contract to the framework's own contract, and
 * getMediaType names the versioned JSON media type.
 */
package nl.brabezo.keyhub.servicecontract.spi;

import nl.brabezo.cobra.restcontract.spi.AbstractContractServiceImpl;
import nl.brabezo.cobra.restcontract.spi.CobraContractService;
import nl.brabezo.cobra.spi.ContractService;
import nl.brabezo.keyhub.servicecontract.ServiceContractVersion;
import nl.brabezo.keyhub.servicecontract.http.Constants;

/**
 * The contract service of the Brabezo KeyHub contract, built on the framework's contract.
 */
public class KeyHubContractService extends AbstractContractServiceImpl
{
	/**
	 * Created once for the class and shared by all instances, so every instance reports the same
	 * base contract.
	 */
	private static final ContractService BASE = new CobraContractService();

	public KeyHubContractService()
	{
		super(ServiceContractVersion.class);
	}

	@Override
	public ContractService getBase()
	{
		return BASE;
	}

	@Override
	public String getMediaType()
	{
		return Constants.KEYHUB_VERSIONED_JSON_TYPE;
	}
}
