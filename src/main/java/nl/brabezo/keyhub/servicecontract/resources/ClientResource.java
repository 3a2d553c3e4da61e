/*
 * Declares the JAX-RS contract for client applications under /client. It covers full CRUD through
 * KeyHubCrudRestResource, endpoints about the calling client under me, and audit and subject
 * endpoints for the authenticator. It also has per-client version and status endpoints, plus
 * sub-resource locators for a client's vault and permissions. It holds the client id constants
 * named by @ClientRestriction lists in this and other contracts, and the AdditionalObjectKey
 * constants whose string names label extra data on a client.
 */
package nl.brabezo.keyhub.servicecontract.resources;

import io.swagger.v3.oas.annotations.media.Content;
import io.swagger.v3.oas.annotations.media.Schema;
import io.swagger.v3.oas.annotations.responses.ApiResponse;

import jakarta.validation.Valid;
import jakarta.ws.rs.DELETE;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.PUT;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.PathParam;
import jakarta.ws.rs.core.Response;

import nl.brabezo.cobra.restcontract.annotation.SecurityKey;
import nl.brabezo.cobra.restcontract.annotation.Supports;
import nl.brabezo.cobra.restcontract.model.AdditionalObjectKey;
import nl.brabezo.cobra.restcontract.model.CobraSecurityKeys;
import nl.brabezo.cobra.restcontract.model.LinkableWrapper;
import nl.brabezo.cobra.restcontract.security.Operation;
import nl.brabezo.keyhub.servicecontract.annotations.ClassDefaultTag;
import nl.brabezo.keyhub.servicecontract.annotations.ClientRestriction;
import nl.brabezo.keyhub.servicecontract.annotations.CreateOnly;
import nl.brabezo.keyhub.servicecontract.annotations.CrudOperation;
import nl.brabezo.keyhub.servicecontract.annotations.CrudOperations;
import nl.brabezo.keyhub.servicecontract.model.GenerateSecret;
import nl.brabezo.keyhub.servicecontract.model.KeyHubSecurityKeys;
import nl.brabezo.keyhub.servicecontract.model.LinkableWrapperWithCount;
import nl.brabezo.keyhub.servicecontract.model.Secret;
import nl.brabezo.keyhub.servicecontract.model.client.ClientApplication;
import nl.brabezo.keyhub.servicecontract.model.client.ClientApplicationStatus;
import nl.brabezo.keyhub.servicecontract.model.client.DeviceAuthorizationAudit;
import nl.brabezo.keyhub.servicecontract.model.client.OAuth2Client;
import nl.brabezo.keyhub.servicecontract.model.client.OAuth2ClientAuthentication;
import nl.brabezo.keyhub.servicecontract.model.client.OAuth2ClientVersionUsages;
import nl.brabezo.keyhub.servicecontract.model.client.OAuth2TokenSignedAudit;
import nl.brabezo.keyhub.servicecontract.model.client.SubjectId;
import nl.brabezo.keyhub.servicecontract.model.group.Group;
import nl.brabezo.keyhub.servicecontract.model.group.GroupClient;
import nl.brabezo.keyhub.servicecontract.model.launchpad.SsoApplicationLaunchpadTile;
import nl.brabezo.keyhub.servicecontract.model.organization.ClientApplicationOrganizationalUnit;
import nl.brabezo.keyhub.servicecontract.model.profile.AccessProfileClient;
import nl.brabezo.keyhub.servicecontract.model.vault.VaultUnlock;
import nl.brabezo.keyhub.servicecontract.model.vault.VaultUnlockResponse;

@Path("/client")
@Supports({
		Operation.CREATE,
		Operation.READ,
		Operation.UPDATE,
		Operation.DELETE })
@ClassDefaultTag("client")
@CrudOperations(
		read = @CrudOperation(summary = "Read a single client by id",
			description = "Returns the client identified by the id."),
		query = @CrudOperation(summary = "Query for clients in Brabezo KeyHub",
			description = "Query for all clients in Brabezo KeyHub. The various query parameters can be used to filter the response."),
		create = @CrudOperation(summary = "Creates one or more new clients",
			description = "Creates one or more new clients and returns the newly created clients."),
		update = @CrudOperation(summary = "Update a client",
			description = "Updates the client identified by the id."),
		delete = @CrudOperation(summary = "Delete a client",
			description = "Permanently removes the client identified by the id. This cannot be undone.")
)
public interface ClientResource extends KeyHubCrudRestResource<ClientApplication>
{
	// The client id constants are referenced from @ClientRestriction lists here and in
	// CertificateResource and ClientConsentResource, so changing a value changes what every such
	// list names. Unlike the others, this one is a readable name rather than a string of hex
	// groups.
	static final String AUTHENTICATOR_CLIENT_ID = "Brabezo Authenticator";

