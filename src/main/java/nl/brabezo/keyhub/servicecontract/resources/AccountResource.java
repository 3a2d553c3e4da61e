/*
 * Declares the JAX-RS contract for account endpoints: query, read and delete are documented on the
 * type, and the methods add current-user calls under "me", two-factor and WebAuthn setup, vault
 * unlocking, sessions, provisioning, activation, statistics and export, plus subresource locators
 * for per-account children under a numeric id. There is no code here beyond annotations and
 * constants. JAX-RS annotations route requests and bind parameters, Swagger annotations shape the
 * OpenAPI description, and the project's SecurityKey and ClientRestriction annotations list the
 * keys and client ids tied to each operation. The AdditionalObjectKey constants name extra typed
 * values that can be attached to an account.
 */
package nl.brabezo.keyhub.servicecontract.resources;

import io.swagger.v3.oas.annotations.Hidden;
import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.enums.ParameterIn;
import io.swagger.v3.oas.annotations.media.Content;
import io.swagger.v3.oas.annotations.media.Schema;
import io.swagger.v3.oas.annotations.responses.ApiResponse;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.ws.rs.DELETE;
import jakarta.ws.rs.DefaultValue;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.HeaderParam;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.PUT;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.PathParam;
import jakarta.ws.rs.QueryParam;
import jakarta.ws.rs.core.Response;

import java.util.Set;

import nl.brabezo.cobra.restcontract.annotation.SecurityKey;
import nl.brabezo.cobra.restcontract.annotation.Supports;
import nl.brabezo.cobra.restcontract.model.AdditionalObjectKey;
import nl.brabezo.cobra.restcontract.model.CobraSecurityKeys;
import nl.brabezo.cobra.restcontract.model.LinkableWrapper;
import nl.brabezo.cobra.restcontract.security.Operation;
import nl.brabezo.keyhub.servicecontract.annotations.ClassDefaultTag;
import nl.brabezo.keyhub.servicecontract.annotations.ClientRestriction;
import nl.brabezo.keyhub.servicecontract.annotations.CrudOperation;
import nl.brabezo.keyhub.servicecontract.annotations.CrudOperations;
import nl.brabezo.keyhub.servicecontract.annotations.SupportsFiltering;
import nl.brabezo.keyhub.servicecontract.model.ItemCount;
import nl.brabezo.keyhub.servicecontract.model.KeyHubSecurityKeys;
import nl.brabezo.keyhub.servicecontract.model.LinkableWrapperWithCount;
import nl.brabezo.keyhub.servicecontract.model.auth.Account;
import nl.brabezo.keyhub.servicecontract.model.auth.AccountActivation;
import nl.brabezo.keyhub.servicecontract.model.auth.AccountActivationResult;
import nl.brabezo.keyhub.servicecontract.model.auth.AccountBulkUpdate;
import nl.brabezo.keyhub.servicecontract.model.auth.AccountChangeLocale;
import nl.brabezo.keyhub.servicecontract.model.auth.AccountChangePassword;
import nl.brabezo.keyhub.servicecontract.model.auth.AccountChangePublicKey;
import nl.brabezo.keyhub.servicecontract.model.auth.AccountRecoveryStatus;
import nl.brabezo.keyhub.servicecontract.model.auth.AccountSettings;
import nl.brabezo.keyhub.servicecontract.model.auth.AccountStatus;
import nl.brabezo.keyhub.servicecontract.model.auth.AccountsAuditStats;
import nl.brabezo.keyhub.servicecontract.model.auth.AdditionalAuthentication;
import nl.brabezo.keyhub.servicecontract.model.auth.EffectiveAccountPermissions;
import nl.brabezo.keyhub.servicecontract.model.auth.LostOnResetSummary;
import nl.brabezo.keyhub.servicecontract.model.auth.Mobile2FAResponse;
import nl.brabezo.keyhub.servicecontract.model.auth.Mobile2FAVerificationStatus;
import nl.brabezo.keyhub.servicecontract.model.auth.MobileRegistration;
import nl.brabezo.keyhub.servicecontract.model.auth.StoredUserSession;
import nl.brabezo.keyhub.servicecontract.model.auth.TotpOffsetChangeConfirmation;
import nl.brabezo.keyhub.servicecontract.model.auth.TwoFactorAuthenticationMethod;
import nl.brabezo.keyhub.servicecontract.model.auth.TwoFactorAuthenticationSetup;
import nl.brabezo.keyhub.servicecontract.model.auth.UnregisteredAccount;
import nl.brabezo.keyhub.servicecontract.model.auth.WebAuthnKey;
import nl.brabezo.keyhub.servicecontract.model.auth.WebAuthnSetup;
import nl.brabezo.keyhub.servicecontract.model.auth.WebAuthnVaultUnlockSetup;
import nl.brabezo.keyhub.servicecontract.model.group.AccountGroup;
import nl.brabezo.keyhub.servicecontract.model.notification.Notifications;
import nl.brabezo.keyhub.servicecontract.model.provisioning.AccountProvisioningStatusReport;
import nl.brabezo.keyhub.servicecontract.model.provisioning.ProvisioningStatus;
import nl.brabezo.keyhub.servicecontract.model.provisioning.TokenPassword;
import nl.brabezo.keyhub.servicecontract.model.simple.Strings;
import nl.brabezo.keyhub.servicecontract.model.vault.Vault;
import nl.brabezo.keyhub.servicecontract.model.vault.VaultUnlock;
import nl.brabezo.keyhub.servicecontract.model.vault.VaultUnlockAuthenticator;
import nl.brabezo.keyhub.servicecontract.model.vault.VaultUnlockResponse;

