/*
 * Stand-in for the Brabezo KeyHub server, used by tests and for trying the CLI; not the real
 * server.
 */
package nl.brabezo.keyhub.stub;

import java.util.Map;

/**
 * A failed request. Under keyhub/rest/v1 it is answered as an ErrorReport; under login/oauth2 as
 * an OAuth error object, its code then being the OAuth "error".
 */
final class StubError extends RuntimeException
{
	private static final long serialVersionUID = 1L;

	final int status;

	/**
	 * The applicationError of an ErrorReport, or the "error" of an OAuth answer; may be null for
	 * an ErrorReport.
	 */
	final String code;

	final Map<String, String> parameters;

	final boolean oauth;

	private StubError(int status, String code, String message, Map<String, String> parameters,
			boolean oauth)
	{
		super(message);
		this.status = status;
		this.code = code;
		this.parameters = parameters;
		this.oauth = oauth;
	}

	/**
	 * An ErrorReport without application error.
	 */
	static StubError rest(int status, String message)
	{
		return new StubError(status, null, message, Map.of(), false);
	}

	/**
	 * An ErrorReport that names an application error, such as VAULT_NOT_UNLOCKED.
	 */
	static StubError application(int status, String applicationError, String message,
			Map<String, String> parameters)
	{
		return new StubError(status, applicationError, message, parameters, false);
	}

	/**
	 * An OAuth error object: {"error": code, "error_description": message}.
	 */
	static StubError oauth(int status, String error, String description)
	{
		return new StubError(status, error, description, Map.of(), true);
	}
}
