package nl.brabezo.keyhub.servicecontract.model;

import nl.brabezo.cobra.restcontract.model.SecurityKeys;

/**
 * The security contexts of the KeyHub contract, each named on a resource method with
 * {@link nl.brabezo.cobra.restcontract.annotation.SecurityKey}.
 */
public final class KeyHubSecurityKeys
{
	/**
	 * Access to the records of a vault.
	 */
	public interface AccessVault extends SecurityKeys
	{
	}

	/**
	 * The rights of a KeyHub administrator.
	 */
	public interface KeyHubAdmin extends SecurityKeys
	{
	}

	/**
	 * The management of accounts.
	 */
	public interface ManageAccount extends SecurityKeys
	{
	}

	/**
	 * The rights of an auditor.
	 */
	public interface Auditor extends SecurityKeys
	{
	}

	/**
	 * The dashboards and exports over all groups.
	 */
	public interface GroupDashboards extends SecurityKeys
	{
	}

	/**
	 * The private constructor keeps the class from being instantiated. The nested interfaces have
	 * no members and serve as keys by their class alone.
	 */
	private KeyHubSecurityKeys()
	{
		// holder of the keys
	}
}