/**
 * Resolves to "/account", so every method path below is relative to it; for example, "me/settings"
 * serves "/account/me/settings". Only READ and DELETE are listed as supported, and the
 * CrudOperations block documents query, read and delete but no create or update.
 */
@Path(AccountResource.RESOURCE_PATH)
@Supports({
		Operation.READ,
		Operation.DELETE })
@ClassDefaultTag("account")
@CrudOperations(query = @CrudOperation(
		summary = "Query for accounts in Brabezo KeyHub",
		description = "Query for all accounts in Brabezo KeyHub. This will query over all directories and return both active and inactive accounts. The various query parameters can be used to filter the response."),
		read = @CrudOperation(
				summary = "Read a single account by id",
				description = "Returns the account identified by the id."),
		delete = @CrudOperation(
				summary = "Delete an account from Brabezo KeyHub",
				description = "Permanently removes the account. This cannot be undone. When 'firePendingLifecycleEvents=true' is passed as query parameter, the account's pending access profile lifecycle events are fired (delivering their mail) before deletion instead of being cancelled."))
public interface AccountResource extends KeyHubCrudRestResource<Account> {
	// Interface fields are implicitly public, static and final. It has to stay a compile-time
	// constant because the class-level Path annotation takes it as its value.
	public static final String RESOURCE_PATH = "/account";

	// Each AdditionalObjectKey pairs a name string with the value type stored under it. The
	// generic parameter, not the name, fixes that type, so GROUPS holds a count-carrying wrapper
	// of AccountGroup entries under "groups".
	AdditionalObjectKey<LinkableWrapperWithCount<AccountGroup>> GROUPS =
		new AdditionalObjectKey<LinkableWrapperWithCount<AccountGroup>>("groups");
	// Holds only an ItemCount under its own name, separate from the GROUPS wrapper, so the count
	// and the list are distinct entries.
	AdditionalObjectKey<ItemCount> TOTAL_GROUP_COUNT = new AdditionalObjectKey<>("totalGroupCount");
	// The key's name is "activeLogin", not the constant's name, so anything that addresses this
	// value by string must use "activeLogin".
	AdditionalObjectKey<Boolean> ACTIVE_SESSION = new AdditionalObjectKey<Boolean>("activeLogin");
	// Typed as Vault under the name "vault". This is unrelated to the "{accountid}/vault"
	// subresource path, which is routed separately.
	AdditionalObjectKey<Vault> VAULT = new AdditionalObjectKey<Vault>("vault");
	AdditionalObjectKey<AccountRecoveryStatus> PENDING_RECOVERY_REQUESTS =
		new AdditionalObjectKey<>("pendingRecoveryRequests");
	// The SETTINGS key holds the same AccountSettings type that getSettings returns.
	AdditionalObjectKey<AccountSettings> SETTINGS = new AdditionalObjectKey<>("settings");
	AdditionalObjectKey<EffectiveAccountPermissions> EFFECTIVE_PERMISSIONS =
		new AdditionalObjectKey<>("effectivePermissions");

