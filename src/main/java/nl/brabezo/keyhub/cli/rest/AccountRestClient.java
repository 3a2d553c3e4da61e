/*
 * Calls the account endpoints of the active KeyHub instance to fetch the signed-in account, read
 * and rotate its token password, look up accounts by UUID, read or change provisioning status, and
 * run paged account queries. Each single-request method sends one request through relative or
 * absolute, which adds the bearer token, parses the reply with read, and closes the response in a
 * finally block. The query method instead hands paging to readAll.
 */
package nl.brabezo.keyhub.cli.rest;

import com.google.common.base.Strings;

import jakarta.ws.rs.client.Entity;
import jakarta.ws.rs.core.GenericType;
import jakarta.ws.rs.core.Response;
import jakarta.ws.rs.core.UriBuilder;

import java.util.List;
import java.util.NoSuchElementException;
import java.util.Optional;
import java.util.UUID;

import nl.brabezo.keyhub.servicecontract.http.Constants;
import nl.brabezo.keyhub.servicecontract.model.SegmentedLinkableWrapper;
import nl.brabezo.keyhub.servicecontract.model.auth.Account;
import nl.brabezo.keyhub.servicecontract.model.provisioning.ProvisioningStatus;
import nl.brabezo.keyhub.servicecontract.model.provisioning.TokenPassword;

public class AccountRestClient extends AbstractRestClient
{
	/**
	 * The anonymous subclass keeps the generic argument at runtime so the JAX-RS reader can decode
	 * the paged wrapper of accounts; both get and query use it.
	 */
	private static final GenericType<SegmentedLinkableWrapper<Account>> WRAPPER_TYPE =
		new GenericType<SegmentedLinkableWrapper<Account>>()
		{
		};

	public Account me()
	{
		Response response = null;
		try
		{
			response = relative("account/me").get();
			return read(response, Account.class);
		}
		finally
		{
			close(response);
		}
	}

	public TokenPassword getTokenPassword()
	{
		Response response = null;
		try
		{
			response = relative("account/provisioning/tokenpwd").get();
			// A 409 is checked before read, because read would otherwise turn it into a generic
			// ProcessingException.
			if (response.getStatus() == Response.Status.CONFLICT.getStatusCode())
			{
				throw new IllegalStateException("Rotating password is not enabled.");
			}

			return read(response, TokenPassword.class);
		}
		finally
		{
			close(response);
		}
	}

	public boolean rotateTokenPassword()
	{
		Response response = null;
		try
		{
			// method("POST") sends a POST without a request body.
			response = relative("account/provisioning/rotatepwd").method("POST");
			if (response.getStatus() == Response.Status.CONFLICT.getStatusCode())
			{
				throw new IllegalStateException("Rotating password is not enabled.");
			}

			// On a 401 that asks for a login or an unlocked vault, retryWithReAuth renews the
			// token and calls this method again, returning that result; other error statuses are
			// thrown from inside it, and otherwise it is empty.
			Optional<Boolean> retry = retryWithReAuth(response, this::rotateTokenPassword);
			if (retry.isPresent())
				return retry.get();

			// Only 200 counts as success, so another 2xx status such as 204 is still reported
			// through error.
			if (response.getStatus() != Response.Status.OK.getStatusCode())
			{
				throw error(response);
			}
			return true;
		}
		finally
		{
			close(response);
		}
	}

	public Account get(UUID uuid)
	{
		Response response = null;
		try
		{
			response = absolute(
				resolve("account").queryParam("uuid", "{uuid}").resolveTemplate("uuid", uuid)
					.build())
				.get();
			// read throws on a 4xx or 5xx status, so an empty item list here means no match or no
			// access.
			SegmentedLinkableWrapper<Account> accounts = read(response, WRAPPER_TYPE);
			if (accounts.getItems().isEmpty())
			{
				throw new NoSuchElementException(
					"No accounts with UUID '" + uuid + "' exists or permission denied.");
			}
			return accounts.getFirstAs(Account.class);
		}
		finally
		{
			close(response);
		}
	}

	/**
	 * Gets ALL provisioned groups or all groups matching the specified filter.
	 * 
	 * @param filter
	 *            optional filter on the group name or UUID
	 * @param groupUUID
	 *            optional UUID of a single group
	 */
	public ProvisioningStatus getProvisioningStatus(String filter, UUID groupUUID)
	{
		Response response = null;
		try
		{
			// A null or empty filter or a null UUID leaves that filter out.
			UriBuilder uriBuilder = resolve("account/provisioning");
			if (!Strings.isNullOrEmpty(filter))
				uriBuilder = uriBuilder.queryParam("filter", "{filter}")
					.resolveTemplate("filter", filter);

			if (groupUUID != null)
				uriBuilder = uriBuilder.queryParam("groupUuid", "{groupUuid}")
					.resolveTemplate("groupUuid", groupUUID.toString());

			response = absolute(uriBuilder.build()).get();
			return read(response, ProvisioningStatus.class);
		}
		finally
		{
			close(response);
		}
	}

	public ProvisioningStatus updateProvisioningStatus(ProvisioningStatus status,
			String reason)
	{
		Response response = null;
		try
		{
			UriBuilder uriBuilder = resolve("account/provisioning");
			if (!Strings.isNullOrEmpty(reason))
				uriBuilder = uriBuilder.queryParam("reason", "{reason}")
					.resolveTemplate("reason", reason);

			response = absolute(uriBuilder.build())
				.put(Entity.entity(status, Constants.KEYHUB_VERSIONED_JSON_TYPE));

			// The 401 check comes first to give its specific message; any other non-200 status
			// then throws IllegalStateException, so read's own status check never fires.
			if (response.getStatus() == Response.Status.UNAUTHORIZED.getStatusCode())
			{
				throw new IllegalStateException(
					"Server refused provisioning update with a HTTP 401. Please note that if you provision a group for the first time, you need to do so via the web console.");
			}
			if (response.getStatus() != Response.Status.OK.getStatusCode())
			{
				throw new IllegalStateException(
					"Server gave HTTP " + response.getStatus());
			}

			return read(response, ProvisioningStatus.class);
		}
		finally
		{
			close(response);
		}
	}

	public List<Account> query(String name, UUID uuid, String matches, String query)
	{
		UriBuilder uriBuilder = resolve("/account");
		// Only null skips the name and query filters, so an empty string is still sent, while an
		// empty matches value is left out.
		if (name != null)
			uriBuilder = uriBuilder.queryParam("username", "{name}")
				.resolveTemplate("name", name);

		if (uuid != null)
			uriBuilder = uriBuilder.queryParam("uuid", "{uuid}").resolveTemplate("uuid",
				uuid);

		if (!Strings.isNullOrEmpty(matches))
			uriBuilder = uriBuilder.queryParam("usernameContains", "{matches}")
				.resolveTemplate("matches", matches);

		if (query != null)
			uriBuilder = uriBuilder.queryParam("q", "{query}").resolveTemplate("query",
				query);

		// Sort on username so paging yields a stable order
		uriBuilder = uriBuilder.queryParam("sort", "asc-username");
		// readAll asks for 100 items per Range request until Content-Range reports the total; a
		// 404 is not turned into an empty list here.
		return readAll(uriBuilder.build(), WRAPPER_TYPE);
	}
}
