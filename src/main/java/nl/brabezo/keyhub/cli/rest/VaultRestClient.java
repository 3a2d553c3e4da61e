/*
 * Reads, writes, deletes, moves, searches and exports vault records over REST, building each
 * request URI from a vault holder URI plus a vault/record path. getRecord, writeRecord,
 * doTransferRecord and startExport send the vault session from credentials() as a header; the UUID
 * lookup and the delete do not. Single-record lookups ask for a one-item Range and expect 206
 * Partial Content, turning an empty page into IllegalStateException. removeRecord and
 * transferRecord first resolve the record by UUID through fetchRecord, then act on its self link.
 * Unexpected statuses end in the exception built by error(resp).
 */
package nl.brabezo.keyhub.cli.rest;

import com.google.common.base.Strings;

import jakarta.ws.rs.HttpMethod;
import jakarta.ws.rs.core.GenericType;
import jakarta.ws.rs.core.Response;
import jakarta.ws.rs.core.UriBuilder;

import java.io.InputStream;
import java.net.URI;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Optional;
import java.util.UUID;

import nl.brabezo.cobra.restcontract.http.RequestRange;
import nl.brabezo.cobra.restcontract.model.ErrorReport;
import nl.brabezo.cobra.restcontract.model.LinkableWrapper;
import nl.brabezo.keyhub.cli.storage.StoredCredential;
import nl.brabezo.keyhub.servicecontract.model.KeyHubError;
import nl.brabezo.keyhub.servicecontract.model.vault.MoveVaultRecord;
import nl.brabezo.keyhub.servicecontract.model.vault.MoveVaultRecordAction;
import nl.brabezo.keyhub.servicecontract.model.vault.VaultRecord;
import nl.brabezo.keyhub.servicecontract.model.vault.VaultSecretType;
import nl.brabezo.keyhub.servicecontract.resources.KeyHubCrudRestResource;
import nl.brabezo.keyhub.servicecontract.resources.VaultRecordResource;

public class VaultRestClient extends AbstractRestClient
{
	/**
	 * Super type token that keeps the generic wrapper type of VaultRecord items despite erasure;
	 * shared by getVault and query for readAll.
	 */
	private static final GenericType<LinkableWrapper<VaultRecord>> WRAPPER_TYPE =
		new GenericType<>()
		{};

	public VaultRestClient()
	{
	}

	/**
	 * Lists the holder's vault records through readAll, asking for audit, vault holder, share
	 * summary and password metadata as additional data, but not secrets.
	 */
	public List<VaultRecord> getVault(URI holder)
	{
		Response resp = null;
		try
		{
			UriBuilder uribuilder =
				UriBuilder.fromUri(holder)
					.path("vault")
					.path("record")
					.queryParam("additional", KeyHubCrudRestResource.AUDIT.getName())
					.queryParam("additional", VaultRecordResource.VAULTHOLDER.getName())
					.queryParam("additional", VaultRecordResource.SHARE_SUMMARY.getName())
					.queryParam("additional",
						VaultRecordResource.PASSWORD_METADATA.getName());

			return readAll(uribuilder.build(), WRAPPER_TYPE, true);
		}
		finally
		{
			close(resp);
		}
	}

	/**
	 * Looks up one record, including its secrets, by a free-form search query. The query is passed
	 * to build, so the builder encodes it into the q parameter; a query that matches nothing
	 * throws IllegalStateException naming it.
	 */
	public VaultRecord getRecord(URI holder, String query)
	{
		Response resp = null;
		try
		{
			URI vaultRecordURI =
				UriBuilder.fromUri(holder)
					.path("vault")
					.path("record")
					.queryParam("q", "{query}")
					.queryParam("additional", KeyHubCrudRestResource.AUDIT.getName())
					.queryParam("additional", VaultRecordResource.VAULTHOLDER.getName())
					.queryParam("additional", VaultRecordResource.SHARE_SUMMARY.getName())
					.queryParam("additional",
						VaultRecordResource.PASSWORD_METADATA.getName())
					.queryParam("additional", VaultRecordResource.SECRETS.getName())
					.build(query);

			// RequestRange(0, 1) limits the server to the first match, and the vault session
			// header is sent along with the request for secrets.
			resp =
				absolute(vaultRecordURI)
					.header("brabezo-Vault-session",
						credentials().getVaultSession(true))
					.header("Range", new RequestRange(0, 1))
					.get();

			// A 401 body is read as an ErrorReport: a locked vault and any other application error
			// both become IllegalStateException, with different messages.
			if (resp.getStatus() == Response.Status.UNAUTHORIZED.getStatusCode())
			{
				ErrorReport report = read(resp, ErrorReport.class);
				if (KeyHubError.VAULT_NOT_UNLOCKED.name()
					.equals(report.getApplicationError()))
				{
					throw new IllegalStateException("Vault not unlocked.");
				}
				else
				{
					throw new IllegalStateException("Unexpected error: "
						+ report.getApplicationError());
				}
			}
			else if (resp.getStatus() == Response.Status.CONFLICT.getStatusCode())
			{
				// A 409 throws here only for activation required; any other conflict falls through
				// to error(resp) below because its status is not 206.
				ErrorReport report = read(resp, ErrorReport.class);
				if (KeyHubError.VAULT_ACTIVATION_REQUIRED.name()
					.equals(report.getApplicationError()))
				{
					throw new IllegalStateException(
						"To read vault records for this group, the group must first be activated.");
				}
			}

			// Only 206 counts as success; readFirst takes the first item of the page, and an empty
			// page surfaces as NoSuchElementException.
			if (resp.getStatus() == Response.Status.PARTIAL_CONTENT.getStatusCode())
			{
				try
				{
					return readFirst(resp, VaultRecord.class);
				}
				catch (NoSuchElementException nsee)
				{
					throw new IllegalStateException("No record with " + query
						+ " exists.", nsee);
				}
			}

			throw error(resp);
		}
		finally
		{
			close(resp);
		}
	}