	static final String CONSOLE_CLIENT_ID = "4f86eb97-65a9-4621-8ca6-f1f14a6a58fa";

	static final String APPLIANCE_MANAGER_ID = "90111b5c-4bcc-4ef9-9199-111abeca7686";

	static final String BROWSER_EXTENSION_ID = "573abe51-0dc2-4293-bce9-599321164042";

	static final String CLI_ID = "77ef8551-b8f2-46da-9932-1241e7997b0b";

	static final String CONNECTORS_ID = "399ad754-922e-466c-8901-63835c367d64";

	static final String MOBILE_APP_CLIENT_ID = "cca692b4-a491-493f-a081-117bcf59bcd2";

	static final String RESET_VAULT = "RESETVAULT";

	static final String RESOURCE_PATH = "/client";

	// The string passed to each AdditionalObjectKey is its name and can differ in style from the
	// constant. For example, GROUPS is "groups", GROUP_CLIENTS is "groupclients" and
	// ORGANIZATIONAL_UNITS is "organizationalUnits", so copy the literal exactly when matching a
	// key by name.
	static final AdditionalObjectKey<Secret> SECRET = new AdditionalObjectKey<Secret>("secret");

	// The OpenAPI @Schema marks this key write-only in the generated schema, so it is documented
	// as something a caller sends, never as something returned.
	static final @Schema(accessMode = Schema.AccessMode.WRITE_ONLY) AdditionalObjectKey<GenerateSecret> GENERATE_SECRET =
		new AdditionalObjectKey<GenerateSecret>("generateSecret");

	static final AdditionalObjectKey<LinkableWrapper<Group>> GROUPS =
		new AdditionalObjectKey<LinkableWrapper<Group>>("groups");

	static final AdditionalObjectKey<LinkableWrapper<ClientApplicationOrganizationalUnit>> ORGANIZATIONAL_UNITS =
		new AdditionalObjectKey<>("organizationalUnits");

	// This key and ACCESS_PROFILE_CLIENTS are both marked @CreateOnly and documented as
	// READ_WRITE. Both wrap their items in LinkableWrapperWithCount, rather than the plain
	// LinkableWrapper used by GROUPS and ORGANIZATIONAL_UNITS.
	static final @CreateOnly @Schema(accessMode = Schema.AccessMode.READ_WRITE) AdditionalObjectKey<LinkableWrapperWithCount<GroupClient>> GROUP_CLIENTS =
		new AdditionalObjectKey<LinkableWrapperWithCount<GroupClient>>("groupclients");

	static final @CreateOnly @Schema(accessMode = Schema.AccessMode.READ_WRITE) AdditionalObjectKey<LinkableWrapperWithCount<AccessProfileClient>> ACCESS_PROFILE_CLIENTS =
		new AdditionalObjectKey<LinkableWrapperWithCount<AccessProfileClient>>("accessprofileclients");

	static final AdditionalObjectKey<Integer> VAULT_RECORD_COUNT =
		new AdditionalObjectKey<>("vaultRecordCount");

	// LAUNCHPAD_TILE, named "tile", is documented as readable and writable. DELETE_LAUNCHPAD_TILE,
	// named "deleteTile", is a write-only Boolean, so tile handling spans these two keys.
	static final @Schema(accessMode = Schema.AccessMode.READ_WRITE) AdditionalObjectKey<SsoApplicationLaunchpadTile> LAUNCHPAD_TILE =
		new AdditionalObjectKey<>("tile");

	static final @Schema(accessMode = Schema.AccessMode.WRITE_ONLY) AdditionalObjectKey<Boolean> DELETE_LAUNCHPAD_TILE =
		new AdditionalObjectKey<Boolean>("deleteTile");

	// GET /client/me under the Profile security key. It takes no id, so which client it returns is
	// decided by the request context.
	@GET
	@Path("me")
	@SecurityKey(KeyHubSecurityKeys.Profile.class)
	OAuth2Client me();

	// Shares the me prefix and Profile key with me(). The GenerateSecret body holds the secret to
	// verify, and the 200 response holds the replacement Secret.
	@POST
	@Path("me/secret")
	@SecurityKey(KeyHubSecurityKeys.Profile.class)
	@io.swagger.v3.oas.annotations.Operation(summary = "Rotate the secret for the current OAuth2 client",
		description = "The given secret will be verified and a new secret generated and returned.",
		responses = {
				@ApiResponse(responseCode = "200", description = "The new secret")
		},
		tags = "client")
	Secret rotateSecret(GenerateSecret generateSecret);

