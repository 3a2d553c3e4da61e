/*
 * Tests RestPermission, which parses text of the form entity:operations:instances, resolves the
 * entity name through the contracts, and writes the permission back with its operations in a fixed
 * order. It also covers the errors for unknown, unsecured or badly named parts and the class-name
 * form for entities outside the contracts. It also covers merging, which Permission repeats
 * through its full string.
 */
package nl.brabezo.cobra.restcontract.security;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.EnumSet;
import java.util.List;

import org.junit.jupiter.api.Test;

import nl.brabezo.cobra.restcontract.model.Secured;
import nl.brabezo.cobra.restcontract.model.auth.Permission;
import nl.brabezo.keyhub.servicecontract.model.group.Group;
import nl.brabezo.keyhub.servicecontract.model.vault.VaultRecord;

/**
 * The one-line form of a permission: parsed to its entity, operations and instances, written
 * back in canonical order, and merged with another on the same entity and instances.
 */
class RestPermissionTest
{
	@Test
	void parsesAndWritesTheCanonicalForm()
	{
		RestPermission permission = new RestPermission("vault.VaultRecord:UPDATE,READ:INSTANCE(7),LANDELIJK(ALL)");
		assertEquals(VaultRecord.class, permission.getEntity());
		assertEquals(EnumSet.of(Operation.READ, Operation.UPDATE), permission.getOperations());
		assertEquals(List.of(new PermissionCategoryInstance(PermissionCategory.INSTANCE, 7),
			PermissionCategoryInstance.forLandelijk()), permission.getInstances());
		// UPDATE,READ is written back as READ,UPDATE, while the instances keep the order they were
		// given in.
		assertEquals("vault.VaultRecord:READ,UPDATE:INSTANCE(7),LANDELIJK(ALL)", permission.toString());

		// The keywords KEY, NEW and NULL, in place of an instance number, survive the round trip
		// unchanged.
		for (String keywords : new String[] { "group.Group:DELETE:SINGLETON(KEY)", "group.Group:CREATE:INSTANCE(NEW)",
			"group.Group:READ:INSTANCE(NULL)" })
			assertEquals(keywords, new RestPermission(keywords).toString());
	}

	@Test
	void refusesAnUnknownOrUnsecuredEntity()
	{
		IllegalArgumentException unknown = assertThrows(IllegalArgumentException.class,
			() -> new RestPermission("vault.Nothing:READ:INSTANCE(1)"));
		assertTrue(unknown.getMessage().contains("'vault.Nothing'"), unknown.getMessage());
		// An enum inside the contract resolves by name but is not Secured, which surfaces as a
		// ClassCastException. An unknown operation such as ADMIN gives an
		// IllegalArgumentException.
		assertThrows(ClassCastException.class, () -> new RestPermission("vault.VaultSecretType:READ:INSTANCE(1)"));
		assertThrows(IllegalArgumentException.class, () -> new RestPermission("group.Group:READ,ADMIN:INSTANCE(1)"));
	}

	@Test
	void entityOutsideTheContractsIsWrittenByClassName()
	{
		class Outside implements Secured
		{
		}
		assertEquals(Outside.class.getName() + ":READ:INSTANCE(3)",
			new RestPermission(Outside.class, Operation.READ, 3).toString());
	}

	@Test
	void mergesOnlyTheSameEntityAndInstances()
	{
		RestPermission permission = new RestPermission(Group.class, Operation.READ, 5);
		assertTrue(permission.merge(new RestPermission("group.Group:DELETE,UPDATE:INSTANCE(5)")));
		// The merged operations print in the fixed order READ,UPDATE,DELETE, whatever order they
		// were added in.
		assertEquals("group.Group:READ,UPDATE,DELETE:INSTANCE(5)", permission.toString());

		// A different instance or a different entity is refused, and the permission is left
		// unchanged.
		assertFalse(permission.merge(new RestPermission(Group.class, Operation.CREATE, 6)));
		assertFalse(permission.merge(new RestPermission(VaultRecord.class, Operation.CREATE, 5)));
		assertEquals("group.Group:READ,UPDATE,DELETE:INSTANCE(5)", permission.toString());
	}

	@Test
	void marshalledPermissionMergesThroughItsFullForm()
	{
		Permission permission = new Permission(new RestPermission("group.Group:READ:INSTANCE(5)"));
		// getType holds only the entity name, while getFull holds the whole permission text after
		// merging.
		assertEquals("group.Group", permission.getType());
		assertTrue(permission.merge(new Permission(new RestPermission("group.Group:UPDATE:INSTANCE(5)"))));
		assertEquals("group.Group:READ,UPDATE:INSTANCE(5)", permission.getFull());
		assertFalse(permission.merge(new Permission(new RestPermission("group.Group:DELETE:INSTANCE(6)"))));
	}
}
