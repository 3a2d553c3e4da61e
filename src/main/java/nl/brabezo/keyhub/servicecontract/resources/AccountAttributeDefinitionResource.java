/*
 * Declares a root REST resource at /attributedef for account attribute definitions, supporting
 * create, read, update and delete, each with summary and description text in @CrudOperations. Like
 * the other interfaces here, it only declares the contract, and its request methods come from
 * KeyHubCrudRestResource.
 */
package nl.brabezo.keyhub.servicecontract.resources;

import jakarta.ws.rs.Path;

import nl.brabezo.cobra.restcontract.annotation.Supports;
import nl.brabezo.cobra.restcontract.security.Operation;
import nl.brabezo.keyhub.servicecontract.annotations.ClassDefaultTag;
import nl.brabezo.keyhub.servicecontract.annotations.CrudOperation;
import nl.brabezo.keyhub.servicecontract.annotations.CrudOperations;
import nl.brabezo.keyhub.servicecontract.model.identity.AccountAttributeDefinition;

@Path("/attributedef")
@Supports({Operation.CREATE, Operation.READ, Operation.UPDATE, Operation.DELETE})
@ClassDefaultTag("iga")
@CrudOperations(create = @CrudOperation(summary = "Creates one or more new account attribute definitions",
        description = "Creates one or more new account attribute definitions and returns the newly created account attribute definitions."),
    query = @CrudOperation(summary = "Query for account attribute definitions in Brabezo KeyHub",
            description = "Query for all account attribute definitions in Brabezo KeyHub. The various query parameters "
                    + "can be used to filter the response."),
    read = @CrudOperation(summary = "Read a single account attribute definition by id",
            description = "Returns the account attribute definition identified by the id."),
    update = @CrudOperation(summary = "Update an account attribute definition",
            description = "Updates the account attribute definition identified by the id."),
    delete = @CrudOperation(summary = "Delete an account attribute definition",
            description = "Deletes the account attribute definition identified by the id."))
public interface AccountAttributeDefinitionResource extends KeyHubCrudRestResource<AccountAttributeDefinition> {

    // Duplicates the @Path literal as a plain constant; changing one without the other leaves them
    // pointing at different paths.
    String RESOURCE_PATH = "/attributedef";

}