	// POST /client/checksecret lists only the console and authenticator ids as callers. @Valid has
	// Bean Validation check the OAuth2ClientAuthentication body first. The raw Response carries
	// the outcome in its status and entity.
	@POST
	@Path("checksecret")
	@ClientRestriction(allowed = { CONSOLE_CLIENT_ID, AUTHENTICATOR_CLIENT_ID })
	Response checkClientSecret(@Valid OAuth2ClientAuthentication authentication);

	// The session password in the response must be sent in the brabezo-Vault-session header to
	// read secrets. Passing authVault="access" to the token endpoint is the preferred way to
	// unlock.
	@POST
	@Path("vault/unlock")
	@SecurityKey(KeyHubSecurityKeys.AccessVault.class)
	@io.swagger.v3.oas.annotations.Operation(summary = "Unlocks the client's vault",
		description = "Unlocks the vault of the authenticated client. Use the session password in the response via the "
			+ "brabezo-Vault-session header to access secrets. "
			+ "The prefered way to unlock a vault is via the authentication by passing "
			+ "'authVault=\"access\"' to the OAuth2 token endpoint.",
		responses = {
				@ApiResponse(responseCode = "200",
					description = "Vault unlocked",
					content = @Content(schema = @Schema(implementation = VaultUnlockResponse.class)))
		},
		tags = "vault")
	Response unlockVault(@Valid VaultUnlock vaultUnlock);

	// A sub-resource locator: with no HTTP method annotation, JAX-RS calls it to obtain a
	// VaultResource for the rest of the path. The \d+ pattern admits only digits, so
	// /client/42/vault binds clientApplicationId 42, while /client/me/vault does not match.
	@Path("{clientid:\\d+}/vault")
	VaultResource vault(@PathParam("clientid") long clientApplicationId);

	// Same locator pattern as vault, handing /client/{digits}/permission to
	// OAuth2ClientPermissionResource.
	@Path("{clientid:\\d+}/permission")
	OAuth2ClientPermissionResource permission(@PathParam("clientid") long id);

	// Here clientid has no digit pattern and is a String, so it takes any single segment. The
	// literal first segment "subject" cannot match the \d+ of the numeric routes, so
	// /client/subject/x/y never reaches them. This method and the two audit POSTs below pair the
	// Authenticator security key with a caller list holding only AUTHENTICATOR_CLIENT_ID.
	@GET
	@SecurityKey(CobraSecurityKeys.Authenticator.class)
	@ClientRestriction(allowed = { AUTHENTICATOR_CLIENT_ID })
	@Path("subject/{clientid}/{subject}")
	SubjectId subjectId(@PathParam("clientid") String clientId, @PathParam("subject") String subject);

	// POST /client/deviceaudit takes a DeviceAuthorizationAudit body that passes Bean Validation
	// before the method runs.
	@POST
	@SecurityKey(CobraSecurityKeys.Authenticator.class)
	@ClientRestriction(allowed = { AUTHENTICATOR_CLIENT_ID })
	@Path("deviceaudit")
	Response recordDeviceAuthorizationAudit(@Valid DeviceAuthorizationAudit audit);

	// Same shape as the device audit endpoint, at POST /client/tokensignedaudit with an
	// OAuth2TokenSignedAudit body.
	@POST
	@SecurityKey(CobraSecurityKeys.Authenticator.class)
	@ClientRestriction(allowed = { AUTHENTICATOR_CLIENT_ID })
	@Path("tokensignedaudit")
	Response recordOAuth2TokenSignedAudit(@Valid OAuth2TokenSignedAudit audit);

	// This GET and the DELETE below share /client/{digits}/versions and are told apart only by
	// HTTP method. Both list only the console client.
	@GET
	@Path("{clientid:\\d+}/versions")
	@ClientRestriction(allowed = { CONSOLE_CLIENT_ID })
	OAuth2ClientVersionUsages versionUsages(@PathParam("clientid") long id);

	@DELETE
	@Path("{clientid:\\d+}/versions")
	@ClientRestriction(allowed = { CONSOLE_CLIENT_ID })
	Response clearVersionUsages(@PathParam("clientid") long id);

	// Being void, the method answers 204 No Content under JAX-RS, which is the code its OpenAPI
	// text documents. Changing the return type would change that status.
	@PUT
	@Path("{clientid:\\d+}/status")
	@io.swagger.v3.oas.annotations.Operation(summary = "Updates the active status of the client application",
		description = "Updates the active status of the client application. The active flag is only updated when set.",
		responses = {
				@ApiResponse(responseCode = "204", description = "Client updated")
		},
		tags = "client")
	void updateClientApplicationStatus(@PathParam("clientid") long clientApplicationId,
			@Valid ClientApplicationStatus clientApplicationStatus);
}
