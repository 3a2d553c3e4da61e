/*
 * Declares the /webhook resource with full CRUD over webhooks and a locator that nests each
 * webhook's deliveries under its id.
 */
package nl.brabezo.keyhub.servicecontract.resources;

import jakarta.ws.rs.Path;
import jakarta.ws.rs.PathParam;

import nl.brabezo.cobra.restcontract.annotation.Supports;
import nl.brabezo.cobra.restcontract.security.Operation;
import nl.brabezo.keyhub.servicecontract.annotations.ClassDefaultTag;
import nl.brabezo.keyhub.servicecontract.annotations.CrudOperation;
import nl.brabezo.keyhub.servicecontract.annotations.CrudOperations;
import nl.brabezo.keyhub.servicecontract.model.webhook.Webhook;

@Path(WebhookResource.RESOURCE_PATH)
@Supports({ Operation.CREATE, Operation.READ, Operation.UPDATE, Operation.DELETE })
@ClassDefaultTag("miscellaneous")
@CrudOperations(create = @CrudOperation(summary = "Creates one or more new webhooks", description = "Creates one or more new webhooks and returns the newly created webhooks."), query = @CrudOperation(summary = "Query for webhooks", description = "Queries over all webhooks. The various query parameters can be used to filter the response."), read = @CrudOperation(summary = "Read a single webhook", description = "Returns the single webhook."), update = @CrudOperation(summary = "Update a webhook", description = "Updates the webhook identified by the id."), delete = @CrudOperation(summary = "Remove a webhook", description = "Removes the specified webhook."))
public interface WebhookResource extends KeyHubCrudRestResource<Webhook>
{
	String RESOURCE_PATH = "/webhook";

	// The path concatenates to {webhookid:\\d+}/delivery. A request to /webhook/3/delivery calls
	// this with webhookId 3, and JAX-RS routes the remainder, such as 9 or 9/redeliver, to the
	// returned WebhookDeliveryResource. A non-digit id does not match.
	@Path("{webhookid:\\d+}/" + WebhookDeliveryResource.SUB_RESOURCE_PATH)
	WebhookDeliveryResource deliveries(@PathParam("webhookid") long webhookId);
}
