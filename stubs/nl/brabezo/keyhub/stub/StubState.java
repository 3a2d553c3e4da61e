/*
 * Stand-in for the Brabezo KeyHub server, used by tests and for trying the CLI; not the real
 * server.
 */
package nl.brabezo.keyhub.stub;

import com.fasterxml.jackson.databind.JsonNode;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

/**
 * The in-memory state of the stand-in: accounts, clients, groups and systems seeded from the data
 * file, and the vault records, tokens, device codes and provisioning end times that requests
 * create. Every request works on it while holding its lock.
 */
final class StubState
{
	/**
	 * How long a provisioning permission in the seed data lasts, counted from the start.
	 */
	static final Duration PERMISSION_LENGTH = Duration.ofHours(12);

	/**
	 * Whatever owns a vault: an account, a client or a group.
	 */
	abstract static class Holder
	{
		long id;

		String uuid;

		/**
		 * The first segment of the holder's path: account, client or group.
		 */
		abstract String kind();

		/**
		 * The name under which the holder's vault is shown.
		 */
		abstract String vaultName();

		/**
		 * The holder's path below keyhub/rest/v1, such as "account/1".
		 */
		String path()
		{
			return kind() + "/" + id;
		}
	}

	/**
	 * An account; tokenPassword is its current rotating password, when that is enabled.
	 */
	static final class Account extends Holder
	{
		String username, displayName, email, tokenPassword;

		boolean rotatingPasswordEnabled;

		@Override
		String kind()
		{
			return "account";
		}

		@Override
		String vaultName()
		{
			return displayName == null ? username : displayName;
		}
	}

	static final class Client extends Holder
	{
		String clientId, secret, name;

		@Override
		String kind()
		{
			return "client";
		}

		@Override
		String vaultName()
		{
			return name;
		}
	}

	/**
	 * A system on which groups are provisioned; a failing one reports an error on every change.
	 */
	static final class ProvisionedSystem
	{
		long id;

		String uuid, name;

		boolean failing;
	}

	/**
	 * A group. Its authorizing groups are kept by AuthorizingGroupType name (PROVISIONING,
	 * MEMBERSHIP, DELEGATION, AUDITING); permittedMembers got a provisioning permission at the
	 * start; systemLinkId identifies its link to its system, if it has one.
	 */
	static final class Group extends Holder
	{
		String name, description, organizationalUnit, classification;

		List<String> auditMonths = new ArrayList<>();

		List<Account> members = new ArrayList<>(), permittedMembers = new ArrayList<>();

		Map<String, Group> authorizingGroups = new LinkedHashMap<>();

		Group nestedUnder;

		boolean recordTrail, privateGroup, hideAuditTrail, vaultRequiresActivation,
				rotatingPasswordRequired, applicationAdministration, profileAdministration;

		ProvisionedSystem system;

		long systemLinkId;

		@Override
		String kind()
		{
			return "group";
		}

		@Override
		String vaultName()
		{
			return name;
		}
	}

	/**
	 * What a vault record holds: file is Base64 text, totpKey the Base32 key from which the
	 * current code is computed. A record and its shares point at the same content, so a change
	 * through one shows in all of them.
	 */
	static final class Content
	{
		String name, color = "NONE", url, username, filename, warningPeriod;

		LocalDate endDate;

		String password, file, totpKey, comment;

		Content copy()
		{
			return new Content().assign(this);
		}

		/**
		 * Takes over every field of the other content.
		 */
		Content assign(Content o)
		{
			name = o.name;
			color = o.color;
			url = o.url;
			username = o.username;
			filename = o.filename;
			endDate = o.endDate;
			warningPeriod = o.warningPeriod;
			password = o.password;
			file = o.file;
			totpKey = o.totpKey;
			comment = o.comment;
			return this;
		}
	}

	/**
	 * A vault record; parent is the record it is a share of, children its shares.
	 */
	static final class VaultEntry
	{
		long id;

		String uuid;

		Holder holder;

		Content content;

		VaultEntry parent;

		List<VaultEntry> children = new ArrayList<>();

		Instant lastReadAt;
	}

	/**
	 * An access or refresh token. Audience is the resource it is meant for, null for the KeyHub
	 * API itself. An access token issued with vault access carries a vault session that lives as
	 * long as the token.
	 */
	static final class Token
	{
		String value, clientId, audience, scope, vaultSession;

		boolean refresh, revoked;

		Holder party;

		Instant expiresAt;

		boolean isValid(Instant now)
		{
			return !revoked && expiresAt.isAfter(now);
		}
	}

	/**
	 * A device authorization, pending until an account approves it.
	 */
	static final class DeviceGrant
	{
		String deviceCode, userCode, clientId, scope, resource;

		boolean vaultAccess, used;

		Instant expiresAt;

		Account approvedBy;
	}

	/**
	 * A prepared vault export, fetched without a token until it expires.
	 */
	record Export(String csv, Instant expiresAt)
	{
	}

	final List<Account> accounts = new ArrayList<>();

