/*
 * Declares the REST contract for groups on systems, with create, read, update and delete inherited
 * from KeyHubCrudRestResource typed to GroupOnSystem, under the "provisioning" tag. Three typed
 * additional-object keys let related lists travel with a group on system: provisioning groups,
 * service account primers and access profile provisionings, each wrapped in
 * LinkableWrapperWithCount. The create description says each new group on system gets a
 * provisioning group granting the owner access, unless clients specify provisioning groups under
 * "provgroups". delete is redeclared only to document its extra query parameter. No class-level
 * @Path is set, and SUB_RESOURCE_PATH holds the "group" segment.
 */
package nl.brabezo.keyhub.servicecontract.resources;

import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.enums.ParameterIn;
import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.ws.rs.core.Response;

import nl.brabezo.cobra.restcontract.annotation.Supports;
import nl.brabezo.cobra.restcontract.model.AdditionalObjectKey;
import nl.brabezo.cobra.restcontract.security.Operation;
import nl.brabezo.keyhub.servicecontract.annotations.ClassDefaultTag;
import nl.brabezo.keyhub.servicecontract.annotations.CrudOperation;
import nl.brabezo.keyhub.servicecontract.annotations.CrudOperations;
import nl.brabezo.keyhub.servicecontract.model.LinkableWrapperWithCount;
import nl.brabezo.keyhub.servicecontract.model.group.ProvisioningGroup;
import nl.brabezo.keyhub.servicecontract.model.profile.AccessProfileProvisioning;
import nl.brabezo.keyhub.servicecontract.model.provisioning.GroupOnSystem;
import nl.brabezo.keyhub.servicecontract.model.serviceaccount.ServiceAccountPrimer;

@Supports({ Operation.CREATE, Operation.UPDATE, Operation.READ, Operation.DELETE })
@ClassDefaultTag("provisioning")
@CrudOperations(
	create = @CrudOperation(
		summary = "Creates one or more new groups on systems",
		description = "Creates one or more new groups on systems and returns the newly created groups on systems. "
			+ "The groups will also be provisioned to the targeted provisioned system. "
			+ "By default, for every group on system, a provisioning group will be created granting the owner access to the newly created group. "
			+ "It is also possible to specify the provisioning groups to be created via the 'provgroups' addionalObjects property."),
	query = @CrudOperation(
		summary = "Query for groups on systems in Brabezo KeyHub",
		description = "Query for all groups on systems within a provisioned system in Brabezo KeyHub. "
			+ "The various query parameters can be used to filter the response."),
	read = @CrudOperation(
		summary = "Read a single group on system by id",
		description = "Returns the group on system identified by the id."),
	update = @CrudOperation(
		summary = "Update a group on system",
		description = "Updates the group on system identified by the id."),
	delete = @CrudOperation(
		summary = "Delete a group on system",
		description = "Deletes the group on system identified by the id. If 'system=true' is passed as query parameter, the group is also removed from the system."))
public interface GroupOnSystemResource extends KeyHubCrudRestResource<GroupOnSystem>
{
	String SUB_RESOURCE_PATH = "group";

	// READ_WRITE makes the generated schema show this key in requests as well as responses, which
	// matches the create description accepting "provgroups".
	@Schema(
		accessMode = Schema.AccessMode.READ_WRITE)
	AdditionalObjectKey<LinkableWrapperWithCount<ProvisioningGroup>> PROV_GROUPS =
		new AdditionalObjectKey<LinkableWrapperWithCount<ProvisioningGroup>>("provgroups");

	// The key string is the property name clients see, as the create description shows for
	// "provgroups", so renaming it changes the wire format.
	@Schema(
		accessMode = Schema.AccessMode.READ_WRITE)
	AdditionalObjectKey<LinkableWrapperWithCount<ServiceAccountPrimer>> SERVICE_ACCOUNTS =
		new AdditionalObjectKey<>("serviceAccounts");

	@Schema(
		accessMode = Schema.AccessMode.READ_WRITE)
	AdditionalObjectKey<LinkableWrapperWithCount<AccessProfileProvisioning>> ACCESS_PROFILE_PROVISIONING =
		new AdditionalObjectKey<LinkableWrapperWithCount<AccessProfileProvisioning>>("accessProfileProvisioning");

	// Overridden only to document the 'system' query parameter. With system=true the group is also
	// removed from the provisioned system. When false, only the record in Brabezo KeyHub is
	// deleted.
	@Override
	@io.swagger.v3.oas.annotations.Operation(parameters = {
		@Parameter(
			name = "system",
			in = ParameterIn.QUERY,
			schema = @Schema(
				type = "boolean"),
			description = "When false, the group will not be removed from the system.") })
	Response delete(long id);
}