	// Fixed identifier in UUID form, declared as a String rather than a UUID object, so
	// comparisons against it are string comparisons.
	String ADMIN_ACCOUNT_ID = "112a5df6-fcdb-4732-bc71-e741be5c1def";

	// Overrides the inherited delete only to add OpenAPI text for the firePendingLifecycleEvents
	// query flag. The Java signature still takes only the id, so the flag is not bound to any
	// argument, and the implementation has to read it from the request itself.
	@Override
	@io.swagger.v3.oas.annotations.Operation(parameters = {
			@Parameter(
					name = "firePendingLifecycleEvents",
					in = ParameterIn.QUERY,
					schema = @Schema(type = "boolean"),
					description = "When true, the account's pending access profile lifecycle events are fired before deletion instead of being cancelled.") })
	Response delete(long id);

	// Returns a raw Response, so only the ApiResponse schema tells the OpenAPI document that the
	// 200 body is an Account. "me" is not digits, so it can never match the numeric accountid
	// templates below.
	@GET
	@Path("me")
	@SecurityKey(KeyHubSecurityKeys.Profile.class)
	@io.swagger.v3.oas.annotations.Operation(
			tags = "profile",
			summary = "Current user",
			description = "Returns the account of the currently authenticated user. The returned account will contain a complete list of all permissions of the account, restricted by the scope of the access token.",
			responses = @ApiResponse(
					responseCode = "200",
					description = "Authenticated user",
					content = @Content(schema = @Schema(implementation = Account.class))))
	Response me();

	// Carries a client restriction but no SecurityKey annotation. Valid makes Bean Validation
	// check the AdditionalAuthentication body first, so an invalid body is rejected before the
	// method runs.
	@POST
	@Path("upgrade")
	@ClientRestriction(allowed = { ClientResource.CONSOLE_CLIENT_ID })
	Response upgradeSecurityLevel(@Valid AdditionalAuthentication authentication);

	// The vault session header is bound as a plain String. If the request omits it, vaultSession
	// is null, so the implementation must cope with a settings read that has no session.
	@GET
	@Path("me/settings")
	@SecurityKey(KeyHubSecurityKeys.ManageAccount.class)
	@io.swagger.v3.oas.annotations.Operation(
			tags = "profile",
			summary = "Returns an overview of the settings selected by the current user.",
			description = "Returns an overview of the settings selected by the current user.")
	AccountSettings getSettings(@HeaderParam("brabezo-Vault-session") String vaultSession);

	// Absent requestMailKey or lang arrive as null. requestsToRetainIds collects every repeated
	// query value into a Set, so
	// "?requestsToRetainIds=4&requestsToRetainIds=4&requestsToRetainIds=9" yields {4, 9}. With no
	// such parameter it is an empty set rather than null.
	@GET
	@Path("me/notifications")
	@SecurityKey(KeyHubSecurityKeys.ManageAccount.class)
	@io.swagger.v3.oas.annotations.Operation(
			tags = "profile",
			summary = "Returns a list of notifications for the user.",
			description = "Returns the notifications to be displayed on the dashboard of the user. At most 50 notifications are returned.")
	Notifications getNotifications(
			@QueryParam("requestMailKey") String requestMailKey,
			@QueryParam("requestsToRetainIds") Set<Long> requestsToRetainIds,
			@QueryParam("lang") String lang);

	// POST and PUT share "me/password": POST takes a Strings body and PUT takes a change request.
	// Both return void, so success is answered as 204 with no body.
	@POST
	@Path("me/password")
	@SecurityKey(KeyHubSecurityKeys.ManageAccount.class)
	@ClientRestriction(
			allowed = {
					ClientResource.CONSOLE_CLIENT_ID,
					ClientResource.AUTHENTICATOR_CLIENT_ID })
	void checkPassword(@Valid Strings strings);

	// persist is true when the query parameter is missing. Parsing uses Boolean.valueOf, so any
	// text other than "true" in any case, such as "persist=yes", binds false.
	@PUT
	@Path("me/password")
	@SecurityKey(KeyHubSecurityKeys.ManageAccount.class)
	@ClientRestriction(
			allowed = {
					ClientResource.CONSOLE_CLIENT_ID,
					ClientResource.AUTHENTICATOR_CLIENT_ID })
	void updatePassword(@Valid AccountChangePassword changePassword,
			@DefaultValue("true") @QueryParam("persist") boolean persist);

