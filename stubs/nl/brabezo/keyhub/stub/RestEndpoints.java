/*
 * Stand-in for the Brabezo KeyHub server, used by tests and for trying the CLI; not the real
 * server.
 */
package nl.brabezo.keyhub.stub;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.format.DateTimeParseException;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Function;
import java.util.function.Supplier;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import nl.brabezo.keyhub.stub.StubState.Account;
import nl.brabezo.keyhub.stub.StubState.Client;
import nl.brabezo.keyhub.stub.StubState.Group;
import nl.brabezo.keyhub.stub.StubState.Holder;
import nl.brabezo.keyhub.stub.StubState.ProvisionedSystem;
import nl.brabezo.keyhub.stub.StubState.Token;

/**
 * The API under keyhub/rest/v1: info, the account or client behind the token, account and group
 * queries and the account's provisioning; vault paths go to {@link VaultEndpoints}. Every request
 * but info needs a bearer token, and an Accept header that names another contract version gets
 * 406.
 */
final class RestEndpoints
{
	private static final Pattern ACCEPT_VERSION = Pattern.compile("version\\s*=\\s*\"?(\\d{1,9})");

	private static final Pattern RANGE = Pattern.compile("\\s*items\\s*=\\s*(\\d{1,18})\\s*-\\s*(\\d{1,18})\\s*");

	private static final QueryFilter<Account> ACCOUNTS = new QueryFilter<Account>("username")
		.field("id", a -> a.id).field("uuid", a -> a.uuid).field("username", a -> a.username)
		.field("displayName", a -> a.displayName).field("email", a -> a.email);

	private static final QueryFilter<Group> GROUPS = new QueryFilter<Group>("name").field("id", g -> g.id)
		.field("uuid", g -> g.uuid).field("name", g -> g.name).field("description", g -> g.description);

	private final StubState state;

	private final KeyHubStub.Settings settings;

	private final VaultEndpoints vault;

	RestEndpoints(StubState state, KeyHubStub.Settings settings, VaultEndpoints vault)
	{
		this.state = state;
		this.settings = settings;
		this.vault = vault;
	}

	/**
	 * Answers a request to keyhub/rest/v1/{path}.
	 */
	void handle(StubExchange ex, String path)
	{
		String accept = ex.header("Accept");
		Matcher version = ACCEPT_VERSION.matcher(accept == null ? "" : accept);
		if (version.find() && Integer.parseInt(version.group(1)) != settings.contractVersion)
			throw StubError.rest(406, "Version mismatch: this server serves contract version "
				+ settings.contractVersion + ", not " + version.group(1));
		if (path.equals("info"))
		{
			ex.requireMethod("GET");
			ObjectNode info = Contract.object("simple.VersionInfo").put("keyHubVersion", state.keyHubVersion);
			info.putArray("contractVersions").add(settings.contractVersion);
			ex.sendJson(200, info);
			return;
		}
		Holder caller = authenticate(ex);
		switch (path)
		{
			case "account/me" -> get(ex, () -> Contract.account(ex.base(), account(caller)));
			case "client/me" -> get(ex, () -> {
				if (!(caller instanceof Client c))
					throw StubError.rest(403, "The token does not belong to a client");
				return Contract.client(ex.base(), c);
			});
			case "account" -> queryAccounts(ex);
			case "group" -> queryGroups(ex, caller);
			case "account/provisioning" -> provisioning(ex, account(caller));
			case "account/provisioning/tokenpwd" -> get(ex, () -> tokenPassword(account(caller), false));
			case "account/provisioning/rotatepwd" ->
			{
				ex.requireMethod("POST");
				ex.sendJson(200, tokenPassword(account(caller), true));
			}
			case "vaultrecord" -> vault.query(ex, caller);
			default -> vaultPath(ex, caller, path.split("/"));
		}
	}

