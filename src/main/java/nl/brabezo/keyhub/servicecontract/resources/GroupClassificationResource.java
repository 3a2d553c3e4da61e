/*
 * Declares the REST contract for group classifications at /groupclassification, with create, read,
 * update and delete inherited from KeyHubCrudRestResource typed to GroupClassification. The
 * annotations supply the OpenAPI summaries under the "group" tag, and the interface adds only a
 * path constant and one additional-object key.
 */
package nl.brabezo.keyhub.servicecontract.resources;

import jakarta.ws.rs.Path;

import nl.brabezo.cobra.restcontract.annotation.Supports;
import nl.brabezo.cobra.restcontract.model.AdditionalObjectKey;
import nl.brabezo.cobra.restcontract.security.Operation;
import nl.brabezo.keyhub.servicecontract.annotations.ClassDefaultTag;
import nl.brabezo.keyhub.servicecontract.annotations.CrudOperation;
import nl.brabezo.keyhub.servicecontract.annotations.CrudOperations;
import nl.brabezo.keyhub.servicecontract.model.group.GroupClassification;
import nl.brabezo.keyhub.servicecontract.model.group.GroupClassificationInfo;

@Path("/groupclassification")
@Supports({ Operation.CREATE, Operation.READ, Operation.UPDATE, Operation.DELETE })
@ClassDefaultTag("group")
@CrudOperations(
	create = @CrudOperation(
		summary = "Creates one or more new group classifications",
		description = "Creates one or more new group classifications and returns the newly created classifications."),
	query = @CrudOperation(
		summary = "Query for group classifications in Brabezo KeyHub",
		description = "Query for all group classifications in Brabezo KeyHub. The various query parameters can be used to "
			+ "filter the response."),
	read = @CrudOperation(
		summary = "Read a single group classification by id",
		description = "Returns the group classification identified by the id."),
	update = @CrudOperation(
		summary = "Update a group classification",
		description = "Updates the group classification identified by the id."),
	delete = @CrudOperation(
		summary = "Delete a group classification",
		description = "Deletes the group classification identified by the id."))
public interface GroupClassificationResource extends KeyHubCrudRestResource<GroupClassification>
{
	// Repeats the class-level @Path value, so the two must be changed together. Otherwise anything
	// that builds URLs from the constant would point somewhere other than the path JAX-RS serves.
	String RESOURCE_PATH = "/groupclassification";

	// Typed key named "info" under which a GroupClassificationInfo can travel as an additional
	// object next to a classification. The type parameter fixes what the key's value holds.
	AdditionalObjectKey<GroupClassificationInfo> INFO =
		new AdditionalObjectKey<>("info");

}
