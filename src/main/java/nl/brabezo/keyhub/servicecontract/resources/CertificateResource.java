/*
 * Declares the JAX-RS contract for global trusted certificates under /certificate. Create, read,
 * update and delete come from the inherited KeyHubCrudRestResource methods, with OpenAPI text from
 * @CrudOperations. One extra POST endpoint, fetch, takes a CertificateLocation body and returns
 * certificates in a LinkableWrapper. Its caller list reuses client id constants from
 * ClientResource, so a change to those constants also changes this contract.
 */
package nl.brabezo.keyhub.servicecontract.resources;

import jakarta.validation.Valid;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;

import nl.brabezo.cobra.restcontract.annotation.Supports;
import nl.brabezo.cobra.restcontract.model.LinkableWrapper;
import nl.brabezo.cobra.restcontract.security.Operation;
import nl.brabezo.keyhub.servicecontract.annotations.ClassDefaultTag;
import nl.brabezo.keyhub.servicecontract.annotations.ClientRestriction;
import nl.brabezo.keyhub.servicecontract.annotations.CrudOperation;
import nl.brabezo.keyhub.servicecontract.annotations.CrudOperations;
import nl.brabezo.keyhub.servicecontract.model.certificate.Certificate;
import nl.brabezo.keyhub.servicecontract.model.certificate.CertificateLocation;

@Path("/certificate")
@Supports({
		Operation.READ,
		Operation.CREATE,
		Operation.UPDATE,
		Operation.DELETE })
@ClassDefaultTag("miscellaneous")
@CrudOperations(
		read = @CrudOperation(summary = "Read a single global trusted certificate by id",
			description = "Returns the global trusted certificate identified by the id."),
		query = @CrudOperation(summary = "Query for global trusted certificates in Brabezo KeyHub",
			description = "Query for all global trusted certificates in Brabezo KeyHub. The various query parameters can be used to filter the response."),
		create = @CrudOperation(
			summary = "Creates one or more new global trusted certificates",
			description = "Creates one or more new global trusted certificates and returns the newly created certificates."),
		update = @CrudOperation(summary = "Update a global trusted certificate",
			description = "Updates the global trusted certificate identified by the id."),
		delete = @CrudOperation(summary = "Delete a global trusted certificate",
			description = "Permanently removes the global trusted certificate identified by the id. This cannot be undone.")
)
public interface CertificateResource extends KeyHubCrudRestResource<Certificate>
{
	// Kept equal to the class-level @Path literal by hand.
	static final String RESOURCE_PATH = "/certificate";

	// Resolves to POST /certificate/fetch. @Valid has Bean Validation check the
	// CertificateLocation before the method runs. @ClientRestriction lists only the console and
	// appliance manager ids from ClientResource, so admitting another caller means extending that
	// array.
	@Path("fetch")
	@POST
	@ClientRestriction(allowed = { ClientResource.CONSOLE_CLIENT_ID, ClientResource.APPLIANCE_MANAGER_ID })
	LinkableWrapper<Certificate> fetch(@Valid CertificateLocation location);
}
