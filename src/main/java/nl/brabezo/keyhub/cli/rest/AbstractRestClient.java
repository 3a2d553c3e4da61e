package nl.brabezo.keyhub.cli.rest;

import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.ObjectMapper;

import jakarta.ws.rs.ProcessingException;
import jakarta.ws.rs.client.Entity;
import jakarta.ws.rs.client.Invocation;
import jakarta.ws.rs.core.GenericType;
import jakarta.ws.rs.core.Response;
import jakarta.ws.rs.core.UriBuilder;

import java.io.IOException;
import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Optional;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import net.minidev.json.JSONObject;

import nl.brabezo.cobra.restcontract.http.RequestRange;
import nl.brabezo.cobra.restcontract.http.ResponseRange;
import nl.brabezo.cobra.restcontract.model.CobraError;
import nl.brabezo.cobra.restcontract.model.ErrorReport;
import nl.brabezo.cobra.restcontract.model.ILinkable;
import nl.brabezo.cobra.restcontract.model.LinkableWrapper;
import nl.brabezo.keyhub.cli.ServiceAccess;
import nl.brabezo.keyhub.cli.storage.StoredCredential;
import nl.brabezo.keyhub.servicecontract.http.Constants;
import nl.brabezo.keyhub.servicecontract.model.KeyHubError;
import nl.brabezo.keyhub.servicecontract.model.auth.AuthenticationAttribute;

/**
 * Base for KeyHub REST clients. Requests are built through relative or absolute, which attach the
 * bearer token. Every typed read checks the status code first, except reads of ErrorReport.
 */
public abstract class AbstractRestClient implements ServiceAccess
{
	/**
	 * Only a warning threshold. readAll keeps paging past it and prints the warning after every
	 * page once the collected list has reached this size.
	 */
	private static final int QUERY_LIMIT = 1000;

	/**
	 * Builds a {@link UriBuilder} for models services on the current KeyHub
	 * instance.
	 * 
	 * @param path
	 *            models-relative path to the resource
	 * @return URI of requested models resource
	 */
	protected UriBuilder resolve(String path)
	{
		// Fails before the active credential is read, so an unauthenticated call never builds a
		// URI.
		credentials().assertAuthenticatedToKeyHub();
		StoredCredential credential = credentials().getActiveCredential();
		return resolve(credential, path);
	}

	/**
	 * Builds a {@link UriBuilder} for models services on the specified KeyHub
	 * instance.
	 * 
	 * @param credential
	 *            KeyHub instance to query
	 * @param path
	 *            models-relative path to the resource
	 * @return URI of requested models resource
	 */
	protected UriBuilder resolve(StoredCredential credential, String path)
	{
		// Every models path is appended below the fixed keyhub/rest/v1 prefix of the credential's
		// instance URI.
		return UriBuilder.fromUri(credential.getUri()).path("keyhub/rest/v1").path(path);
	}

	/**
	 * Prepares a versioned Brabezo KeyHub JSON request at the given
	 * resource.
	 * 
	 * @param path
	 *            models-relative path to the resource
	 * @return HTTP invocation builder
	 */
	protected Invocation.Builder relative(String path)
	{
		return absolute(resolve(path).build());
	}

	/**
	 * Prepares a versioned Brabezo KeyHub JSON request at the given URI.
	 * 
	 * @param uri
	 *            URI of requested resource
	 * @return HTTP invocation builder
	 */
	protected Invocation.Builder absolute(URI uri)
	{
		// A token is acquired each time a request is prepared. The versioned Accept type makes the
		// server answer 406 on a version mismatch, which checkResponseCode turns into a readable
		// message.
		return restClientBuilder().getClient().target(uri)
			.request(Constants.KEYHUB_VERSIONED_JSON_TYPE)
			.header("Authorization", "Bearer " + credentials().aquireAccessToken());
	}

	/**
	 * Reads the given HTTP response payload as the specified type.
	 */
	protected <T> T read(Response response, GenericType<T> type)
	{
		// The status is checked before the body is read, so an error body is never mapped onto T.
		checkResponseCode(response);
		return response.readEntity(type);
	}

	/**
	 * Reads the given HTTP response payload as the specified type.
	 * 
	 * @throws ProcessingException
	 *             if the response status code indicates an error
	 * @throws RuntimeException
	 *             if the payload does not match the type
	 */
	protected <T> T read(Response response, Class<T> type)
	{
		// ErrorReport skips the check because it is used to read error bodies, such as the 401 in
		// retryWithReAuth; checking here would throw before the report could be read.
		if (!ErrorReport.class.equals(type))
		{
			checkResponseCode(response);
		}

		try
		{
			final ObjectMapper mapper = restClientBuilder().getMapper();
			// The body is mapped with the client's own ObjectMapper. IOException is wrapped so
			// callers need not declare it.
			return mapper.readValue(response.readEntity(String.class), type);
		}
		catch (IOException e)
		{
			throw new RuntimeException(e);
		}
	}