	/**
	 * Answers GET with the object that the supplier builds.
	 */
	private static void get(StubExchange ex, Supplier<ObjectNode> answer)
	{
		ex.requireMethod("GET");
		ex.sendJson(200, answer.get());
	}

	/**
	 * {kind}/{id}/vault/record/... goes to the vault of that account, client or group.
	 */
	private void vaultPath(StubExchange ex, Holder caller, String[] segments)
	{
		if (segments.length < 4 || !segments[1].matches("\\d{1,18}") || !segments[2].equals("vault")
			|| !segments[3].equals("record"))
			throw StubError.rest(404, "No resource at /" + ex.path());
		Holder holder = state.holder(segments[0], Long.parseLong(segments[1]));
		vault.handle(ex, caller, holder, Arrays.copyOfRange(segments, 4, segments.length));
	}

	/**
	 * The account or client behind the bearer token; fails with 401 without a valid access token
	 * for this API.
	 */
	private Holder authenticate(StubExchange ex)
	{
		String auth = ex.header("Authorization");
		if (auth == null || !auth.regionMatches(true, 0, "Bearer ", 0, 7))
			throw StubError.rest(401, "A bearer token is required");
		Token t = state.tokens.get(auth.substring(7).trim());
		if (t == null || t.refresh || !t.isValid(Instant.now()) || t.audience != null)
			throw StubError.rest(401, "The access token is unknown, expired, revoked or meant for another resource");
		return t.party;
	}

	private static Account account(Holder caller)
	{
		if (caller instanceof Account a)
			return a;
		throw StubError.rest(403, "The token does not belong to an account");
	}

	private void queryAccounts(StubExchange ex)
	{
		ex.requireMethod("GET");
		Predicate<Account> p = ACCOUNTS.parse(ex.query("q"));
		if (ex.query("username") != null)
			p = p.and(ACCOUNTS.equal("username", ex.query("username")));
		if (ex.query("uuid") != null)
			p = p.and(ACCOUNTS.equal("uuid", ex.query("uuid")));
		if (ex.query("usernameContains") != null)
			p = p.and(ACCOUNTS.contains("username", ex.query("usernameContains")));
		List<Account> found = state.accounts.stream().filter(p)
			.sorted(ACCOUNTS.sort(ex.queries("sort")).thenComparing(a -> a.id)).toList();
		page(ex, "SegmentedLinkableWrapper", found, a -> Contract.account(ex.base(), a));
	}

	/**
	 * Groups the caller can see; with additional=vault, those whose vault it can use carry it.
	 */
	private void queryGroups(StubExchange ex, Holder caller)
	{
		ex.requireMethod("GET");
		Predicate<Group> p = GROUPS.parse(ex.query("q"));
		if (ex.query("name") != null)
			p = p.and(GROUPS.equal("name", ex.query("name")));
		if (ex.query("uuid") != null)
			p = p.and(GROUPS.equal("uuid", ex.query("uuid")));
		if (ex.query("nameContains") != null)
			p = p.and(GROUPS.contains("name", ex.query("nameContains")));
		String member = ex.query("containsAccount");
		if (member != null)
			p = p.and(g -> g.members.stream().anyMatch(a -> String.valueOf(a.id).equals(member)));
		List<Group> found = state.groups.stream().filter(g -> state.canSee(caller, g)).filter(p)
			.sorted(GROUPS.sort(ex.queries("sort")).thenComparing(g -> g.id)).toList();
		boolean withVault = ex.queries("additional").contains("vault");
		page(ex, "SegmentedLinkableWrapper", found, g -> {
			ObjectNode n = Contract.group(ex.base(), g);
			if (withVault && state.canReach(caller, g))
			{
				boolean open = !g.vaultRequiresActivation || caller instanceof Account a && state.isActivated(a, g);
				ObjectNode v = Contract.linkable("vault.Vault", ex.base(), g.path() + "/vault", g.id)
					.put("accessAvailable", open).put("name", g.name);
				((ObjectNode) n.get("additionalObjects")).set("vault", v);
			}
			return n;
		});
	}

