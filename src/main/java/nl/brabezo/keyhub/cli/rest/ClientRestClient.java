/*
 * Fetches the client/me resource as an OAuth2Client and closes the response even when reading
 * fails.
 */
package nl.brabezo.keyhub.cli.rest;

import jakarta.ws.rs.core.Response;

import nl.brabezo.keyhub.servicecontract.model.client.OAuth2Client;

public class ClientRestClient extends AbstractRestClient
{
	public OAuth2Client me()
	{
		Response response = null;
		try
		{
			response = relative("client/me").get();
			return read(response, OAuth2Client.class);
		}
		finally
		{
			close(response);
		}
	}
}
