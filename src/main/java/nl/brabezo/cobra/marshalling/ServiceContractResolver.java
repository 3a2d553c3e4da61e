/*
 * Discovers ContractService implementations once through ServiceLoader, then filters and orders
 * them. Each lookup asks the contracts in that order and returns the first non-null or matching
 * answer. The list is built during static initialization with the thread context class loader
 * current at that moment, so contracts added to the classpath later are not seen.
 */
package nl.brabezo.cobra.marshalling;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Optional;
import java.util.ServiceLoader;

import nl.brabezo.cobra.spi.ContractFilterService;
import nl.brabezo.cobra.spi.ContractService;
import nl.brabezo.cobra.spi.ContractSortService;

public final class ServiceContractResolver
{
	private ServiceContractResolver()
	{
		// utility
	}

	/**
	 * Order matters here because every lookup below stops at the first contract that answers.
	 */
	private static final List<ContractService> contractServices =
		scanContractServices(Thread.currentThread().getContextClassLoader());

	/**
	 * Only the first ContractFilterService and ContractSortService found are used. If none is
	 * found, it defaults to AlwaysTrueContractFilterService and VersionContractSortService. Each
	 * call returns a new mutable list.
	 */
	public static List<ContractService> scanContractServices(ClassLoader classLoader)
	{
		ContractFilterService filterService =
			ContractFilterService.AlwaysTrueContractFilterService.INSTANCE;

		// alleen de eerst gevonden filter service wordt gebruikt
		for (ContractFilterService curService : ServiceLoader.load(
			ContractFilterService.class,
			classLoader))
		{
			filterService = curService;
			break;
		}

		ContractSortService sortService = ContractSortService.VersionContractSortService.INSTANCE;

		// alleen de eerst gevonden sort service wordt gebruikt
		for (ContractSortService curService : ServiceLoader.load(ContractSortService.class,
			classLoader))
		{
			sortService = curService;
			break;
		}

		List<ContractService> services = new ArrayList<ContractService>();

		for (ContractService curService : ServiceLoader.load(
			ContractService.class,
			classLoader))
		{
			if (filterService.test(curService))
				services.add(curService);
		}

		// Collections.sort is stable, so contracts the comparator ranks equal keep their
		// ServiceLoader discovery order.
		Collections.sort(services, sortService);

		return services;
	}

	public static List<ContractService> getContractServices()
	{
		// Read-only view, so callers cannot reorder or extend the shared list.
		return Collections.unmodifiableList(contractServices);
	}

	public static ContractService resolveContractService(Class<?> cls)
	{
		for (ContractService curContract : contractServices)
		{
			if (curContract.containsType(cls))
				return curContract;
		}

		return null;
	}

	public static String resolveName(Class<?> cls)
	{
		for (ContractService curContract : contractServices)
		{
			String resolvedName = curContract.resolveName(cls);

			if (resolvedName != null)
				return resolvedName;
		}

		return null;
	}

	public static Class<?> resolveModelClass(String name)
	{
		for (ContractService curContract : contractServices)
		{
			Class<?> resolvedType = curContract.resolveModelClass(name);

			if (resolvedType != null)
				return resolvedType;
		}

		return null;
	}

	public static boolean implies(String base, String check)
	{
		for (ContractService curContract : contractServices)
			if (curContract.implies(base, check))
				return true;

		return false;
	}

	/**
	 * Only the first contract with a media type is compared, and the result is false if none has
	 * one. Example: with versions 3 (no media type) then 5 (media type), passing 5 gives true and
	 * passing 3 gives false.
	 */
	public static boolean versionEqualsContractServiceVersion(int versionNumber)
	{
		for (ContractService curContract : contractServices)
		{
			if (curContract.getMediaType() != null)
				return versionNumber == curContract.getVersion();
		}

		return false;
	}

	public static Optional<String> getDefaultMediaType()
	{
		for (ContractService curContract : contractServices)
		{
			if (curContract.getMediaType() != null)
				return Optional.of(curContract.getMediaType());
		}

		return Optional.empty();
	}

	/**
	 * Unlike the overload above, this skips contracts that do not contain clazz even when they
	 * have a media type.
	 */
	public static <L> Optional<String> getDefaultMediaType(Class<L> clazz)
	{
		for (ContractService curContract : contractServices)
		{
			if (curContract.getMediaType() != null && curContract.containsType(clazz))
				return Optional.of(curContract.getMediaType());
		}

		return Optional.empty();
	}
}