	/**
	 * Returns only the first item of the wrapped result and throws NoSuchElementException when
	 * there are none.
	 */
	protected <T extends ILinkable> T readFirst(Response response, Class<T> type)
	{
		checkResponseCode(response);

		try
		{
			final ObjectMapper mapper = restClientBuilder().getMapper();
			LinkableWrapper<T> wrapper = mapper.readValue(
				response.readEntity(String.class),
				mapper.getTypeFactory()
					.constructParametricType(LinkableWrapper.class, type));

			if (wrapper.getItems().isEmpty())
				throw new NoSuchElementException();

			return wrapper.getFirstAs(type);
		}
		catch (IOException e)
		{
			throw new RuntimeException(e);
		}
	}

	/**
	 * A 404 is treated as an error here.
	 */
	protected <T extends ILinkable, W extends LinkableWrapper<T>> List<T> readAll(
			URI uri, GenericType<W> wrapper)
	{
		return readAll(uri, wrapper, false);
	}

	/**
	 * Walks over all pages of the result that match the specified query.
	 * 
	 * @param uri
	 *            Endpoint to call
	 * @param wrapper
	 *            wrapper class to use
	 * @param notFoundToEmptyList
	 *            When true, interpret a 404 result as an empty list
	 * @return Full list of items
	 */
	protected <T extends ILinkable, W extends LinkableWrapper<T>> List<T> readAll(
			URI uri, GenericType<W> wrapper, boolean notFoundToEmptyList)
	{
		List<T> ret = new ArrayList<>();

		long index = 0;
		// Starts at the maximum so the loop runs at least once; the first Content-Range replaces
		// it with the real total.
		long total = Long.MAX_VALUE;
		while (index < total)
		{
			Response response = null;
			try
			{
				// Requests pages of 100 items from index onward, each carrying the vault session
				// header.
				response = absolute(uri)
					.header("brabezo-Vault-session",
						credentials().getVaultSession(true))
					.header("Range", new RequestRange(index, 100L))
					.get();

				if (notFoundToEmptyList
					&& response.getStatus() == Response.Status.NOT_FOUND.getStatusCode())
					return List.of();

				// Only 206 is accepted. Even a 200 with a full body is turned into an error.
				if (response.getStatus() != Response.Status.PARTIAL_CONTENT
					.getStatusCode())
					throw error(response);

				ret.addAll(read(response, wrapper).getWrapped());

				ResponseRange range = new ResponseRange(
					response.getHeaderString("Content-Range"));
				// The range end is inclusive. For a page covering items 0 to 99 of 250, index
				// becomes 100 and total becomes 250. The loop stops after the page ending at 249.
				index = range.getEnd() + 1;
				total = range.getTotalSize();
			}
			finally
			{
				// Runs on every exit from the page, including the 404 return and thrown errors.
				close(response);
			}

			if (ret.size() >= QUERY_LIMIT)
				env().err().println("Query limit of " + QUERY_LIMIT + " reached");
		}
		return ret;
	}

	/**
	 * With checkErrors false, an error body can still be read as a map. A blank body gives an
	 * empty map, and LinkedHashMap keeps the server's key order.
	 */
	protected Map<String, Object> toMap(Response response, boolean checkErrors)
	{
		if (checkErrors)
			checkResponseCode(response);
		try
		{
			final ObjectMapper mapper = restClientBuilder().getMapper();
			final JavaType mapType = mapper.getTypeFactory()
				.constructMapType(LinkedHashMap.class, String.class, Object.class);

			String responseContents = response.readEntity(String.class);
			if (responseContents.trim().isEmpty())
				return Collections.emptyMap();

			return mapper.readValue(responseContents, mapType);
		}
		catch (IOException e)
		{
			throw new RuntimeException(e);
		}
	}

