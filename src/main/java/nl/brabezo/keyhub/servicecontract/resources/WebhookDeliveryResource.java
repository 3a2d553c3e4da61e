/*
 * Declares the resource for one webhook's deliveries, which WebhookResource.deliveries reaches at
 * /webhook/{webhookid}/delivery. Only READ is enabled for the inherited CRUD methods, plus one
 * action that sends a delivery's payload again.
 */
package nl.brabezo.keyhub.servicecontract.resources;

import io.swagger.v3.oas.annotations.responses.ApiResponse;

import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.PathParam;

import nl.brabezo.cobra.restcontract.annotation.SecurityKey;
import nl.brabezo.cobra.restcontract.annotation.Supports;
import nl.brabezo.cobra.restcontract.security.Operation;
import nl.brabezo.keyhub.servicecontract.annotations.ClassDefaultTag;
import nl.brabezo.keyhub.servicecontract.annotations.CrudOperation;
import nl.brabezo.keyhub.servicecontract.annotations.CrudOperations;
import nl.brabezo.keyhub.servicecontract.model.KeyHubSecurityKeys;
import nl.brabezo.keyhub.servicecontract.model.webhook.WebhookDelivery;

@Supports(Operation.READ)
@ClassDefaultTag("miscellaneous")
@CrudOperations(query = @CrudOperation(summary = "Query for webhook deliveries", description = "Queries over all deliveries for a webhook. The various query parameters can be used to filter the response."), read = @CrudOperation(summary = "Read a single webhook delivery", description = "Returns the single webhook delivery."))
public interface WebhookDeliveryResource extends KeyHubCrudRestResource<WebhookDelivery>
{
	String SUB_RESOURCE_PATH = "delivery";

	/**
	 * The id must be digits, so 15/redeliver matches. Unlike the inherited reads, this action
	 * names a security key for manage access. The void return gives the documented 204.
	 */
	@POST
	@Path("{deliveryid:\\d+}/redeliver")
	@SecurityKey(KeyHubSecurityKeys.HasManageAccess.class)
	@io.swagger.v3.oas.annotations.Operation(tags = "miscellaneous", summary = "Perform a redelivery of the webhook payload", description = "Perform a redelivery of the webhook payload.", responses = @ApiResponse(responseCode = "204", description = "Webhook redelivered"))
	void redeliver(@PathParam("deliveryid") long deliveryId);
}