	// Takes no body or parameters, so the request consists of the path alone; being void, success
	// is a 204.
	@POST
	@Path("me/repair")
	@SecurityKey(KeyHubSecurityKeys.ManageAccount.class)
	@ClientRestriction(
			allowed = {
					ClientResource.CONSOLE_CLIENT_ID,
					ClientResource.AUTHENTICATOR_CLIENT_ID })
	void repairSignatures();

	// GET, POST and DELETE on "me/settings/2fa" share the SetupTwoFactor key and the same two
	// allowed clients, so a change to access for one usually applies to all three.
	@GET
	@Path("me/settings/2fa")
	@SecurityKey(KeyHubSecurityKeys.SetupTwoFactor.class)
	@ClientRestriction(
			allowed = {
					ClientResource.CONSOLE_CLIENT_ID,
					ClientResource.AUTHENTICATOR_CLIENT_ID })
	TwoFactorAuthenticationSetup get2FASetup();

	// The setup body is validated before the call, and the method returns nothing, giving 204 on
	// success.
	@POST
	@Path("me/settings/2fa")
	@SecurityKey(KeyHubSecurityKeys.SetupTwoFactor.class)
	@ClientRestriction(
			allowed = {
					ClientResource.CONSOLE_CLIENT_ID,
					ClientResource.AUTHENTICATOR_CLIENT_ID })
	void set2FASetup(@Valid TwoFactorAuthenticationSetup setup);

	@DELETE
	@Path("me/settings/2fa")
	@SecurityKey(KeyHubSecurityKeys.SetupTwoFactor.class)
	@ClientRestriction(
			allowed = {
					ClientResource.CONSOLE_CLIENT_ID,
					ClientResource.AUTHENTICATOR_CLIENT_ID })
	void deleteTotp();

	// This PUT lists no SecurityKey, unlike the GET, POST and DELETE on the same path. NotNull
	// together with Valid means an empty body is rejected by validation instead of reaching the
	// method as null.
	@PUT
	@Path("me/settings/2fa")
	@ClientRestriction(
			allowed = {
					ClientResource.CONSOLE_CLIENT_ID,
					ClientResource.AUTHENTICATOR_CLIENT_ID })
	Response confirmTotpOffsetChange(@NotNull @Valid TotpOffsetChangeConfirmation confirmation);

	// GET returns a WebAuthnSetup, and the POST below takes the same type as its body and answers
	// with the resulting WebAuthnKey.
	@GET
	@Path("me/settings/webauthn")
	@SecurityKey(KeyHubSecurityKeys.SetupTwoFactor.class)
	@ClientRestriction(
			allowed = {
					ClientResource.CONSOLE_CLIENT_ID,
					ClientResource.AUTHENTICATOR_CLIENT_ID })
	WebAuthnSetup getWebAuthnSetup();

	@POST
	@Path("me/settings/webauthn")
	@SecurityKey(KeyHubSecurityKeys.SetupTwoFactor.class)
	@ClientRestriction(
			allowed = {
					ClientResource.CONSOLE_CLIENT_ID,
					ClientResource.AUTHENTICATOR_CLIENT_ID })
	WebAuthnKey setWebAuthnSetup(@Valid WebAuthnSetup setup);

	// keyid accepts digits only, so "/account/me/settings/webauthn/12/vaultunlock" binds keyId 12,
	// while a non-numeric segment matches no method. A digit string too long for a long passes the
	// pattern but fails conversion, which JAX-RS answers with 404.
	@GET
	@Path("me/settings/webauthn/{keyid:\\d+}/vaultunlock")
	@SecurityKey(KeyHubSecurityKeys.SetupTwoFactor.class)
	@ClientRestriction(
			allowed = {
					ClientResource.CONSOLE_CLIENT_ID,
					ClientResource.AUTHENTICATOR_CLIENT_ID })
	WebAuthnVaultUnlockSetup getWebAuthnVaultUnlockSetup(@PathParam("keyid") long keyId);

