/*
 * Declares the REST contract for account attribute rules as a typed extension of
 * KeyHubCrudRestResource over AccountAttributeRule, adding no methods of its own. Its annotations
 * choose which generic operations are enabled and document each one for the OpenAPI output, while
 * the constant names the path segment under which the resource is mounted.
 */
package nl.brabezo.keyhub.servicecontract.resources;

import nl.brabezo.cobra.restcontract.annotation.Supports;
import nl.brabezo.cobra.restcontract.security.Operation;
import nl.brabezo.keyhub.servicecontract.annotations.ClassDefaultTag;
import nl.brabezo.keyhub.servicecontract.annotations.CrudOperation;
import nl.brabezo.keyhub.servicecontract.annotations.CrudOperations;
import nl.brabezo.keyhub.servicecontract.model.identity.AccountAttributeRule;

@Supports({ Operation.CREATE, Operation.READ, Operation.UPDATE, Operation.DELETE })
@ClassDefaultTag("iga")
@CrudOperations(create = @CrudOperation(summary = "Creates one or more new account attribute rules", description = "Creates one or more new account attribute rules and returns the newly created account attribute rules."),
                query = @CrudOperation(summary = "Query for account attribute rules in Brabezo KeyHub", description = "Query for all account attribute rules in Brabezo KeyHub. The various query parameters can be used to filter the response."),
                read = @CrudOperation(summary = "Read a single account attribute rule by id", description = "Returns the account attribute rule identified by the id."),
                update = @CrudOperation(summary = "Update an account attribute rule", description = "Updates the account attribute rule identified by the id."),
                delete = @CrudOperation(summary = "Delete an account attribute rule", description = "Deletes the account attribute rule identified by the id."))
public interface AccountAttributeRuleResource extends KeyHubCrudRestResource<AccountAttributeRule>
{
	// Relative segment with no leading slash; the interface has no class-level @Path, so this
	// constant is the only path it declares.
	String SUB_RESOURCE_PATH = "attributerule";
}
