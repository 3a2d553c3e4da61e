/*
 * Read-only REST contract listing the organizational units an account belongs to, typed to
 * AccountOrganizationalUnit through KeyHubCrudRestResource. Only query and read are documented,
 * and it adds no methods of its own.
 */
package nl.brabezo.keyhub.servicecontract.resources;

import nl.brabezo.cobra.restcontract.annotation.Supports;
import nl.brabezo.cobra.restcontract.security.Operation;
import nl.brabezo.keyhub.servicecontract.annotations.ClassDefaultTag;
import nl.brabezo.keyhub.servicecontract.annotations.CrudOperation;
import nl.brabezo.keyhub.servicecontract.annotations.CrudOperations;
import nl.brabezo.keyhub.servicecontract.model.organization.AccountOrganizationalUnit;

/**
 * READ alone covers both documented operations, query and read; no write operation is enabled.
 */
@Supports({ Operation.READ })
@ClassDefaultTag({ "account" })
@CrudOperations(query = @CrudOperation(summary = "Query for organizational unit memberships for an account", description = "Queries over all organizational units the account is member of. The various query parameters can be used to filter the response."),
                read = @CrudOperation(summary = "Read a single organizational unit membership for an account", description = "Returns the single organizational unit membership for the account."))
public interface AccountOrganizationalUnitResource
		extends KeyHubCrudRestResource<AccountOrganizationalUnit>
{
	// Relative path segment for this resource, with no leading slash.
	String SUB_RESOURCE_PATH = "organizationalunit";
}