	// Needs both the key id from the path and the vault session header; a missing header binds
	// null, not an empty string.
	@POST
	@Path("me/settings/webauthn/{keyid:\\d+}/vaultunlock")
	@SecurityKey(KeyHubSecurityKeys.SetupTwoFactor.class)
	@ClientRestriction(
			allowed = {
					ClientResource.CONSOLE_CLIENT_ID,
					ClientResource.AUTHENTICATOR_CLIENT_ID })
	WebAuthnKey setWebAuthnVaultUnlockSetup(@PathParam("keyid") long keyId,
			@Valid WebAuthnVaultUnlockSetup setup, @HeaderParam("brabezo-Vault-session") String vaultSession);

	// Returns the WebAuthnKey instead of void, so a successful disable answers 200 with the key in
	// the body rather than 204.
	@DELETE
	@Path("me/settings/webauthn/{keyid:\\d+}/vaultunlock")
	@SecurityKey(KeyHubSecurityKeys.SetupTwoFactor.class)
	@ClientRestriction(
			allowed = {
					ClientResource.CONSOLE_CLIENT_ID,
					ClientResource.AUTHENTICATOR_CLIENT_ID })
	WebAuthnKey disableWebAuthnVaultUnlock(@PathParam("keyid") long keyId);

	// Listed with a client restriction but no SecurityKey. The method query text is converted to
	// the TwoFactorAuthenticationMethod enum, and an unknown name fails conversion and yields 404.
	// vaultUnlock is a primitive boolean without DefaultValue, so it is false when omitted, while
	// subject and clearRequest are null.
	@GET
	@Path("2fa/request")
	@ClientRestriction(
			allowed = {
					ClientResource.CONSOLE_CLIENT_ID,
					ClientResource.AUTHENTICATOR_CLIENT_ID })
	AdditionalAuthentication getTwoFactorAuthenticateRequest(
			@QueryParam("subject") String subject,
			@QueryParam("method") TwoFactorAuthenticationMethod method,
			@QueryParam("clearRequest") String clearRequest,
			@QueryParam("vaultUnlock") boolean vaultUnlock);

	// The public-key body is validated before the call; success is a 204 because the method is
	// void.
	@POST
	@Path("me/settings/sshkey")
	@SecurityKey(KeyHubSecurityKeys.ManageAccount.class)
	@ClientRestriction(
			allowed = {
					ClientResource.CONSOLE_CLIENT_ID,
					ClientResource.AUTHENTICATOR_CLIENT_ID })
	void setSshPublicKey(@Valid AccountChangePublicKey publicKey);

	// Void return means JAX-RS answers 204, which matches the documented response code.
	@POST
	@Path("me/settings/locale")
	@SecurityKey(KeyHubSecurityKeys.ManageAccount.class)
	@io.swagger.v3.oas.annotations.Operation(
			tags = "profile",
			summary = "Updates the locale for the current user",
			description = "Updates the locale for the current user.",
			responses = @ApiResponse(
					responseCode = "204",
					description = "Locale updated"))
	void setLocale(@Valid AccountChangeLocale locale);

	// Returns a LostOnResetSummary for the caller under the same key and client restriction as the
	// other "me" settings reads.
	@GET
	@Path("me/lostonreset")
	@SecurityKey(KeyHubSecurityKeys.ManageAccount.class)
	@ClientRestriction(
			allowed = {
					ClientResource.CONSOLE_CLIENT_ID,
					ClientResource.AUTHENTICATOR_CLIENT_ID })
	LostOnResetSummary getLostOnResetSummary();

	// Hidden keeps this POST and the PUT below out of the generated OpenAPI document. Neither
	// lists a SecurityKey or ClientRestriction, and id is a free string rather than the numeric
	// pattern used elsewhere.
	@POST
	@Path("mobile/{id}")
	@Hidden
	void registerMobile(@PathParam("id") String id, @Valid MobileRegistration registration);

	@PUT
	@Path("mobile/{id}")
	@Hidden
	void mobile2FA(@PathParam("id") String id, @Valid Mobile2FAResponse response);

