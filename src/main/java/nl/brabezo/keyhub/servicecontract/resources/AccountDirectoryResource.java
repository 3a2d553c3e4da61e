/*
 * Defines the root REST resource for account directories, mounted at "/directory" and inheriting
 * the generic CRUD operations typed to AccountDirectory. It adds an authenticator-only summary
 * listing and a sub-resource locator that hands requests for a directory's internal accounts on to
 * InternalAccountResource. Two AdditionalObjectKey constants name extra objects, a status report
 * and item markers, that can be attached to a directory.
 */
package nl.brabezo.keyhub.servicecontract.resources;

import jakarta.ws.rs.GET;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.PathParam;
import jakarta.ws.rs.QueryParam;

import nl.brabezo.cobra.restcontract.annotation.SecurityKey;
import nl.brabezo.cobra.restcontract.annotation.Supports;
import nl.brabezo.cobra.restcontract.model.AdditionalObjectKey;
import nl.brabezo.cobra.restcontract.model.CobraSecurityKeys;
import nl.brabezo.cobra.restcontract.model.LinkableWrapper;
import nl.brabezo.cobra.restcontract.security.Operation;
import nl.brabezo.keyhub.servicecontract.annotations.ClassDefaultTag;
import nl.brabezo.keyhub.servicecontract.annotations.ClientRestriction;
import nl.brabezo.keyhub.servicecontract.annotations.CrudOperation;
import nl.brabezo.keyhub.servicecontract.annotations.CrudOperations;
import nl.brabezo.keyhub.servicecontract.model.directory.AccountDirectory;
import nl.brabezo.keyhub.servicecontract.model.directory.AccountDirectoryStatusReport;
import nl.brabezo.keyhub.servicecontract.model.directory.AccountDirectorySummary;
import nl.brabezo.keyhub.servicecontract.model.mark.ItemMarkers;

/**
 * The class path is taken from RESOURCE_PATH, so the string is defined once and can be referenced
 * by other code.
 */
@Path(AccountDirectoryResource.RESOURCE_PATH)
@Supports({ Operation.CREATE, Operation.READ, Operation.UPDATE, Operation.DELETE })
@ClassDefaultTag("account")
@CrudOperations(create = @CrudOperation(summary = "Creates one or more new directories", description = "Creates one or more new directories and returns the newly created directories."),
                query = @CrudOperation(summary = "Query for directories in Brabezo KeyHub", description = "Query for all directories in Brabezo KeyHub. The various query parameters can be used to filter the response."),
                read = @CrudOperation(summary = "Read a single directory by id", description = "Returns the directory identified by the id."),
                update = @CrudOperation(summary = "Update a directory", description = "Updates the directory identified by the id."),
                delete = @CrudOperation(
                	summary = "Delete a directory from Brabezo KeyHub",
                	description = "Permanently removes the directory. This cannot be undone."))
public interface AccountDirectoryResource extends KeyHubCrudRestResource<AccountDirectory>
{
	// Leading slash makes this a root path, unlike the relative SUB_RESOURCE_PATH segments used by
	// the nested resources.
	String RESOURCE_PATH = "/directory";

	AdditionalObjectKey<AccountDirectoryStatusReport> STATUS =
		new AdditionalObjectKey<>("status");

	AdditionalObjectKey<ItemMarkers> MARKERS = new AdditionalObjectKey<>("markers");

	// GET /directory/summary needs the Authenticator security key, and the call is allowed only
	// for the client AUTHENTICATOR_CLIENT_ID. The "directory" query parameter is optional, and
	// JAX-RS passes null for the String when it is absent. Because "summary" contains no digits,
	// it cannot collide with the numeric template on internalAccounts.
	@Path("summary")
	@GET
	@SecurityKey(CobraSecurityKeys.Authenticator.class)
	@ClientRestriction(allowed = { ClientResource.AUTHENTICATOR_CLIENT_ID })
	LinkableWrapper<AccountDirectorySummary> getSummaries(@QueryParam("directory") String directory);

	// Having @Path but no HTTP method makes this a JAX-RS sub-resource locator. The \d+ pattern
	// matches digits only, so /directory/42/internalaccount routes here with directoryId 42, while
	// a non-numeric segment does not match this template.
	@Path("{directoryid:\\d+}/internalaccount")
	InternalAccountResource internalAccounts(@PathParam("directoryid") long directoryId);
}
