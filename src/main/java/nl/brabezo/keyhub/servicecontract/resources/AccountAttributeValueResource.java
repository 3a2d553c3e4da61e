/*
 * Exposes account attribute values as a mostly read-only resource, with writes going through two
 * dedicated POST actions rather than the generic CRUD update. Reads and queries come from
 * KeyHubCrudRestResource typed to AccountAttributeValue, while the AdditionalObjectKey constants
 * name extra objects that can be attached to a returned value. Both write methods take the same
 * AccountAttributeValueUpdate body and return nothing.
 */
package nl.brabezo.keyhub.servicecontract.resources;

import io.swagger.v3.oas.annotations.responses.ApiResponse;

import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;

import nl.brabezo.cobra.restcontract.annotation.SecurityKey;
import nl.brabezo.cobra.restcontract.annotation.Supports;
import nl.brabezo.cobra.restcontract.model.AdditionalObjectKey;
import nl.brabezo.cobra.restcontract.security.Operation;
import nl.brabezo.keyhub.servicecontract.annotations.ClassDefaultTag;
import nl.brabezo.keyhub.servicecontract.annotations.CrudOperation;
import nl.brabezo.keyhub.servicecontract.annotations.CrudOperations;
import nl.brabezo.keyhub.servicecontract.model.KeyHubSecurityKeys;
import nl.brabezo.keyhub.servicecontract.model.identity.AccountAttributeValue;
import nl.brabezo.keyhub.servicecontract.model.identity.AccountAttributeValueSelection;
import nl.brabezo.keyhub.servicecontract.model.identity.AccountAttributeValueUpdate;

/**
 * Only READ is supported, so generic create, update and delete are not offered, and only query and
 * read are documented below; values change only through setOverride and setSelfService.
 */
@Supports({ Operation.READ })
@ClassDefaultTag("iga")
@CrudOperations(query = @CrudOperation(summary = "Query for account attribute values", description = "Query for account attribute values for a specific account. The various query parameters can be used to filter the response."),
read = @CrudOperation(summary = "Read a single account attribute value by id", description = "Returns the account attribute value identified by the id."))
public interface AccountAttributeValueResource extends KeyHubCrudRestResource<AccountAttributeValue>
{
	String SUB_RESOURCE_PATH = "attributevalue";

	// Each AdditionalObjectKey pairs a string name with the Java type of the extra object it
	// refers to; here the type is AccountAttributeValue itself.
	AdditionalObjectKey<AccountAttributeValue> PREVIOUS = new AdditionalObjectKey<>("previous");

	// Unlike the other two keys, this one is typed to AccountAttributeValueSelection rather than
	// AccountAttributeValue.
	AdditionalObjectKey<AccountAttributeValueSelection> SELECTION =
		new AdditionalObjectKey<>("selection");

	AdditionalObjectKey<AccountAttributeValue> LATEST_SELFSERVICE =
		new AdditionalObjectKey<>("latest_selfservice");

	// JAX-RS maps this to a POST on the "override" segment relative to the resource path, gated by
	// the GroupAdmin security key; the void return matches the documented 204, and per its
	// description a null value clears the override.
	@POST
	@Path("override")
	@SecurityKey(KeyHubSecurityKeys.GroupAdmin.class)
	@io.swagger.v3.oas.annotations.Operation(tags = "iga", summary = "Manually override an account attribute value", description = "Manually override the value for an account attribute. A null value will clear the override.", responses = {
			@ApiResponse(responseCode = "204", description = "Value set") })
	void setOverride(AccountAttributeValueUpdate update);

	// Same body type and 204 response as setOverride, but on the "selfservice" segment, and unlike
	// setOverride it declares no @SecurityKey on the method.
	@POST
	@Path("selfservice")
	@io.swagger.v3.oas.annotations.Operation(tags = "iga", summary = "Manually set an account attribute value as selfservice", description = "Manually set an account attribute value as selfservice. A null value will clear the override.", responses = {
			@ApiResponse(responseCode = "204", description = "Value set") })
	void setSelfService(AccountAttributeValueUpdate update);
}
