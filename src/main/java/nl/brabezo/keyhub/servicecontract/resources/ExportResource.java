/*
 * Declares one JAX-RS GET at /export that returns a previously prepared export as text/csv,
 * selected by the export query parameter.
 */
package nl.brabezo.keyhub.servicecontract.resources;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.media.Content;
import io.swagger.v3.oas.annotations.responses.ApiResponse;

import jakarta.ws.rs.GET;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.QueryParam;
import jakarta.ws.rs.core.Response;

import nl.brabezo.keyhub.servicecontract.annotations.ClassDefaultTag;

@Path("/export")
@ClassDefaultTag("miscellaneous")
public interface ExportResource extends KeyHubRestResource
{
	static final String RESOURCE_PATH = "/export";

	/**
	 * The token comes from ?export=..., and JAX-RS passes null when that parameter is absent, so
	 * an implementation must handle a null token. Returning a raw Response leaves the CSV body and
	 * status to the implementation.
	 */
	@GET
	@Produces("text/csv")
	@Operation(summary = "Downloads an export", description = "Downloads the export previously prepared.",
		responses = {
				@ApiResponse(responseCode = "200",
					description = "Export download",
					content = @Content(mediaType = "text/csv"))
		},
		tags = "miscellaneous")
	Response streamExport(@QueryParam("export") String token);
}
