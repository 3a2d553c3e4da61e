/*
 * Declares the /identitysource contract. CRUD, including delete, comes from
 * KeyHubCrudRestResource<IdentitySource>, plus a LAST_IMPORT additional object, a sync trigger,
 * and a locator that passes /identitysource/{id}/document requests to ImportedDocumentResource.
 * Both per-source templates accept digits-only ids but name the segment differently
 * (identitysourceid, sourceid), so each @PathParam must match its own method's template.
 */
package nl.brabezo.keyhub.servicecontract.resources;

import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.PathParam;

import nl.brabezo.cobra.restcontract.annotation.Supports;
import nl.brabezo.cobra.restcontract.model.AdditionalObjectKey;
import nl.brabezo.cobra.restcontract.security.Operation;
import nl.brabezo.keyhub.servicecontract.annotations.ClassDefaultTag;
import nl.brabezo.keyhub.servicecontract.annotations.CrudOperation;
import nl.brabezo.keyhub.servicecontract.annotations.CrudOperations;
import nl.brabezo.keyhub.servicecontract.model.identitysource.IdentitySource;
import nl.brabezo.keyhub.servicecontract.model.identitysource.ImportedDocument;

/**
 * Resource for managing identity sources in KeyHub.
 * <p>
 * Resource path: <code>/identitysource</code>
 */
@Path(IdentitySourceResource.RESOURCE_PATH)
@Supports({Operation.CREATE, Operation.READ, Operation.UPDATE, Operation.DELETE})
@ClassDefaultTag("identitysource")
@CrudOperations(
		create = @CrudOperation(
				summary = "Creates one or more new identity sources",
				description = "Creates one or more new identity sources and returns the newly created sources."),
		query = @CrudOperation(
				summary = "Query for identity sources in Brabezo KeyHub",
				description = "Query for all identity sources in Brabezo KeyHub. The various query parameters can be used to filter the response."),
		read = @CrudOperation(
				summary = "Read a single identity source by id",
				description = "Returns the identity source identified by the id."),
		update = @CrudOperation(
				summary = "Update an identity source",
				description = "Updates the identity source identified by the id."),
		delete = @CrudOperation(
				summary = "Delete an identity source",
				description = "Permanently removes the identity source identified by the id. This cannot be undone."))
public interface IdentitySourceResource extends KeyHubCrudRestResource<IdentitySource>
{
	// Root path; ImportedDocumentResource and ImportedRowResource sit beneath it through the
	// documents locator, so changing it moves their paths too.
	String RESOURCE_PATH = "/identitysource";
	// Typed key that attaches a single ImportedDocument, not a list, under the name "lastImport";
	// a void sync method, like other void methods, is answered with 204 No Content by JAX-RS.
	AdditionalObjectKey<ImportedDocument> LAST_IMPORT = new AdditionalObjectKey<>("lastImport");

	/**
	 * Immediately trigger a synchronization of the identity source.
	 * 
	 * @param identitySourceId A valid identity source id.
	 */
	@POST
	@Path("{identitysourceid:\\d+}/sync")
	@io.swagger.v3.oas.annotations.Operation(
			summary = "Trigger a full synchronization of an identity source",
			description = "Perform a full synchronization of the identity source specified by the given id. The synchronization runs in the background.",
			responses =
			{@io.swagger.v3.oas.annotations.responses.ApiResponse(
					responseCode = "204",
					description = "Synchronization started")})
	void sync(@PathParam("identitysourceid") long identitySourceId);

	/**
	 * Return the sub-resource for managing the imported documents for an IdentitySource.
	 * 
	 * @param identitySourceId the id of the identitysource
	 * @return the sub-resource
	 */
	@Path("{sourceid:\\d+}/document")
	ImportedDocumentResource documents(@PathParam("sourceid") long identitySourceId);
}
