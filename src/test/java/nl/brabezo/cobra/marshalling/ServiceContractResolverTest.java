/*
 * Exercises ServiceContractResolver, which finds the contract services, maps model classes to the
 * names they travel under and back, and tells which contract holds a class. It also checks that
 * each contract resolves only its own classes, and tests the implies rule between permission
 * categories.
 */
package nl.brabezo.cobra.marshalling;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import nl.brabezo.cobra.restcontract.model.LinkableWrapper;
import nl.brabezo.cobra.restcontract.spi.CobraContractService;
import nl.brabezo.cobra.spi.ContractService;
import nl.brabezo.keyhub.servicecontract.model.vault.VaultRecord;
import nl.brabezo.keyhub.servicecontract.spi.KeyHubContractService;

/**
 * The names under which the contracts' model classes travel, resolved both ways through the
 * contract that holds each class.
 */
class ServiceContractResolverTest
{
	@Test
	void contractsAreFoundInVersionOrder()
	{
		List<ContractService> contracts = ServiceContractResolver.getContractServices();
		assertEquals(List.of(CobraContractService.class, KeyHubContractService.class),
			contracts.stream().map(Object::getClass).toList());
		// The versions 52 and 88 line up with the classes above, so the framework contract comes
		// before this one.
		assertEquals(List.of(52, 88), contracts.stream().map(ContractService::getVersion).toList());
	}

	@Test
	void namesResolveBothWaysInTheHoldingContract()
	{
		// A class in a contract's model package travels under its path below that package, such as
		// vault.VaultRecord, while a framework model class at the package root has a bare name.
		assertEquals("vault.VaultRecord", ServiceContractResolver.resolveName(VaultRecord.class));
		assertEquals(VaultRecord.class, ServiceContractResolver.resolveModelClass("vault.VaultRecord"));
		assertEquals("LinkableWrapper", ServiceContractResolver.resolveName(LinkableWrapper.class));
		assertEquals(LinkableWrapper.class, ServiceContractResolver.resolveModelClass("LinkableWrapper"));

		// A class outside every contract, and an unknown name, give null rather than an exception.
		assertNull(ServiceContractResolver.resolveName(String.class));
		assertNull(ServiceContractResolver.resolveModelClass("vault.Nothing"));
		assertEquals(KeyHubContractService.class,
			ServiceContractResolver.resolveContractService(VaultRecord.class).getClass());
		assertEquals(CobraContractService.class,
			ServiceContractResolver.resolveContractService(LinkableWrapper.class).getClass());
		assertNull(ServiceContractResolver.resolveContractService(String.class));
	}

	@Test
	void eachContractKnowsOnlyItsOwnModelPackage()
	{
		ContractService keyhub = new KeyHubContractService();
		ContractService cobra = keyhub.getBase();
		// getBase returns the framework contract, and neither contract answers for the other's
		// classes, so only the resolver combines the two.
		assertNull(keyhub.resolveName(LinkableWrapper.class));
		assertNull(keyhub.resolveModelClass("LinkableWrapper"));
		assertNull(cobra.resolveName(VaultRecord.class));
		assertNull(cobra.resolveModelClass("vault.VaultRecord"));
	}

	@Test
	void nationwideImpliesEveryOtherCategory()
	{
		// LANDELIJK implies another category but not itself, and INSTANCE does not imply
		// SINGLETON, so implies is strict.
		assertTrue(ServiceContractResolver.implies("LANDELIJK", "INSTANCE"));
		assertFalse(ServiceContractResolver.implies("LANDELIJK", "LANDELIJK"));
		assertFalse(ServiceContractResolver.implies("INSTANCE", "SINGLETON"));
	}
}
