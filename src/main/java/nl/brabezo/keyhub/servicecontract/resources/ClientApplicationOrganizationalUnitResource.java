/*
 * Declares a read-only JAX-RS contract for the organizational units a client application belongs
 * to. It reuses the single-read and query methods of KeyHubCrudRestResource, with OpenAPI text
 * from @CrudOperations.
 */
package nl.brabezo.keyhub.servicecontract.resources;

import nl.brabezo.cobra.restcontract.annotation.Supports;
import nl.brabezo.cobra.restcontract.security.Operation;
import nl.brabezo.keyhub.servicecontract.annotations.ClassDefaultTag;
import nl.brabezo.keyhub.servicecontract.annotations.CrudOperation;
import nl.brabezo.keyhub.servicecontract.annotations.CrudOperations;
import nl.brabezo.keyhub.servicecontract.model.organization.ClientApplicationOrganizationalUnit;

@Supports(Operation.READ)
@ClassDefaultTag("account")
@CrudOperations(
		read = @CrudOperation(
			summary = "Read a single organizational unit membership for an client application",
			description = "Returns the single organizational unit membership for the client application."),
		query = @CrudOperation(
			summary = "Query for organizational unit memberships for an client application",
			description = "Queries over all organizational units the client application is member of. The various query parameters can be used to filter the response.")
)
public interface ClientApplicationOrganizationalUnitResource
		extends KeyHubCrudRestResource<ClientApplicationOrganizationalUnit>
{
	/**
	 * A relative segment with no leading slash, unlike the RESOURCE_PATH constants of root
	 * resources such as AuditRecordResource, because it is appended below a parent path.
	 */
	static final String SUB_RESOURCE_PATH = "organizationalunit";
}
