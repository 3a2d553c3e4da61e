/*
 * Defines a filter over contract services as a predicate, with a shared default instance that
 * accepts every service.
 */
package nl.brabezo.cobra.spi;

import java.util.function.Predicate;

public interface ContractFilterService extends Predicate<ContractService>
{
	static class AlwaysTrueContractFilterService implements ContractFilterService
	{
		public static AlwaysTrueContractFilterService INSTANCE = new AlwaysTrueContractFilterService();

		@Override
		public boolean test(ContractService t)
		{
			return true;
		}
	}
}