	/**
	 * Answers a list: all items with 200 without a Range header, else the items that "items=a-b"
	 * (b inclusive) selects with 206 and a Content-Range; an empty page reads "items a-a/total".
	 */
	static <T> void page(StubExchange ex, String wrapperType, List<T> all, Function<T, ObjectNode> render)
	{
		String range = ex.header("Range");
		if (range == null)
		{
			ex.sendJson(200, Contract.wrapper(wrapperType, all.stream().map(render).toList()));
			return;
		}
		int[] bounds = range(range, all.size());
		List<T> page = all.subList(bounds[0], bounds[1]);
		ex.setHeader("Content-Range", "items " + bounds[0] + "-" + (bounds[0] + Math.max(page.size(), 1) - 1)
			+ "/" + all.size());
		ex.sendJson(206, Contract.wrapper(wrapperType, page.stream().map(render).toList()));
	}

	/**
	 * The first and past-last index that a Range header selects from a list of the given size; a
	 * malformed one fails with 400.
	 */
	static int[] range(String range, int size)
	{
		Matcher m = RANGE.matcher(range);
		if (!m.matches() || Long.parseLong(m.group(2)) < Long.parseLong(m.group(1)))
			throw StubError.rest(400, "Range must read items=<first>-<last>, not " + range);
		return new int[] { (int) Math.min(Long.parseLong(m.group(1)), size),
				(int) Math.min(Long.parseLong(m.group(2)) + 1, size) };
	}

	/**
	 * The rotating password, or a new one when rotating; 409 when the account has none.
	 */
	private ObjectNode tokenPassword(Account a, boolean rotate)
	{
		if (!a.rotatingPasswordEnabled)
			throw StubError.rest(409, "Rotating password is not enabled for " + a.username);
		if (rotate)
			a.tokenPassword = state.newPassword();
		return Contract.object("provisioning.TokenPassword").put("password", a.tokenPassword);
	}

	/**
	 * GET: the provisioned groups of the account, filtered by filter (a group UUID or part of its
	 * name) and groupUuid. PUT: applies the end times and reports per group.
	 */
	private void provisioning(StubExchange ex, Account a)
	{
		List<Group> groups = state.groups.stream().filter(g -> g.system != null && g.members.contains(a))
			.sorted(Comparator.comparing(g -> g.name.toLowerCase())).toList();
		ObjectNode status = Contract.object("provisioning.ProvisioningStatus");
		ArrayNode out = status.putArray("groups");
		if (ex.method().equals("GET"))
		{
			String filter = ex.query("filter");
			String groupUuid = ex.query("groupUuid");
			groups.stream()
				.filter(g -> filter == null || g.uuid.equals(filter) || g.name.toLowerCase().contains(filter.toLowerCase()))
				.filter(g -> groupUuid == null || g.uuid.equals(groupUuid))
				.forEach(g -> out.add(groupStatus(ex.base(), a, g, null)));
			ex.sendJson(200, status);
			return;
		}
		ex.requireMethod("PUT");
		String reason = ex.query("reason");
		Instant now = Instant.now();
		// All groups are checked before any is changed, so a refused request changes nothing.
		Map<Group, Instant> requested = new LinkedHashMap<>();
		for (JsonNode n : ex.json().path("groups"))
		{
			String uuid = n.path("group").path("uuid").asText("");
			Group g = groups.stream().filter(x -> x.uuid.equals(uuid)).findFirst()
				.orElseThrow(() -> StubError.rest(400, "Group " + uuid + " is not provisioned for " + a.username));
			Instant end;
			try
			{
				end = Instant.parse(n.path("provisioningEndTime").asText(""));
			}
			catch (DateTimeParseException e)
			{
				throw StubError.rest(400, "provisioningEndTime is required for group " + g.name);
			}
			boolean changed = !end.equals(provisioningEnd(a, g));
			if (changed && end.isAfter(now) && g.recordTrail && (reason == null || reason.isBlank()))
				throw StubError.rest(400, "A reason is required to activate " + g.name);
			if (changed && end.isAfter(now) && g.authorizingGroups.containsKey("PROVISIONING")
				&& !permissionEnd(a, g).isAfter(now))
				throw StubError.rest(403, "Activating " + g.name + " needs a permission");
			requested.put(g, end);
		}
		requested.forEach((g, end) -> {
			ObjectNode statusReport = Contract.object("provisioning.AccountProvisioningStatusReport");
			ArrayNode report = statusReport.putArray("status");
			if (!end.equals(provisioningEnd(a, g)))
			{
				boolean ok = !g.system.failing;
				if (ok)
					state.provisioningEnd.put(a.id + ":" + g.id, end);
				ObjectNode entry = Contract.object("provisioning.AccountProvisioningStatus").put("result", ok ? "OK" : "ERROR");
				entry.set("provisioningGroup", provisioningGroup(ex.base(), g));
				entry.put("description", ok ? g.name + " is " + (end.isAfter(now) ? "provisioned on " : "removed from ")
					+ g.system.name : g.system.name + " could not be reached; " + g.name + " was not changed");
				report.add(entry);
			}
			out.add(groupStatus(ex.base(), a, g, statusReport));
		});
		ex.sendJson(200, status);
	}

