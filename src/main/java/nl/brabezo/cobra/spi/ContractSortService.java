/*
 * Orders contract services as a comparator; the built-in instance sorts them by ascending version
 * number.
 */
package nl.brabezo.cobra.spi;

import java.util.Comparator;

public interface ContractSortService extends Comparator<ContractService>
{
	static class VersionContractSortService implements ContractSortService
	{
		public static VersionContractSortService INSTANCE = new VersionContractSortService();

		@Override
		public int compare(ContractService o1, ContractService o2)
		{
			// Example: versions 3 and 1 give a positive result, so version 1 sorts first.
			return Integer.compare(o1.getVersion(), o2.getVersion());
		}
	}
}
