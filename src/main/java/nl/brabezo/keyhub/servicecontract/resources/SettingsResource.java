/*
 * Declares the JAX-RS contract for the /settings resource: reading and replacing global and
 * notification-centre settings, vault setup and recovery-key handling, install and health probes,
 * license parsing and support statistics. Each method pairs an HTTP verb and an optional sub-path
 * with the clients it allows and, on most methods, a security key. Several operations share one
 * path and differ only by verb, so the verb is what selects the method. Methods returning void
 * make JAX-RS answer 204 No Content on success.
 */
package nl.brabezo.keyhub.servicecontract.resources;

import jakarta.validation.Valid;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.PUT;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;

import nl.brabezo.cobra.restcontract.annotation.SecurityKey;
import nl.brabezo.cobra.restcontract.model.CobraSecurityKeys;
import nl.brabezo.keyhub.servicecontract.annotations.ClientRestriction;
import nl.brabezo.keyhub.servicecontract.model.KeyHubSecurityKeys;
import nl.brabezo.keyhub.servicecontract.model.config.AsymmetricEncryptionKeyPair;
import nl.brabezo.keyhub.servicecontract.model.config.LicenseKey;
import nl.brabezo.keyhub.servicecontract.model.config.NotificationCentreSettings;
import nl.brabezo.keyhub.servicecontract.model.config.Settings;
import nl.brabezo.keyhub.servicecontract.model.config.VaultRecoveryKey;
import nl.brabezo.keyhub.servicecontract.model.config.VaultSetup;
import nl.brabezo.keyhub.servicecontract.model.license.KeyHubInstalled;
import nl.brabezo.keyhub.servicecontract.model.license.KeyHubLicenseInfo;
import nl.brabezo.keyhub.servicecontract.model.license.KeyHubStatistics;

@Path(SettingsResource.RESOURCE_PATH)
public interface SettingsResource extends KeyHubRestResource
{
	/**
	 * Root path. The constants below are relative sub-paths appended to it, so STATISTICS_PATH,
	 * for example, is served at /settings/statistics.
	 */
	String RESOURCE_PATH = "/settings";

	String STATISTICS_PATH = "statistics";

	String NOTIFICATION_CENTRE_PATH = "notificationcentre";

	String VAULT_SETUP = "vaultsetup";

	String INSTALLED = "installed";

	String HEALTH = "health";

	String PARSE_LICENSE = "parselicense";

	String SUPPORT = "support";

	@GET
	@ClientRestriction(allowed = { ClientResource.CONSOLE_CLIENT_ID,
			ClientResource.APPLIANCE_MANAGER_ID, ClientResource.AUTHENTICATOR_CLIENT_ID })
	Settings getSettings();

	@PUT
	@SecurityKey(KeyHubSecurityKeys.KeyHubAdmin.class)
	@ClientRestriction(allowed = { ClientResource.CONSOLE_CLIENT_ID })
	Settings setSettings(@Valid Settings settings);

	@GET
	@Path(NOTIFICATION_CENTRE_PATH)
	@SecurityKey(KeyHubSecurityKeys.KeyHubAdmin.class)
	@ClientRestriction(allowed = { ClientResource.CONSOLE_CLIENT_ID,
			ClientResource.APPLIANCE_MANAGER_ID, ClientResource.AUTHENTICATOR_CLIENT_ID })
	NotificationCentreSettings getNotificationCentreSettings();

	@PUT
	@Path(NOTIFICATION_CENTRE_PATH)
	@SecurityKey(KeyHubSecurityKeys.KeyHubAdmin.class)
	@ClientRestriction(allowed = { ClientResource.CONSOLE_CLIENT_ID })
	NotificationCentreSettings setNotificationCentreSettings(
			@Valid NotificationCentreSettings notificationCentreSettings);

	@GET
	@Path(STATISTICS_PATH)
	@ClientRestriction(allowed = { ClientResource.CONSOLE_CLIENT_ID })
	KeyHubStatistics getStatistics();