	// This GET on "mobile/{id}" stays in the OpenAPI document and is client-restricted, unlike the
	// POST and PUT above. A missing secretHash binds null.
	@GET
	@Path("mobile/{id}")
	@ClientRestriction(
			allowed = {
					ClientResource.CONSOLE_CLIENT_ID,
					ClientResource.AUTHENTICATOR_CLIENT_ID })
	Response getMobileRegistrationProgress(@PathParam("id") String id, @QueryParam("secretHash") String secretHash);

	// token matches any single segment, but "2fa/request" is a literal path. JAX-RS prefers
	// literal over template matches, so "/account/2fa/request" reaches
	// getTwoFactorAuthenticateRequest rather than this method with token "request".
	@GET
	@Path("2fa/{token}")
	@ClientRestriction(
			allowed = {
					ClientResource.CONSOLE_CLIENT_ID,
					ClientResource.AUTHENTICATOR_CLIENT_ID })
	Mobile2FAVerificationStatus read2FAStatus(@PathParam("token") String token);

	// The session password in the response is meant for the brabezo-Vault-session header that
	// getSettings and setWebAuthnVaultUnlockSetup read.
	@POST
	@Path("vault/unlock")
	@SecurityKey(KeyHubSecurityKeys.AccessVault.class)
	@io.swagger.v3.oas.annotations.Operation(
			tags = "vault",
			summary = "Unlocks the user's vault",
			description = "Unlocks the vault of the authenticated user. Use the session password in the response via the brabezo-Vault-session header to access secrets. The prefered way to unlock a vault is via the authentication by passing 'authVault=\"access\"' to the OAuth2 authorization endpoint.",
			responses = @ApiResponse(
					responseCode = "200",
					description = "Vault unlocked",
					content = @Content(schema = @Schema(implementation = VaultUnlockResponse.class))))
	Response unlockVault(@Valid VaultUnlock unlock);

	// This method and vault/check below take the same VaultUnlockAuthenticator body. Both are
	// limited to the authenticator client and the Authenticator key, unlike unlockVault above,
	// which uses AccessVault.
	@POST
	@Path("vault/unlockauthenticator")
	@SecurityKey(CobraSecurityKeys.Authenticator.class)
	@ClientRestriction(allowed = { ClientResource.AUTHENTICATOR_CLIENT_ID })
	Response unlockVaultAuthenticator(@Valid VaultUnlockAuthenticator authenticator);

	@POST
	@Path("vault/check")
	@SecurityKey(CobraSecurityKeys.Authenticator.class)
	@ClientRestriction(allowed = { ClientResource.AUTHENTICATOR_CLIENT_ID })
	Response checkUnlockedVault(@Valid VaultUnlockAuthenticator authenticator);

	// Restricted in the same way as the vault authenticator calls. It answers with a raw Response,
	// so its status and body are chosen by the implementation.
	@POST
	@Path("register")
	@SecurityKey(CobraSecurityKeys.Authenticator.class)
	@ClientRestriction(allowed = { ClientResource.AUTHENTICATOR_CLIENT_ID })
	Response register(@Valid UnregisteredAccount account);

	// Returns the LinkableWrapper directly, so the runtime serializes it with a 200.
	@GET
	@Path("session")
	@SecurityKey(KeyHubSecurityKeys.ManageAccount.class)
	@io.swagger.v3.oas.annotations.Operation(
			tags = "account",
			summary = "Returns a list of active sessions for the user",
			description = "Returns a list of active sessions for the current user.")
	LinkableWrapper<StoredUserSession> userSessions();

	// sessionId is a free string segment. DELETE "session/{sessionId}" and DELETE "session" are
	// separate routes, so leaving the id off ends all other sessions instead of failing.
	@DELETE
	@Path("session/{sessionId}")
	@SecurityKey(KeyHubSecurityKeys.ManageAccount.class)
	@io.swagger.v3.oas.annotations.Operation(
			tags = "account",
			summary = "Ends a session",
			description = "Ends the given session for the current user. Access tokens issued for the session will be revoked.",
			responses = @ApiResponse(
					responseCode = "204",
					description = "Session ended"))
	void deleteUserSession(@PathParam("sessionId") String sessionId);

	@DELETE
	@Path("session")
	@SecurityKey(KeyHubSecurityKeys.ManageAccount.class)
	@io.swagger.v3.oas.annotations.Operation(
			tags = "account",
			summary = "Ends all sessions except the current",
			description = "Ends all sessions for the current user except the current session. Access tokens issued for these sessions will be revoked.",
			responses = @ApiResponse(
							responseCode = "204",
							description = "All sessions ended"))
	void deleteOtherSessions();

