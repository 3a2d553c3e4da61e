/*
 * Holds one instance of each credential service, storage engine, REST client, CLI environment and
 * REST client builder for the whole process, all created eagerly when the class loads. KeyHubCLI
 * calls init before parsing and running a command and terminate afterwards. The getters hand out
 * these held objects, which ServiceAccess wraps for commands.
 */
package nl.brabezo.keyhub.cli;

import nl.brabezo.keyhub.cli.auth.CredentialServiceImpl;
import nl.brabezo.keyhub.cli.rest.AccountRestClient;
import nl.brabezo.keyhub.cli.rest.AuthRestClient;
import nl.brabezo.keyhub.cli.rest.CliRestClientBuilder;
import nl.brabezo.keyhub.cli.rest.ClientRestClient;
import nl.brabezo.keyhub.cli.rest.GroupRestClient;
import nl.brabezo.keyhub.cli.rest.VaultRestClient;
import nl.brabezo.keyhub.cli.storage.StorageEngine;

public class Services
{
	/**
	 * Created once at class load, and no setter is shown, so state such as the environment's
	 * streams carries over between exec calls in the same JVM.
	 */
	private static Services INSTANCE = new Services();

	public static Services get()
	{
		return INSTANCE;
	}

	private CredentialServiceImpl credentials = new CredentialServiceImpl();

	private StorageEngine storage = new StorageEngine();

	private AccountRestClient accountClient = new AccountRestClient();

	private AuthRestClient authClient = new AuthRestClient();

	private ClientRestClient clientClient = new ClientRestClient();

	private GroupRestClient groupClient = new GroupRestClient();

	private VaultRestClient vaultClient = new VaultRestClient();

	private CLIEnvironment env = new CLIEnvironment();

	private CliRestClientBuilder restClientBuilder = new CliRestClientBuilder();

	/**
	 * Runs the REST client builder's init before the credential service's; no service objects are
	 * recreated here.
	 */
	public void init()
	{
		restClientBuilder.init();
		credentials.init();
	}

	/**
	 * Only the credential service gets a shutdown call.
	 */
	public void terminate()
	{
		credentials.terminate();
	}

	public CredentialServiceImpl getCredentials()
	{
		return credentials;
	}

	public StorageEngine getStorage()
	{
		return storage;
	}

	public AccountRestClient getAccountClient()
	{
		return accountClient;
	}

	public AuthRestClient getAuthClient()
	{
		return authClient;
	}

	public ClientRestClient getClientClient()
	{
		return clientClient;
	}

	public GroupRestClient getGroupClient()
	{
		return groupClient;
	}

	public VaultRestClient getVaultClient()
	{
		return vaultClient;
	}

	public CLIEnvironment getEnv()
	{
		return env;
	}

	public CliRestClientBuilder getRestClientBuilder()
	{
		return restClientBuilder;
	}
}
