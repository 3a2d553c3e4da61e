/*
 * Read-only sub-resource for the rows of one imported document, reached through
 * ImportedDocumentResource.rows.
 */
package nl.brabezo.keyhub.servicecontract.resources;

import nl.brabezo.cobra.restcontract.annotation.Supports;
import nl.brabezo.cobra.restcontract.security.Operation;
import nl.brabezo.keyhub.servicecontract.annotations.ClassDefaultTag;
import nl.brabezo.keyhub.servicecontract.annotations.CrudOperation;
import nl.brabezo.keyhub.servicecontract.annotations.CrudOperations;
import nl.brabezo.keyhub.servicecontract.model.identitysource.ImportedRow;

/**
 * Only READ is listed, and the CRUD metadata defines just query and read, so no create, update or
 * delete is declared here.
 */
@Supports(Operation.READ)
@ClassDefaultTag("identitysource")
@CrudOperations(
		query = @CrudOperation(
				summary = "Query for imported rows for a document",
				description = "Query for imported rows in the imported document. The various query parameters can be used to filter the response."),
		read = @CrudOperation(
				summary = "Read a single imported row by id",
				description = "Returns the imported row identified by the id."))
public interface ImportedRowResource extends KeyHubCrudRestResource<ImportedRow>
{
	/**
	 * Matches the "row" suffix of the rows locator path.
	 */
	String SUB_RESOURCE_PATH = "row";
}