	// No SecurityKey is listed here. The digit-only accountid means "/account/42/status" binds 42,
	// while "/account/me/status" matches no method.
	@PUT
	@Path("{accountid:\\d+}/status")
	@io.swagger.v3.oas.annotations.Operation(
			tags = "account",
			summary = "Updates one or more status toggles for the account",
			description = "Updates one or more status toggles for the account. "
					+ "Only the values set will be updated on the account.",
			responses = @ApiResponse(
					responseCode = "204",
					description = "Account updated"))
	void updateAccountStatus(@PathParam("accountid") long accountId, @Valid AccountStatus status);

	// SupportsFiltering names Account, but the only argument is the body. Filter values are
	// therefore not bound to any parameter, and the implementation must read them from the
	// request.
	@PUT
	@Path("status/bulk")
	@SecurityKey(KeyHubSecurityKeys.KeyHubAdmin.class)
	@io.swagger.v3.oas.annotations.Operation(
			tags = "account",
			summary = "Updates multiple accounts",
			description = "Updates multiple accounts. The given accounts will be updated according to the selected action, "
					+ "for example, have their license role set to the given license role, provided this matches the current license's conditions.",
			responses = @ApiResponse(
					responseCode = "204",
					description = "Accounts updated"))
	@SupportsFiltering(Account.class)
	void updateBulk(@Valid AccountBulkUpdate update);

	// Returns the Account after the directory check instead of void, so the caller gets the
	// updated status in a 200 body.
	@POST
	@Path("{accountid:\\d+}/validate")
	@SecurityKey({
			KeyHubSecurityKeys.KeyHubAdmin.class,
			KeyHubSecurityKeys.Helpdesk.class })
	@io.swagger.v3.oas.annotations.Operation(
			tags = "account",
			summary = "Checks the validity of the account in its directory",
			description = "Checks the validity of the account in its directory and returns the updated status.")
	Account validate(@PathParam("accountid") long accountId);

	// A POST with no body. It answers with a status report, not the new password, which
	// getTokenPassword below reads.
	@POST
	@Path("provisioning/rotatepwd")
	@SecurityKey(KeyHubSecurityKeys.ReadTokenPassword.class)
	@io.swagger.v3.oas.annotations.Operation(
			tags = "provisioning",
			summary = "Rotates the user's rotating password",
			description = "Manually rotates the user's rotating password. This is normally done once a day automatically.")
	AccountProvisioningStatusReport rotateTokenPassword();

	@GET
	@Path("provisioning/tokenpwd")
	@SecurityKey(KeyHubSecurityKeys.ReadTokenPassword.class)
	@io.swagger.v3.oas.annotations.Operation(
			tags = "provisioning",
			summary = "Reads the user's rotating password",
			description = "Returns the user's rotating password as it is set for the current user.")
	TokenPassword getTokenPassword();

	// No SecurityKey is listed. loadAll is false unless given, and filter and groupUuid are null
	// when absent.
	@GET
	@Path("provisioning")
	@io.swagger.v3.oas.annotations.Operation(
			tags = "provisioning",
			summary = "Reads the user's provisioning status",
			description = "Returns the status of provisioning for the current user. "
					+ "The groups are filtered by the specified filter or group UUID.")
	ProvisioningStatus provisioningStatus(@QueryParam("filter") String filter,
			@QueryParam("groupUuid") String groupUuid,
			@DefaultValue("false") @QueryParam("loadAll") boolean loadAll);

	// reason is optional at the binding level and is null when absent, so any rule that requires
	// it has to be enforced in the implementation. The raw Response needs the ApiResponse schema
	// to document its ProvisioningStatus body.
	@PUT
	@Path("provisioning")
	@SecurityKey(KeyHubSecurityKeys.FeatureGroupActivation.class)
	@io.swagger.v3.oas.annotations.Operation(
			tags = "provisioning",
			summary = "Updates the user's provisioning",
			description = "Updates the provisioning for the current user. This updates the end time for the given groups. "
					+ "If 'ignoreErrors' is set, errors do not cause the update to abort if errors are detected. "
					+ "To enable groups with auditing enabled the reason query parameter is required.",
			responses = @ApiResponse(
					responseCode = "200",
					description = "Status updated",
					content = @Content(schema = @Schema(implementation = ProvisioningStatus.class))))
	Response updateProvisioningStatus(@Valid ProvisioningStatus status, @QueryParam("reason") String reason);