	/**
	 * This is the only setter here limited to the appliance manager rather than the console.
	 */
	@PUT
	@SecurityKey(KeyHubSecurityKeys.ApplianceManager.class)
	@ClientRestriction(allowed = { ClientResource.APPLIANCE_MANAGER_ID })
	@Path(VAULT_SETUP)
	void setupVault(@Valid VaultSetup vaultSetup);

	/**
	 * POST, GET and PUT on vaultrecoverykey are told apart only by verb: POST generates a key
	 * pair, GET reads it and PUT stores one. POST is the only one of the three that names two
	 * security keys and allows both the console and the appliance manager.
	 */
	@POST
	@SecurityKey({ KeyHubSecurityKeys.KeyHubAdmin.class,
			KeyHubSecurityKeys.ApplianceManager.class })
	@ClientRestriction(allowed = { ClientResource.CONSOLE_CLIENT_ID, ClientResource.APPLIANCE_MANAGER_ID })
	@Path("vaultrecoverykey")
	AsymmetricEncryptionKeyPair generateVaultRecoveryKey();

	@GET
	@SecurityKey(KeyHubSecurityKeys.KeyHubAdmin.class)
	@ClientRestriction(allowed = { ClientResource.CONSOLE_CLIENT_ID })
	@Path("vaultrecoverykey")
	AsymmetricEncryptionKeyPair getVaultRecoveryKey();

	@PUT
	@SecurityKey(KeyHubSecurityKeys.KeyHubAdmin.class)
	@ClientRestriction(allowed = { ClientResource.CONSOLE_CLIENT_ID })
	@Path("vaultrecoverykey")
	void setVaultRecoveryKey(@Valid VaultRecoveryKey vaultRecoveryKey);

	/**
	 * A separate check sub-path lets a recovery key be submitted for checking on its own path,
	 * apart from the PUT on vaultrecoverykey.
	 */
	@POST
	@SecurityKey(KeyHubSecurityKeys.KeyHubAdmin.class)
	@ClientRestriction(allowed = { ClientResource.CONSOLE_CLIENT_ID })
	@Path("vaultrecoverykey/check")
	void checkVaultRecoveryKey(@Valid VaultRecoveryKey vaultRecoveryKey);

	@GET
	@SecurityKey(KeyHubSecurityKeys.ApplianceManager.class)
	@ClientRestriction(allowed = { ClientResource.APPLIANCE_MANAGER_ID })
	@Path(INSTALLED)
	KeyHubInstalled installed();

	/**
	 * Uses the authenticator key from the shared contract key set rather than this module's own
	 * keys.
	 */
	@GET
	@SecurityKey(CobraSecurityKeys.Authenticator.class)
	@ClientRestriction(allowed = { ClientResource.AUTHENTICATOR_CLIENT_ID })
	@Path(HEALTH)
	void checkHealth();

	/**
	 * The allowed client here is given as a literal id rather than a ClientResource constant.
	 */
	@POST
	@Path(PARSE_LICENSE)
	@ClientRestriction(allowed = { "4f86eb97-65a9-4621-8ca6-f1f14a6a58fa" })
	@SecurityKey(KeyHubSecurityKeys.KeyHubAdmin.class)
	KeyHubLicenseInfo parseLicense(@Valid LicenseKey licenseKey);

	/**
	 * POST and GET on support share one path. POST starts generation and GET returns the result as
	 * text/plain. Both return a raw Response, so the implementation sets status and body.
	 */
	@POST
	@SecurityKey(KeyHubSecurityKeys.ApplianceManager.class)
	@ClientRestriction(allowed = { ClientResource.APPLIANCE_MANAGER_ID })
	@Path(SUPPORT)
	Response generateSupportStatistics();

	@GET
	@Produces(MediaType.TEXT_PLAIN)
	@SecurityKey(KeyHubSecurityKeys.ApplianceManager.class)
	@ClientRestriction(allowed = { ClientResource.APPLIANCE_MANAGER_ID })
	@Path(SUPPORT)
	Response getSupportStatistics();
}
