package nl.brabezo.cobra.restcontract.spi;

import nl.brabezo.cobra.restcontract.ServiceContractVersion;
import nl.brabezo.cobra.spi.ContractService;

/**
 * Dit is de standaard implementatie van een {@link ContractService}, zoals in
 * <code>cobra-restcontract</code>.
 */
public class CobraContractService extends AbstractContractServiceImpl
{
	public CobraContractService()
	{
		super(ServiceContractVersion.class);
	}

	/**
	 * There is no base contract and no media type, so toString shows "(null)" as the media type.
	 */
	@Override
	public ContractService getBase()
	{
		return null;
	}

	@Override
	public String getMediaType()
	{
		return null;
	}
}