	/**
	 * Retrieves the corresponding exception for the given error HTTP response
	 * and logs the appropriate information.
	 */
	protected ProcessingException error(Response response)
	{
		String errorStr = null;
		try
		{
			// Buffering lets the body be read twice, first as a String and then as an ErrorReport.
			response.bufferEntity();
			errorStr = response.readEntity(String.class);

			// Try to interpret the body as a JSON ErrorReport
			ErrorReport report = response.readEntity(ErrorReport.class);
			String appError = report.getApplicationError() != null
				? "(" + report.getApplicationError() + ") "
				: "";
			String errorMessage = "Server reported " + response.getStatus() + " "
				+ appError + response.getStatusInfo().getReasonPhrase() + ": "
				+ report.getException() + ": " + report.getMessage();
			// Details go only to the verbose log. The exception is returned, not thrown, so
			// callers write "throw error(response)".
			env().vlog(errorMessage);

			// Show detailed stack trace if available
			if (report.getStacktrace() != null && !report.getStacktrace().isEmpty())
				env().vlog(report.getStacktrace().stream()
					.collect(Collectors.joining("\n")));

			return new ProcessingException(errorMessage);
		}
		catch (Exception e)
		{
			// The body was not a readable ErrorReport, report the raw body instead
			return new ProcessingException("Server reported "
				+ response.getStatus() + " " + response.getStatusInfo().getReasonPhrase()
				+ ". Full error is " + errorStr);
		}
	}

	/**
	 * Attempts to perform a specific operation after renewing authentication
	 * with KeyHub.
	 * 
	 * @param response
	 *            in error response to disect and to confirm it is an
	 *            authentication error
	 * @param retry
	 *            to call when re-authentication was successful
	 * @return if the action was successfully executed from a
	 *         {@link Response.Status#UNAUTHORIZED} when no re-authentication is
	 *         required an empty result is returned. In case an authentication
	 *         flow was required, then the result will contain the result of the
	 *         supplier. In case the original response status yielded another
	 *         error than a re-authentication required error, then the original
	 *         response is parsed through {@link #error(Response)}.
	 */
	protected <T> Optional<T> retryWithReAuth(Response response, Supplier<T> retry)
	{
		// Only the four login or vault-unlock application errors trigger re-authentication. Any
		// other 401 falls through to checkResponseCode and is thrown. A non-error status gives an
		// empty result.
		if (response.getStatus() == Response.Status.UNAUTHORIZED.getStatusCode())
		{
			ErrorReport error = read(response, ErrorReport.class);
			if (CobraError.USERNAME_PASSWORD_TOKEN_LOGIN_REQUIRED.name()
				.equals(error.getApplicationError())
				|| CobraError.USERNAME_PASSWORD_LOGIN_REQUIRED.name()
					.equals(error.getApplicationError())
				|| CobraError.FEDERATED_LOGIN_REQUIRED.name()
					.equals(error.getApplicationError())
				|| KeyHubError.VAULT_NOT_UNLOCKED.name()
					.equals(error.getApplicationError()))
			{

				// The application error and its parameters, as a JSON string, are handed to token
				// acquisition so it can run the matching login flow.
				Map<String, List<String>> parameters = new HashMap<>();
				parameters.put(AuthenticationAttribute.ERROR.getName(),
					Collections.singletonList(error.getApplicationError()));
				parameters.put(AuthenticationAttribute.ERROR_INFO.getName(),
					Collections.singletonList(new JSONObject(
						error.getApplicationErrorParameters()).toJSONString()));

				credentials().aquireAccessToken(parameters);
				// The supplier may call back into this method, as rotateTokenPassword does.
				return Optional.of(retry.get());
			}
		}

		checkResponseCode(response);
		return Optional.empty();
	}

	/**
	 * Wraps the given object as a versioned JSON entity.
	 */
	protected <T> Entity<T> json(T linkable)
	{
		return Entity.entity(linkable, Constants.KEYHUB_VERSIONED_JSON_TYPE);
	}

	/**
	 * Closes the given response.
	 */
	protected void close(Response response)
	{
		if (response != null)
		{
			response.close();
		}
	}

	/**
	 * Check if the response has an error code, if so, throw a
	 * {@link ProcessingException}.
	 */
	protected void checkResponseCode(Response response)
	{
		// Checked before the family test because 406 is itself a client error and would otherwise
		// get the generic message.
		if (response.getStatus() == Response.Status.NOT_ACCEPTABLE.getStatusCode())
		{
			throw new IllegalArgumentException(
				"Version mismatch, check if your CLI version matches that of Brabezo KeyHub.");
		}

		// Only 4xx and 5xx throw. 1xx, 2xx and 3xx pass.
		if (Response.Status.Family.SERVER_ERROR.equals(response.getStatusInfo().getFamily())
			|| Response.Status.Family.CLIENT_ERROR.equals(response.getStatusInfo().getFamily()))
		{
			throw error(response);
		}
	}
}