	/**
	 * Creates the record when it has no self link yet, otherwise updates it in place. For example,
	 * a new record with self() null is POSTed inside a LinkableWrapper to holder/vault/record and
	 * the first item of the response is returned, while a fetched record is PUT unwrapped to its
	 * own href and the body is read as one VaultRecord.
	 */
	public VaultRecord writeRecord(URI holder, VaultRecord record)
	{
		if (record.self() == null)
		{
			URI endpoint = UriBuilder.fromUri(holder).path("vault").path("record").build();

			return readFirst(absolute(endpoint)
				.header("brabezo-Vault-session", credentials().getVaultSession(true))
				.post(json(new LinkableWrapper<>(record))), VaultRecord.class);
		}

		return read(absolute(record.self().getHref())
			.header("brabezo-Vault-session", credentials().getVaultSession(true))
			.put(json(record)), VaultRecord.class);
	}

	/**
	 * The record is looked up first because deletion targets its self link, not the UUID. A
	 * refused delete throws.
	 */
	public void removeRecord(URI vaultholder, UUID recordUuid)
	{
		Response resp = null;
		try
		{
			VaultRecord record = fetchRecord(vaultholder, recordUuid);
			resp = absolute(record.self().getHref()).delete();
			checkResponseCode(resp);
		}
		finally
		{
			close(resp);
		}
	}

	/**
	 * Resolves the record by UUID, then POSTs a move request to its self link plus /move. A null
	 * target UUID leaves that side of the request null instead of fetching an account or group.
	 */
	public void transferRecord(URI vaultholder, UUID recordUuid, MoveVaultRecordAction action, UUID targetAccountUuid, UUID targetGroupUuid) {
			VaultRecord record = fetchRecord(vaultholder, recordUuid);

			MoveVaultRecord moveRequest = new MoveVaultRecord();
			moveRequest.setAction(action);
			moveRequest.setAccount(targetAccountUuid == null ? null : accountClient().get(targetAccountUuid));
			moveRequest.setGroup(targetGroupUuid == null ? null : groupClient().get(targetGroupUuid));

			URI moveEndpoint = UriBuilder.fromUri(record.self().getHref()).path("move").build();
			doTransferRecord(moveRequest, moveEndpoint);
	}

	/**
	 * Returns true only after a 204 No Content; every other outcome either returns a retried
	 * result or throws.
	 */
	public boolean doTransferRecord(MoveVaultRecord moveRequest, URI recordPostURI) {
			Response resp = null;
			try {
				resp = absolute(recordPostURI)
					.header("brabezo-Vault-session", credentials().getVaultSession(true))
					.post(json(moveRequest));

				// When retryWithReAuth yields a value, that value comes from running this same
				// method again, and it is returned without inspecting this response further.
				Optional<Boolean> ret = retryWithReAuth(resp, () -> doTransferRecord(moveRequest, recordPostURI));
				if (ret.isPresent())
					return ret.get();

				// A 409 with activation required gets a specific message; other conflicts fail the
				// 204 check below and throw error(resp).
				if (resp.getStatus() == Response.Status.CONFLICT.getStatusCode()) {
					ErrorReport report = read(resp, ErrorReport.class);
					if (KeyHubError.VAULT_ACTIVATION_REQUIRED.name().equals(report.getApplicationError())) {
							throw new IllegalStateException("To read vault records for this group, the group must first be activated.");
					}
				}

				if (Response.Status.NO_CONTENT.getStatusCode() != resp.getStatus()) {
					throw error(resp);
				}
			} finally {
				close(resp);
			}

			return true;
	}