	final List<Client> clients = new ArrayList<>();

	final List<Group> groups = new ArrayList<>();

	final List<ProvisionedSystem> systems = new ArrayList<>();

	final List<VaultEntry> records = new ArrayList<>();

	final Map<String, Token> tokens = new HashMap<>();

	final Map<String, DeviceGrant> deviceGrants = new HashMap<>();

	final Map<String, Export> exports = new HashMap<>();

	/**
	 * Provisioning end times by "accountId:groupId"; a missing entry means never activated.
	 */
	final Map<String, Instant> provisioningEnd = new HashMap<>();

	/**
	 * Provisioning permission end times by "accountId:groupId".
	 */
	final Map<String, Instant> permissionEnd = new HashMap<>();

	final SecureRandom random = new SecureRandom();

	String cliClientId;

	String keyHubVersion;

	private long nextId = 1;

	/**
	 * Reads the seed data file; see keyhub-stub-data.json for its form.
	 */
	static StubState load(Path file)
	{
		JsonNode data;
		try
		{
			data = StubExchange.MAPPER.readTree(Files.readString(file, StandardCharsets.UTF_8));
		}
		catch (IOException e)
		{
			throw new UncheckedIOException("Cannot read stand-in data from " + file.toAbsolutePath(), e);
		}
		StubState state = new StubState();
		state.cliClientId = data.path("cliClientId").asText("YOUR_DEFAULT_CLI_CLIENT_ID");
		state.keyHubVersion = data.path("keyHubVersion").asText("stand-in");
		for (JsonNode n : data.path("accounts"))
		{
			Account a = new Account();
			a.id = state.nextId();
			a.username = required(n, "username");
			a.uuid = uuid(n, "account:" + a.username);
			a.displayName = text(n, "displayName");
			a.email = text(n, "email");
			a.rotatingPasswordEnabled = n.path("rotatingPassword").asBoolean(false);
			if (a.rotatingPasswordEnabled)
				a.tokenPassword = state.newPassword();
			state.accounts.add(a);
		}
		for (JsonNode n : data.path("clients"))
		{
			Client c = new Client();
			c.id = state.nextId();
			c.clientId = required(n, "clientId");
			c.uuid = uuid(n, "client:" + c.clientId);
			c.secret = required(n, "secret");
			c.name = n.path("name").asText(c.clientId);
			state.clients.add(c);
		}
		for (JsonNode n : data.path("systems"))
		{
			ProvisionedSystem s = new ProvisionedSystem();
			s.id = state.nextId();
			s.name = required(n, "name");
			s.uuid = uuid(n, "system:" + s.name);
			s.failing = n.path("failing").asBoolean(false);
			state.systems.add(s);
		}
		Instant start = Instant.now();
		for (JsonNode n : data.path("groups"))
			state.groups.add(state.readGroup(n, start));
		// Group references by name are resolved once all groups exist.
		for (JsonNode n : data.path("groups"))
		{
			Group g = state.groupByName(required(n, "name"));
			n.path("authorizingGroups").fields().forEachRemaining(e -> g.authorizingGroups
				.put(e.getKey().toUpperCase(), state.requireGroup(e.getValue().asText())));
			if (n.hasNonNull("nestedUnder"))
				g.nestedUnder = state.requireGroup(n.get("nestedUnder").asText());
		}
		return state;
	}

	private Group readGroup(JsonNode n, Instant start)
	{
		Group g = new Group();
		g.id = nextId();
		g.name = required(n, "name");
		g.uuid = uuid(n, "group:" + g.name);
		g.description = text(n, "description");
		g.organizationalUnit = n.path("organizationalUnit").asText("Default");
		g.classification = n.path("classification").asText("Standard");
		n.path("auditMonths").forEach(m -> g.auditMonths.add(m.asText()));
		n.path("members").forEach(m -> g.members.add(requireAccount(m.asText())));
		n.path("permittedMembers").forEach(m -> {
			Account a = requireAccount(m.asText());
			g.permittedMembers.add(a);
			permissionEnd.put(a.id + ":" + g.id, start.plus(PERMISSION_LENGTH));
		});
		g.recordTrail = n.path("recordTrail").asBoolean(false);
		g.privateGroup = n.path("privateGroup").asBoolean(false);
		g.hideAuditTrail = n.path("hideAuditTrail").asBoolean(false);
		g.vaultRequiresActivation = n.path("vaultRequiresActivation").asBoolean(false);
		g.rotatingPasswordRequired = n.path("rotatingPasswordRequired").asBoolean(false);
		g.applicationAdministration = n.path("applicationAdministration").asBoolean(false);
		g.profileAdministration = n.path("profileAdministration").asBoolean(false);
		if (n.hasNonNull("system"))
		{
			String systemName = n.get("system").asText();
			g.system = systems.stream().filter(s -> s.name.equals(systemName)).findFirst()
				.orElseThrow(() -> new IllegalArgumentException("Unknown system " + systemName));
			g.systemLinkId = nextId();
		}
		return g;
	}

