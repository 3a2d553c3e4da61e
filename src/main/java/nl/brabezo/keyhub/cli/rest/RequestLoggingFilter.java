/*
 * Times every client call for verbose logging. The request filter logs the method and URI and
 * stores the start time as a request property. The response filter reads that property back and
 * logs the elapsed milliseconds along with the status.
 */
package nl.brabezo.keyhub.cli.rest;

import jakarta.ws.rs.client.ClientRequestContext;
import jakarta.ws.rs.client.ClientRequestFilter;
import jakarta.ws.rs.client.ClientResponseContext;
import jakarta.ws.rs.client.ClientResponseFilter;

import nl.brabezo.keyhub.cli.ServiceAccess;

public class RequestLoggingFilter implements ClientRequestFilter, ClientResponseFilter, ServiceAccess
{
	private static final String REQUEST_START = "request-start";

	@Override
	public void filter(ClientRequestContext requestContext)
	{
		env().vlog("Start of client request: " + requestContext.getMethod() + " on " + requestContext.getUri().toASCIIString());
		long start = System.currentTimeMillis();
		requestContext.setProperty(REQUEST_START, start);
	}

	@Override
	public void filter(ClientRequestContext requestContext, ClientResponseContext responseContext)
	{
		// The unboxing cast assumes the request filter ran for this same request; without the
		// property, it throws a NullPointerException.
		long start = (long) requestContext.getProperty(REQUEST_START);
		env().vlog(String.format("End of client request (%dms): %s on %s, status %d", System.currentTimeMillis() - start,
				requestContext.getMethod(), requestContext.getUri().toASCIIString(), responseContext.getStatus()));
	}
}