	/**
	 * Finds a record by UUID using a q filter of the form uuid='<uuid>', without the vault session
	 * header. It returns the first item of a 206 page; any other status throws error(resp), and an
	 * empty page throws IllegalStateException.
	 */
	public VaultRecord fetchRecord(URI holder, UUID recordUuid)
	{
		Response resp = null;
		VaultRecord record = null;
		try
		{
			URI recordURI =
				UriBuilder.fromUri(holder)
					.path("vault")
					.path("record")
					.queryParam("q", "{query}")
					.build("uuid='" + recordUuid + "'");

			resp = absolute(recordURI).header("Range", new RequestRange(0, 1)).get();

			if (resp.getStatus() != Response.Status.PARTIAL_CONTENT.getStatusCode())
			{
				throw error(resp);
			}

			try
			{
				record = readFirst(resp, VaultRecord.class);
			}
			catch (NoSuchElementException nsee)
			{
				throw new IllegalStateException("No record with uuid='" + recordUuid
					+ "' exists.", nsee);
			}
		}
		finally
		{
			close(resp);
		}
		return record;
	}

	/**
	 * Searches records across every vault the active credential can reach, through the top-level
	 * vaultrecord resource. Each non-null filter adds one parameter; matches is also skipped when
	 * empty, while an empty name is still sent.
	 */
	public List<VaultRecord> query(
		String name,
		UUID uuid,
		String matches,
		String query,
		VaultSecretType type)
	{
		UriBuilder uriBuilder =
			resolve("/vaultrecord")
				.queryParam("additional", VaultRecordResource.VAULTHOLDER.getName())
				.queryParam("additional", VaultRecordResource.SHARE_SUMMARY.getName())
				.queryParam("additional", VaultRecordResource.PASSWORD_METADATA.getName());

		StoredCredential credential = credentials().getActiveCredential();
		// Client-credentials logins filter by accessibleByClient and account logins by
		// accessibleByAccount; both take the id from getAuthPartyId.
		if (credential.isClientCredentialsGrant())
		{
			Long clientId = credential.getAuthPartyId();
			uriBuilder = uriBuilder.queryParam("accessibleByClient", clientId);
		}
		else
		{
			Long accountId = credential.getAuthPartyId();
			uriBuilder = uriBuilder.queryParam("accessibleByAccount", accountId);
		}
		if (name != null)
			uriBuilder =
				uriBuilder.queryParam("name", "{name}").resolveTemplate("name", name);
		if (uuid != null)
			uriBuilder =
				uriBuilder.queryParam("uuid", "{uuid}").resolveTemplate("uuid", uuid);
		if (!Strings.isNullOrEmpty(matches))
			uriBuilder =
				uriBuilder.queryParam("nameContains", "{matches}").resolveTemplate(
					"matches",
					matches);
		if (query != null)
			uriBuilder = uriBuilder.queryParam("q", "{query}").resolveTemplate("query",
				query);
		if (type != null)
			uriBuilder = uriBuilder.queryParam("type", type);

		// Two sort values are sent, vault name first and then record name, so records are ordered
		// by name within each vault.
		uriBuilder = uriBuilder.queryParam("sort", "asc-vaultName", "asc-name");

		return readAll(uriBuilder.build(), WRAPPER_TYPE);
	}

	/**
	 * Asks the server to start an export of the holder's records sorted by name. Success is 202
	 * Accepted, and the Location header becomes the returned URI that export later fetches.
	 */
	public URI startExport(URI vaultHolderURI)
	{
		Response resp = null;
		try
		{
			UriBuilder builder =
				UriBuilder.fromUri(vaultHolderURI)
					.path("vault/record/export")
					.queryParam("sort", "asc-name");

			resp =
				absolute(builder.build())
					.header("brabezo-Vault-session", credentials().getVaultSession(true))
					.method(HttpMethod.POST);

			// A value from retryWithReAuth comes from re-running startExport and is returned
			// directly.
			Optional<URI> ret = retryWithReAuth(resp, () -> {
				return startExport(vaultHolderURI);
			});
			if (ret.isPresent()) {
				return ret.get();
			}

			if (Response.Status.ACCEPTED.getStatusCode() != resp.getStatus())
			{
				throw error(resp);
			}

			return URI.create(resp.getHeaderString("Location"));
		}
		finally
		{
			close(resp);
		}
	}

	/**
	 * Downloads the export as text/csv through the raw client rather than absolute. Only the path
	 * and query of exportURI are kept; they are appended to the active credential's URI, so a
	 * Location of /x/export/7?p=1 on any host is fetched as that credential URI plus
	 * /x/export/7?p=1. On 200 the body stream goes to the caller, who must close it.
	 */
	public InputStream export(URI exportURI)
	{
		Response resp =
			restClientBuilder()
				.getClient()
				.target(UriBuilder.fromUri(credentials().getActiveCredential().getUri())
					.path(exportURI.getPath())
					.replaceQuery(exportURI.getQuery())
					.build())
				.request("text/csv")
				.get();

		if (Response.Status.OK.getStatusCode() == resp.getStatus())
		{
			return resp.readEntity(InputStream.class);
		}
		throw error(resp);
	}
}
