/*
 * Declares the read-only /info endpoint that returns a VersionInfo.
 */
package nl.brabezo.keyhub.servicecontract.resources;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.media.Content;
import io.swagger.v3.oas.annotations.media.Schema;
import io.swagger.v3.oas.annotations.responses.ApiResponse;

import jakarta.ws.rs.GET;
import jakarta.ws.rs.Path;

import nl.brabezo.keyhub.servicecontract.annotations.ClassDefaultTag;
import nl.brabezo.keyhub.servicecontract.model.simple.VersionInfo;

/**
 * Service Contract resource for the /info resource path.
 */
@Path(InfoResource.RESOURCE_PATH)
@ClassDefaultTag("miscellaneous")
public interface InfoResource extends KeyHubRestResource
{
	String RESOURCE_PATH = "/info";

	@GET
	@Operation(
			summary = "Get information about Brabezo KeyHub",
			description = "Returns information about Brabezo KeyHub: the version and the supported API versions.",
			responses =
			{@ApiResponse(
					responseCode = "200",
					description = "Version info",
					content = @Content(schema = @Schema(implementation = VersionInfo.class)))})
	VersionInfo getInfo();
}
