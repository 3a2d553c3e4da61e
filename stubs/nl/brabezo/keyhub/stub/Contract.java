/*
 * Stand-in for the Brabezo KeyHub server, used by tests and for trying the CLI; not the real
 * server.
 */
package nl.brabezo.keyhub.stub;

import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Collection;
import java.util.Map;
import java.util.UUID;

import nl.brabezo.keyhub.stub.StubState.Account;
import nl.brabezo.keyhub.stub.StubState.Client;
import nl.brabezo.keyhub.stub.StubState.Group;
import nl.brabezo.keyhub.stub.StubState.Holder;

/**
 * Writes the contract objects that the CLI reads, as JSON trees. Each object has its "$type" (the
 * model class name relative to the contract's model package) and only fields of that class.
 */
final class Contract
{
	static final String API = "keyhub/rest/v1/";

	private Contract()
	{
	}

	static ObjectNode object(String type)
	{
		return StubExchange.MAPPER.createObjectNode().put("$type", type);
	}

	/**
	 * A linkable object with its self link to base + API + path, and no additional objects yet.
	 */
	static ObjectNode linkable(String type, String base, String path, long id)
	{
		ObjectNode n = object(type);
		n.putArray("links").add(object("Link").put("id", id).put("rel", "self").put("href", base + API + path));
		n.putObject("additionalObjects");
		return n;
	}

	static ObjectNode wrapper(String type, Collection<ObjectNode> items)
	{
		ObjectNode n = object(type);
		n.putArray("items").addAll(items);
		return n;
	}

	static void putText(ObjectNode n, String field, Object value)
	{
		if (value != null)
			n.put(field, value.toString());
	}

	static ObjectNode accountPrimer(String base, Account a)
	{
		ObjectNode n = linkable("auth.AccountPrimer", base, a.path(), a.id);
		return accountFields(n, a);
	}

	static ObjectNode account(String base, Account a)
	{
		ObjectNode n = accountFields(linkable("auth.Account", base, a.path(), a.id), a);
		n.put("active", true).put("validInDirectory", true).put("tokenPasswordEnabled", a.rotatingPasswordEnabled);
		putText(n, "email", a.email);
		return n;
	}

	private static ObjectNode accountFields(ObjectNode n, Account a)
	{
		n.put("uuid", a.uuid).put("username", a.username);
		putText(n, "displayName", a.displayName);
		return n.put("validity", "VALID");
	}

	static ObjectNode client(String base, Client c)
	{
		ObjectNode n = linkable("client.OAuth2Client", base, c.path(), c.id);
		return n.put("uuid", c.uuid).put("clientId", c.clientId).put("type", "OAUTH2").put("name", c.name)
			.put("ssoApplication", false).put("profile", "SERVER_TO_SERVER").put("useClientCredentials", true)
			.put("allowDeviceGrant", true);
	}

	static ObjectNode groupPrimer(String base, Group g)
	{
		return linkable("group.GroupPrimer", base, g.path(), g.id).put("uuid", g.uuid).put("name", g.name);
	}

	/**
	 * A group with what the CLI's detail output prints; the authorizing group types follow from
	 * the authorizing groups that are set.
	 */
	static ObjectNode group(String base, Group g)
	{
		ObjectNode n = linkable("group.Group", base, g.path(), g.id).put("uuid", g.uuid).put("name", g.name);
		n.set("organizationalUnit", named("organization.OrganizationalUnitPrimer", "ou", g.organizationalUnit));
		n.put("applicationAdministration", g.applicationAdministration)
			.put("profileAdministration", g.profileAdministration)
			.put("rotatingPasswordRequired", g.rotatingPasswordRequired).put("recordTrail", g.recordTrail);
		ArrayNode types = n.putArray("authorizingGroupTypes");
		g.authorizingGroups.forEach((type, authorizing) -> {
			types.add(type);
			n.set("authorizingGroup" + type.charAt(0) + type.substring(1).toLowerCase(), groupPrimer(base, authorizing));
		});
		n.set("classification", named("group.GroupClassificationPrimer", "classification", g.classification));
		putText(n, "description", g.description);
		ObjectNode audit = object("group.GroupAuditConfig");
		g.auditMonths.forEach(audit.putArray("months")::add);
		n.set("auditConfig", audit);
		n.put("privateGroup", g.privateGroup).put("hideAuditTrail", g.hideAuditTrail)
			.put("vaultRequiresActivation", g.vaultRequiresActivation);
		if (g.nestedUnder != null)
			n.set("nestedUnder", groupPrimer(base, g.nestedUnder));
		return n;
	}

	/**
	 * An object known only by its name (organizational unit, classification), with a UUID derived
	 * from that name.
	 */
	private static ObjectNode named(String type, String kind, String name)
	{
		String uuid = UUID.nameUUIDFromBytes((kind + ":" + name).getBytes()).toString();
		ObjectNode n = object(type);
		n.putArray("links");
		return n.put("uuid", uuid).put("name", name);
	}

	/**
	 * The holder of a vault as the "vaultholder" additional object.
	 */
	static ObjectNode holder(String base, Holder h)
	{
		if (h instanceof Account a)
			return accountPrimer(base, a);
		if (h instanceof Group g)
			return groupPrimer(base, g);
		return client(base, (Client) h);
	}

	/**
	 * An ErrorReport. Its applicationErrorParameters are always written along with an application
	 * error, because the CLI turns them into a JSON object without checking for null.
	 */
	static ObjectNode errorReport(int status, String reason, String exception, String message,
			String applicationError, Map<String, String> parameters, Throwable cause)
	{
		ObjectNode n = object("ErrorReport").put("code", status).put("reason", reason).put("exception", exception);
		putText(n, "message", message);
		if (applicationError != null)
		{
			n.put("applicationError", applicationError);
			ObjectNode params = n.putObject("applicationErrorParameters");
			parameters.forEach(params::put);
		}
		if (cause != null)
		{
			StringWriter trace = new StringWriter();
			cause.printStackTrace(new PrintWriter(trace));
			trace.toString().lines().forEach(n.putArray("stacktrace")::add);
		}
		return n;
	}
}