	/**
	 * The end time of the account's activation of the group; the epoch when it never was active.
	 */
	private Instant provisioningEnd(Account a, Group g)
	{
		Instant end = state.provisioningEndTime(a, g);
		return end == null ? Instant.EPOCH : end;
	}

	private Instant permissionEnd(Account a, Group g)
	{
		return state.permissionEnd.getOrDefault(a.id + ":" + g.id, Instant.EPOCH);
	}

	private ObjectNode groupStatus(String base, Account a, Group g, ObjectNode statusReport)
	{
		ObjectNode n = Contract.object("provisioning.GroupProvisioningStatus")
			.put("provisioningEndTime", provisioningEnd(a, g).toString());
		if (state.permissionEnd.containsKey(a.id + ":" + g.id))
			n.put("provisioningPermissionEndTime", permissionEnd(a, g).toString());
		n.set("group", Contract.group(base, g));
		n.put("visibleOnDashboard", true);
		if (statusReport != null)
			n.set("statusReport", statusReport);
		return n;
	}

	/**
	 * The link of a group to its system, with the group as it is named there.
	 */
	private static ObjectNode provisioningGroup(String base, Group g)
	{
		ProvisionedSystem s = g.system;
		String shortName = g.name.toLowerCase().replaceAll("[^a-z0-9]+", "-");
		ObjectNode system = Contract.linkable("provisioning.ProvisionedSystemPrimer", base, "system/" + s.id, s.id)
			.put("uuid", s.uuid).put("name", s.name);
		ObjectNode gos = Contract.linkable("provisioning.GroupOnSystem", base,
			"system/" + s.id + "/group/" + g.systemLinkId, g.systemLinkId).put("type", "GROUP_OF_NAMES")
			.put("uuid", UUID.nameUUIDFromBytes(("gos:" + g.uuid).getBytes(StandardCharsets.UTF_8)).toString())
			.put("nameInSystem", "cn=" + shortName + ",ou=groups").put("shortNameInSystem", shortName)
			.put("displayName", g.name);
		gos.set("system", system);
		ObjectNode pg = Contract.linkable("group.ProvisioningGroup", base, "provisioninggroup/" + g.systemLinkId,
			g.systemLinkId);
		pg.set("groupOnSystem", gos);
		pg.set("group", Contract.groupPrimer(base, g));
		return pg.put("activationRequired", true);
	}
}