	private static String required(JsonNode n, String field)
	{
		String value = text(n, field);
		if (value == null)
			throw new IllegalArgumentException("Missing " + field + " in " + n);
		return value;
	}

	/**
	 * The text of a field, or null when it is absent or null.
	 */
	static String text(JsonNode n, String field)
	{
		return n.hasNonNull(field) ? n.get(field).asText() : null;
	}

	/**
	 * The UUID from the data, or one derived from the name so that it is the same every run.
	 */
	private static String uuid(JsonNode n, String name)
	{
		String given = text(n, "uuid");
		return given != null ? UUID.fromString(given).toString()
			: UUID.nameUUIDFromBytes(name.getBytes(StandardCharsets.UTF_8)).toString();
	}

	long nextId()
	{
		return nextId++;
	}

	/**
	 * Random URL-safe text of the given number of random bytes.
	 */
	String randomText(int bytes)
	{
		byte[] data = new byte[bytes];
		random.nextBytes(data);
		return Base64.getUrlEncoder().withoutPadding().encodeToString(data);
	}

	/**
	 * A new rotating password: 20 letters and digits.
	 */
	String newPassword()
	{
		String alphabet = "ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnopqrstuvwxyz23456789";
		StringBuilder ret = new StringBuilder();
		for (int i = 0; i < 20; i++)
			ret.append(alphabet.charAt(random.nextInt(alphabet.length())));
		return ret.toString();
	}

	Account accountByUsername(String username)
	{
		return accounts.stream().filter(a -> a.username.equals(username)).findFirst().orElse(null);
	}

	private Account requireAccount(String username)
	{
		Account a = accountByUsername(username);
		if (a == null)
			throw new IllegalArgumentException("Unknown account " + username);
		return a;
	}

	Group groupByName(String name)
	{
		return groups.stream().filter(g -> g.name.equals(name)).findFirst().orElse(null);
	}

	private Group requireGroup(String name)
	{
		Group g = groupByName(name);
		if (g == null)
			throw new IllegalArgumentException("Unknown group " + name);
		return g;
	}

	Client clientByClientId(String clientId)
	{
		return clients.stream().filter(c -> c.clientId.equals(clientId)).findFirst().orElse(null);
	}

	/**
	 * The account, client or group with the given kind and id, or null.
	 */
	Holder holder(String kind, long id)
	{
		List<? extends Holder> all = switch (kind)
		{
			case "account" -> accounts;
			case "client" -> clients;
			case "group" -> groups;
			default -> List.of();
		};
		return all.stream().filter(h -> h.id == id).findFirst().orElse(null);
	}

	/**
	 * The holder with the given kind ("account" or "group") and UUID, or null.
	 */
	Holder holderByUuid(String kind, String uuid)
	{
		List<? extends Holder> all = "account".equals(kind) ? accounts : groups;
		return all.stream().filter(h -> h.uuid.equals(uuid)).findFirst().orElse(null);
	}

	/**
	 * Whether the caller may use the holder's vault: its own, or that of a group it is a member of.
	 */
	boolean canReach(Holder caller, Holder holder)
	{
		if (caller == holder)
			return true;
		return caller instanceof Account a && holder instanceof Group g && g.members.contains(a);
	}

	/**
	 * Whether the group is visible to the caller: every group that is not private, and private
	 * groups to their members.
	 */
	boolean canSee(Holder caller, Group g)
	{
		return !g.privateGroup || canReach(caller, g);
	}

	List<VaultEntry> recordsOf(Holder holder)
	{
		return records.stream().filter(r -> r.holder == holder).toList();
	}

	Instant provisioningEndTime(Account a, Group g)
	{
		return provisioningEnd.get(a.id + ":" + g.id);
	}

	/**
	 * Whether the account has the group activated right now.
	 */
	boolean isActivated(Account a, Group g)
	{
		Instant end = provisioningEndTime(a, g);
		return end != null && end.isAfter(Instant.now());
	}

	/**
	 * Whether the vault session is that of an access token that is still valid and belongs to
	 * the party.
	 */
	boolean isVaultUnlocked(String vaultSession, Holder party)
	{
		if (vaultSession == null || vaultSession.isBlank())
			return false;
		Instant now = Instant.now();
		return tokens.values().stream().anyMatch(t -> vaultSession.equals(t.vaultSession)
			&& t.party == party && t.isValid(now));
	}

	/**
	 * Removes a record; a record that others are shares of takes its shares along, a share is
	 * taken off its parent.
	 */
	void remove(VaultEntry r)
	{
		for (VaultEntry child : new ArrayList<>(r.children))
			remove(child);
		if (r.parent != null)
			r.parent.children.remove(r);
		records.remove(r);
	}

	/**
	 * Whether another record in the same vault has the same password.
	 */
	boolean isDuplicatePassword(VaultEntry r)
	{
		return r.content.password != null && records.stream().anyMatch(o -> o != r
			&& o.holder == r.holder && Objects.equals(o.content.password, r.content.password));
	}
}
