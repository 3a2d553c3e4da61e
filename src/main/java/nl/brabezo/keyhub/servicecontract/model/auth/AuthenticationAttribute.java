/*
 * Maps each authentication attribute constant to a fixed string key, and a nested enum does the
 * same for vault authentication modes.
 */
package nl.brabezo.keyhub.servicecontract.model.auth;

public enum AuthenticationAttribute
{
	ERROR("authError"), ERROR_INFO("authErrorInfo"), REQUIRED_LEVEL("authRequiredLevel"), VAULT(
			"authVault"), VAULT_SESSION("vaultSession");

	private String name;

	private AuthenticationAttribute(String name)
	{
		this.name = name;
	}

	/**
	 * Differs from name(): ERROR.getName() gives authError, while ERROR.name() gives ERROR.
	 */
	public String getName()
	{
		return name;
	}

	public enum VaultAuthentication
	{
		NONE("none"), UNLOCK("unlock"), ACCESS("access"), ACCESS_IF_UNLOCKED("access-if-unlocked");

		private String name;

		private VaultAuthentication(String name)
		{
			this.name = name;
		}

		public String getName()
		{
			return name;
		}
	}

}