	// The three activation calls share the {code} segment and the authenticator-only restriction.
	// The GET reads an AccountActivation, the PUT sends one back, and the POST on directorylogin
	// returns an AccountActivationResult. Annotation order here has no effect.
	@GET
	@SecurityKey(CobraSecurityKeys.Authenticator.class)
	@ClientRestriction(allowed = { ClientResource.AUTHENTICATOR_CLIENT_ID })
	@Path("activation/{code}")
	AccountActivation getActivation(@PathParam("code") String code);

	@PUT
	@SecurityKey(CobraSecurityKeys.Authenticator.class)
	@ClientRestriction(allowed = { ClientResource.AUTHENTICATOR_CLIENT_ID })
	@Path("activation/{code}")
	Response activate(@PathParam("code") String code, @Valid AccountActivation activation);

	@POST
	@SecurityKey(CobraSecurityKeys.Authenticator.class)
	@ClientRestriction(allowed = { ClientResource.AUTHENTICATOR_CLIENT_ID })
	@Path("activation/{code}/directorylogin")
	AccountActivationResult resumeDirectoryLogin(@PathParam("code") String code);

	// Path placed before GET changes nothing, because annotation order is irrelevant to JAX-RS.
	@Path("auditstats")
	@GET
	@SecurityKey(KeyHubSecurityKeys.Auditor.class)
	@io.swagger.v3.oas.annotations.Operation(
			tags = "miscellaneous",
			summary = "Reads various account based counts and statistics",
			description = "Returns the counts and statistics of accounts within Brabezo KeyHub.")
	AccountsAuditStats getAuditStats();

	// Subresources:
	@Path("{accountid:\\d+}/group")
	AccountGroupResource groups(@PathParam("accountid") long accountId);

	// Like groups above, these methods have a Path but no HTTP method annotation, so JAX-RS treats
	// them as subresource locators. "/account/7/profile" calls accessProfiles(7), and the returned
	// resource matches the rest of the path and the HTTP method.
	@Path("{accountid:\\d+}/profile")
	AccountAccessProfileResource accessProfiles(@PathParam("accountid") long accountId);

	@Path("{accountid:\\d+}/organizationalunit")
	AccountOrganizationalUnitResource organizationalUnits(@PathParam("accountid") long accountId);

	// The numeric segment keeps this locator apart from "vault/unlock" and "vault/check", since
	// "vault" is not digits.
	@Path("{accountid:\\d+}/vault")
	VaultResource vault(@PathParam("accountid") long accountId);

	// The per-account "webauthnkey" locator is a different route from the caller's
	// "me/settings/webauthn" paths, despite the similar names.
	@Path("{accountid:\\d+}/webauthnkey")
	WebAuthnKeyResource webAuthnKey(@PathParam("accountid") long accountId);

	@Path("{accountid:\\d+}/identity")
	IdentityResource identity(@PathParam("accountid") long accountId);

	// Same locator pattern: "/account/7/attributevalue" hands id 7 to the returned
	// AccountAttributeValueResource.
	@Path("{accountid:\\d+}/attributevalue")
	AccountAttributeValueResource attribute(@PathParam("accountid") long accountId);

	// Takes no arguments, so the filter given in the query parameters, marked by
	// SupportsFiltering, reaches the implementation only through the request itself. It returns a
	// raw Response so the implementation can set the 202 status and Location header.
	@POST
	@Path("export")
	@SecurityKey(KeyHubSecurityKeys.Auditor.class)
	@io.swagger.v3.oas.annotations.Operation(
			tags = "miscellaneous",
			summary = "Prepares an export of accounts in CSV format",
			description = "Prepares an export of accounts using the filtering specified in the query parameters. "
					+ "The URI of the export can be found in the returned Location header. This URI is valid for 2 minutes after being generated.",
			responses = @ApiResponse(
					responseCode = "202",
					description = "Export prepared"))
	@SupportsFiltering(Account.class)
	Response startExport();

}
