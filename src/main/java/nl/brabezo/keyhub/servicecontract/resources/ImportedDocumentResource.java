/*
 * Declares the imported-document sub-resource reached through IdentitySourceResource.documents, so
 * every path here is relative to /identitysource/{id}/document. It supports create, read and
 * delete but no update. It adds a raw CSV upload endpoint and hands /{documentid}/row requests to
 * ImportedRowResource.
 */
package nl.brabezo.keyhub.servicecontract.resources;

import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.PathParam;
import jakarta.ws.rs.core.Response;

import nl.brabezo.cobra.restcontract.annotation.Supports;
import nl.brabezo.cobra.restcontract.security.Operation;
import nl.brabezo.keyhub.servicecontract.annotations.ClassDefaultTag;
import nl.brabezo.keyhub.servicecontract.annotations.CrudOperation;
import nl.brabezo.keyhub.servicecontract.annotations.CrudOperations;
import nl.brabezo.keyhub.servicecontract.model.identitysource.ImportedDocument;

/**
 * Sub-resource of IdentitySource, for managing ImportedDocuments.
 * <p>
 * Resource path: <code>/identitysource/{identitysourceid}/document</code>
 */
@Supports({Operation.CREATE, Operation.READ, Operation.DELETE})
@ClassDefaultTag("identitysource")
@CrudOperations(
		create = @CrudOperation(
				summary = "Creates one or more new imported documents",
				description = "Creates one or more new imported documents and returns the newly created documentes."),
		query = @CrudOperation(
				summary = "Query for imported documents in Brabezo KeyHub",
				description = "Query for imported documents in Brabezo KeyHub for the identitysource. The various query parameters can be used to filter the response."),
		read = @CrudOperation(
				summary = "Read a single imported document by id",
				description = "Returns the imported document identified by the id."),
		delete = @CrudOperation(
				summary = "Delete an imported document",
				description = "Permanently removes the imported document identified by the id. This cannot be undone."))
public interface ImportedDocumentResource extends KeyHubCrudRestResource<ImportedDocument>
{
	// Matches the last segment of the locator path "{sourceid}/document" in
	// IdentitySourceResource; the interface has no @Path of its own.
	String SUB_RESOURCE_PATH = "document";

	// Consumes only text/csv, and the body arrives as raw bytes, so no character decoding happens
	// before the implementation sees it. The literal "import" segment cannot match the digits-only
	// {documentid} template. Returns a Response so the implementation can set the 201 status
	// itself.
	@POST
	@Path("import")
	@Consumes("text/csv")
	@io.swagger.v3.oas.annotations.Operation(
			tags = "identitysource",
			summary = "Imports a CSV file",
			description = "Imports the provided CSV file.",
			responses =
			{@io.swagger.v3.oas.annotations.responses.ApiResponse(
					responseCode = "201",
					description = "CSV file imported")})
	Response importFile(byte[] csvFile);

	/**
	 * Return the sub-resource for imported rows.
	 * 
	 * @param documentId the id of the imported document
	 * @return the sub-resource
	 */
	@Path("{documentid:\\d+}/row")
	ImportedRowResource rows(@PathParam("documentid") long documentId);
}
