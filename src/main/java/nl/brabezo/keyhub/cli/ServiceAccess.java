/*
 * Gives implementing classes default accessors to the process-wide Services singleton. Commands
 * reach credentials, storage, REST clients, the environment and the JSON mapper without holding
 * references. Every accessor goes through Services.get(), so each call returns the shared
 * instance.
 */
package nl.brabezo.keyhub.cli;

import com.fasterxml.jackson.databind.ObjectMapper;

import nl.brabezo.keyhub.cli.auth.CredentialServiceImpl;
import nl.brabezo.keyhub.cli.rest.AccountRestClient;
import nl.brabezo.keyhub.cli.rest.AuthRestClient;
import nl.brabezo.keyhub.cli.rest.CliRestClientBuilder;
import nl.brabezo.keyhub.cli.rest.ClientRestClient;
import nl.brabezo.keyhub.cli.rest.GroupRestClient;
import nl.brabezo.keyhub.cli.rest.VaultRestClient;
import nl.brabezo.keyhub.cli.storage.StorageEngine;

public interface ServiceAccess
{
	default CredentialServiceImpl credentials()
	{
		return Services.get().getCredentials();
	}

	default StorageEngine storage()
	{
		return Services.get().getStorage();
	}

	default AccountRestClient accountClient()
	{
		return Services.get().getAccountClient();
	}

	default AuthRestClient authClient()
	{
		return Services.get().getAuthClient();
	}

	default ClientRestClient clientClient()
	{
		return Services.get().getClientClient();
	}

	default GroupRestClient groupClient()
	{
		return Services.get().getGroupClient();
	}

	default VaultRestClient vaultClient()
	{
		return Services.get().getVaultClient();
	}

	default CLIEnvironment env()
	{
		return Services.get().getEnv();
	}

	default CliRestClientBuilder restClientBuilder()
	{
		return Services.get().getRestClientBuilder();
	}

	/**
	 * This is the mapper owned by the REST client builder, so JSON output and HTTP traffic share
	 * one configuration.
	 */
	default ObjectMapper objectMapper()
	{
		return restClientBuilder().getMapper();
	}
}
