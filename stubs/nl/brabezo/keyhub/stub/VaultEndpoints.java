/*
 * Stand-in for the Brabezo KeyHub server, used by tests and for trying the CLI; not the real
 * server.
 */
package nl.brabezo.keyhub.stub;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.stream.Stream;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import nl.brabezo.keyhub.stub.StubState.Account;
import nl.brabezo.keyhub.stub.StubState.Content;
import nl.brabezo.keyhub.stub.StubState.Group;
import nl.brabezo.keyhub.stub.StubState.Holder;
import nl.brabezo.keyhub.stub.StubState.VaultEntry;

/**
 * The vaults: records of one holder at {holder}/vault/record (list, query, create, read, update,
 * delete, move, export), and the query over all vaults at vaultrecord. Secrets are read and
 * written only with a valid vault session in the brabezo-Vault-session header.
 */
final class VaultEndpoints
{
	static final String SESSION_HEADER = "brabezo-Vault-session";

	static final String CSV_COLUMNS = "name,color,url,username,password,totp,enddate,warningperiod,comment";

	private static final Duration EXPORT_LIFETIME = Duration.ofMinutes(2);

	private static final String BASE32 = "ABCDEFGHIJKLMNOPQRSTUVWXYZ234567";

	private static final QueryFilter<VaultEntry> RECORDS = new QueryFilter<VaultEntry>("name")
		.field("id", r -> r.id).field("uuid", r -> r.uuid).field("name", r -> r.content.name)
		.field("url", r -> r.content.url).field("username", r -> r.content.username)
		.field("filename", r -> r.content.filename).field("color", r -> r.content.color)
		.field("type", r -> types(r.content)).field("vaultName", r -> r.holder.vaultName());

	private final StubState state;

	VaultEndpoints(StubState state)
	{
		this.state = state;
	}

	/**
	 * Answers a request below {holder}/vault/record; rest holds the path segments after "record".
	 */
	void handle(StubExchange ex, Holder caller, Holder holder, String[] rest)
	{
		if (holder == null)
			throw StubError.rest(404, "No vault at /" + ex.path());
		if (!state.canReach(caller, holder))
			throw StubError.rest(403, "No access to the vault of " + holder.path());
		if (holder instanceof Group g && g.vaultRequiresActivation && caller instanceof Account a
			&& !state.isActivated(a, g))
			throw StubError.application(409, "VAULT_ACTIVATION_REQUIRED", "Activate " + g.name + " to use its vault",
				Map.of("group", g.uuid));
		if (rest.length == 0)
		{
			if (ex.method().equals("POST"))
				create(ex, caller, holder);
			else
			{
				ex.requireMethod("GET");
				list(ex, caller, state.recordsOf(holder), Comparator.comparing(r -> r.content.name.toLowerCase()));
			}
			return;
		}
		if (rest.length == 1 && rest[0].equals("export"))
		{
			ex.requireMethod("POST");
			export(ex, caller, holder);
			return;
		}
		VaultEntry r = state.recordsOf(holder).stream().filter(x -> String.valueOf(x.id).equals(rest[0]))
			.findFirst().orElseThrow(() -> StubError.rest(404, "No record " + rest[0] + " in " + holder.path()));
		if (rest.length == 2 && rest[1].equals("move"))
		{
			ex.requireMethod("POST");
			move(ex, caller, r);
		}
		else if (rest.length > 1)
			throw StubError.rest(404, "No resource at /" + ex.path());
		else if (ex.method().equals("GET"))
		{
			Set<String> additional = new HashSet<>(ex.queries("additional"));
			if (additional.contains("secret"))
			{
				requireVaultSession(ex, caller);
				r.lastReadAt = Instant.now();
			}
			ex.sendJson(200, render(ex, r, additional));
		}
		else if (ex.method().equals("PUT"))
			update(ex, caller, r);
		else
		{
			ex.requireMethod("DELETE");
			state.remove(r);
			ex.send(204, null, (byte[]) null);
		}
	}

	/**
	 * GET vaultrecord: the records of every vault the caller can use, filtered like a vault's
	 * list; accessibleByAccount or accessibleByClient, when given, must name the caller.
	 */
	void query(StubExchange ex, Holder caller)
	{
		ex.requireMethod("GET");
		String account = ex.query("accessibleByAccount");
		String client = ex.query("accessibleByClient");
		if (account != null && !(caller.kind().equals("account") && account.equals(String.valueOf(caller.id)))
			|| client != null && !(caller.kind().equals("client") && client.equals(String.valueOf(caller.id))))
			throw StubError.rest(403, "Only the records accessible by yourself can be queried");
		if (ex.queries("additional").contains("secret"))
			throw StubError.rest(400, "Secrets cannot be read through a query over all vaults");
		List<VaultEntry> all = state.records.stream().filter(r -> state.canReach(caller, r.holder))
			.filter(r -> !(r.holder instanceof Group g && g.vaultRequiresActivation && caller instanceof Account a
				&& !state.isActivated(a, g)))
			.toList();
		list(ex, caller, all, Comparator.comparing((VaultEntry r) -> r.holder.vaultName().toLowerCase())
			.thenComparing(r -> r.content.name.toLowerCase()));
	}

	/**
	 * Answers the records that the query parameters select, paged, with the additional objects
	 * asked for. Secrets need the vault session and a page of at most one record.
	 */
	private void list(StubExchange ex, Holder caller, List<VaultEntry> records, Comparator<VaultEntry> defaultOrder)
	{
		Set<String> additional = new HashSet<>(ex.queries("additional"));
		List<String> sort = ex.queries("sort");
		List<VaultEntry> found = records.stream().filter(filter(ex))
			.sorted((sort.isEmpty() ? defaultOrder : RECORDS.sort(sort)).thenComparing(r -> r.id)).toList();
		if (additional.contains("secret"))
		{
			requireVaultSession(ex, caller);
			int[] range = ex.header("Range") == null ? new int[] { 0, found.size() }
				: RestEndpoints.range(ex.header("Range"), found.size());
			List<VaultEntry> page = found.subList(range[0], range[1]);
			if (page.size() > 1)
				throw StubError.rest(400, "Secrets can only be read one record at a time");
			page.forEach(r -> r.lastReadAt = Instant.now());
		}
		RestEndpoints.page(ex, "LinkableWrapper", found, r -> render(ex, r, additional));
	}

	/**
	 * The predicate of the q, name, uuid, nameContains and type parameters.
	 */
	private static Predicate<VaultEntry> filter(StubExchange ex)
	{
		Predicate<VaultEntry> p = RECORDS.parse(ex.query("q"));
		if (ex.query("name") != null)
			p = p.and(RECORDS.equal("name", ex.query("name")));
		if (ex.query("uuid") != null)
			p = p.and(RECORDS.equal("uuid", ex.query("uuid")));
		if (ex.query("nameContains") != null)
			p = p.and(RECORDS.contains("name", ex.query("nameContains")));
		for (String type : ex.queries("type"))
			p = p.and(RECORDS.equal("type", type));
		return p;
	}

	private void requireVaultSession(StubExchange ex, Holder caller)
	{
		if (!state.isVaultUnlocked(ex.header(SESSION_HEADER), caller))
			throw StubError.application(401, "VAULT_NOT_UNLOCKED", "A valid vault session is required", Map.of());
	}

	/**
	 * POST of a LinkableWrapper of new records; answers the stored records.
	 */
	private void create(StubExchange ex, Holder caller, Holder holder)
	{
		requireVaultSession(ex, caller);
		List<VaultEntry> created = new ArrayList<>();
		for (JsonNode item : ex.json().path("items"))
		{
			VaultEntry r = new VaultEntry();
			r.content = new Content();
			applyFields(r.content, item);
			applySecrets(r.content, item.path("additionalObjects").path("secret"));
			r.holder = holder;
			created.add(r);
		}
		if (created.isEmpty())
			throw StubError.rest(400, "No records given");
		for (VaultEntry r : created)
		{
			r.id = state.nextId();
			r.uuid = UUID.randomUUID().toString();
			state.records.add(r);
		}
		Set<String> additional = new HashSet<>(ex.queries("additional"));
		ex.sendJson(200, Contract.wrapper("LinkableWrapper", created.stream().map(r -> render(ex, r, additional)).toList()));
	}

	/**
	 * PUT of a record: replaces its fields, and its secrets when the secret additional object is
	 * given (the TOTP only with writeTotp).
	 */
	private void update(StubExchange ex, Holder caller, VaultEntry r)
	{
		JsonNode body = ex.json();
		JsonNode secrets = body.path("additionalObjects").path("secret");
		if (!secrets.isMissingNode())
			requireVaultSession(ex, caller);
		Content updated = r.content.copy();
		applyFields(updated, body);
		applySecrets(updated, secrets);
		// The content object stays the same, so shares of the record see the change.
		r.content.assign(updated);
		ex.sendJson(200, render(ex, r, new HashSet<>(ex.queries("additional"))));
	}

	private static void applyFields(Content c, JsonNode n)
	{
		c.name = StubState.text(n, "name");
		if (c.name == null || c.name.isBlank() || c.name.length() > 255)
			throw StubError.rest(400, "A record needs a name of 1 to 255 characters");
		c.color = n.hasNonNull("color") ? n.get("color").asText() : "NONE";
		c.url = StubState.text(n, "url");
		c.username = StubState.text(n, "username");
		c.filename = StubState.text(n, "filename");
		c.warningPeriod = StubState.text(n, "warningPeriod");
		try
		{
			c.endDate = n.hasNonNull("endDate") ? LocalDate.parse(n.get("endDate").asText()) : null;
		}
		catch (DateTimeParseException e)
		{
			throw StubError.rest(400, "endDate must read yyyy-mm-dd");
		}
	}

	/**
	 * Takes password, file and comment as given (absent removes them) and the TOTP key only when
	 * writeTotp is set; a missing secret object changes nothing.
	 */
	private static void applySecrets(Content c, JsonNode s)
	{
		if (!s.isObject())
			return;
		c.password = StubState.text(s, "password");
		c.comment = StubState.text(s, "comment");
		c.file = StubState.text(s, "file");
		try
		{
			if (c.file != null)
				Base64.getDecoder().decode(c.file);
			if (s.path("writeTotp").asBoolean(false))
			{
				c.totpKey = StubState.text(s, "totp");
				if (c.totpKey != null)
					totp(c.totpKey, Instant.now());
			}
		}
		catch (IllegalArgumentException e)
		{
			throw StubError.rest(400, "Invalid secret: " + e.getMessage());
		}
	}

	/**
	 * POST {record}/move with a MoveVaultRecord: MOVE, COPY or SHARE to an account's or a group's
	 * vault; answers 204.
	 */
	private void move(StubExchange ex, Holder caller, VaultEntry r)
	{
		requireVaultSession(ex, caller);
		JsonNode body = ex.json();
		if (body.hasNonNull("account") == body.hasNonNull("group"))
			throw StubError.rest(400, "Give exactly one of account and group");
		String kind = body.hasNonNull("account") ? "account" : "group";
		JsonNode target = body.get(kind);
		Holder to = target.hasNonNull("uuid") ? state.holderByUuid(kind, target.get("uuid").asText())
			: state.holder(kind, target.path("links").path(0).path("id").asLong(-1));
		if (to == null)
			throw StubError.rest(404, "No such " + kind);
		if (to instanceof Group && !state.canReach(caller, to))
			throw StubError.rest(403, "No access to the vault of " + to.path());
		if (to == r.holder)
			throw StubError.rest(400, "The record is in that vault already");
		switch (body.path("action").asText("SHARE"))
		{
			case "MOVE" -> r.holder = to;
			case "COPY" -> add(to, r.content.copy(), null);
			case "SHARE" -> r.children.add(add(to, r.content, r));
			default -> throw StubError.rest(400, "Unknown action " + body.path("action").asText());
		}
		ex.send(204, null, (byte[]) null);
	}

	private VaultEntry add(Holder holder, Content content, VaultEntry parent)
	{
		VaultEntry r = new VaultEntry();
		r.id = state.nextId();
		r.uuid = UUID.randomUUID().toString();
		r.holder = holder;
		r.content = content;
		r.parent = parent;
		state.records.add(r);
		return r;
	}

	/**
	 * Prepares a CSV export of the selected records; answers 202 with its Location, which is
	 * fetched without a token for two minutes.
	 */
	private void export(StubExchange ex, Holder caller, Holder holder)
	{
		requireVaultSession(ex, caller);
		List<String> sort = ex.queries("sort");
		StringBuilder csv = new StringBuilder(CSV_COLUMNS).append("\r\n");
		state.recordsOf(holder).stream().filter(filter(ex))
			.sorted((sort.isEmpty() ? RECORDS.sort(List.of("asc-name")) : RECORDS.sort(sort)).thenComparing(r -> r.id))
			.forEach(r -> {
				Content c = r.content;
				csv.append(String.join(",", Stream.of(c.name, c.color, c.url, c.username, c.password, c.totpKey,
					c.endDate, c.warningPeriod, c.comment).map(VaultEndpoints::csvField).toList())).append("\r\n");
			});
		String key = state.randomText(24);
		state.exports.put(key, new StubState.Export(csv.toString(), Instant.now().plus(EXPORT_LIFETIME)));
		ex.setHeader("Location", ex.base() + "keyhub/export/" + key);
		ex.send(202, null, (byte[]) null);
	}

	/**
	 * GET keyhub/export/{key}: the CSV of a prepared export while it is valid.
	 */
	void download(StubExchange ex, String key)
	{
		ex.requireMethod("GET");
		StubState.Export export = state.exports.get(key);
		if (export == null || export.expiresAt().isBefore(Instant.now()))
			throw StubError.rest(404, "No export " + key + ", or it has expired");
		ex.sendText(200, "text/csv; charset=utf-8", export.csv());
	}

	private static String csvField(Object value)
	{
		String text = value == null ? "" : value.toString();
		return text.matches("(?s).*[\",\r\n].*") ? "\"" + text.replace("\"", "\"\"") + "\"" : text;
	}

	/**
	 * A record with the additional objects asked for: vaultholder, shareSummary,
	 * passwordMetadata (when it has a password) and secret. Others, such as audit, are not kept by
	 * the stand-in and left out.
	 */
	private ObjectNode render(StubExchange ex, VaultEntry r, Set<String> additional)
	{
		Content c = r.content;
		ObjectNode n = Contract.linkable("vault.VaultRecord", ex.base(), r.holder.path() + "/vault/record/" + r.id, r.id)
			.put("uuid", r.uuid).put("name", c.name).put("color", c.color);
		Contract.putText(n, "lastReadAt", r.lastReadAt);
		Contract.putText(n, "url", c.url);
		Contract.putText(n, "username", c.username);
		Contract.putText(n, "filename", c.filename);
		types(c).forEach(n.putArray("types")::add);
		Contract.putText(n, "endDate", c.endDate);
		Contract.putText(n, "warningPeriod", c.warningPeriod);
		ObjectNode add = (ObjectNode) n.get("additionalObjects");
		if (additional.contains("vaultholder"))
			add.set("vaultholder", Contract.holder(ex.base(), r.holder));
		if (additional.contains("shareSummary"))
		{
			ObjectNode summary = Contract.object("vault.VaultRecordShareSummary");
			if (r.parent != null)
				summary.set("parent", Contract.object("vault.VaultRecordShare").put("name", r.parent.holder.vaultName()));
			ArrayNode children = summary.putArray("children");
			r.children.forEach(child -> children.add(Contract.object("vault.VaultRecordShare")
				.put("name", child.holder.vaultName())));
			add.set("shareSummary", summary);
		}
		if (additional.contains("passwordMetadata") && c.password != null)
			add.set("passwordMetadata", Contract.object("vault.PasswordMetadata").put("strength", strength(c.password))
				.put("duplicate", state.isDuplicatePassword(r)));
		if (additional.contains("secret"))
		{
			ObjectNode secret = Contract.object("vault.VaultRecordSecrets");
			Contract.putText(secret, "password", c.password);
			Contract.putText(secret, "file", c.file);
			Contract.putText(secret, "totp", c.totpKey == null ? null : totp(c.totpKey, Instant.now()));
			Contract.putText(secret, "comment", c.comment);
			add.set("secret", secret);
		}
		return n;
	}

	/**
	 * The secret types a record holds, in the order PASSWORD, FILE, TOTP, COMMENT.
	 */
	static List<String> types(Content c)
	{
		List<String> ret = new ArrayList<>();
		if (c.password != null)
			ret.add("PASSWORD");
		if (c.file != null)
			ret.add("FILE");
		if (c.totpKey != null)
			ret.add("TOTP");
		if (c.comment != null)
			ret.add("COMMENT");
		return ret;
	}

	/**
	 * Strength from 0 (weak) to 4 (strong), from the password's length and the kinds of characters
	 * in it, as bits of a brute-force search.
	 */
	static int strength(String password)
	{
		int pool = (password.chars().anyMatch(Character::isLowerCase) ? 26 : 0)
			+ (password.chars().anyMatch(Character::isUpperCase) ? 26 : 0)
			+ (password.chars().anyMatch(Character::isDigit) ? 10 : 0)
			+ (password.chars().anyMatch(ch -> !Character.isLetterOrDigit(ch)) ? 33 : 0);
		double bits = password.length() * Math.log(Math.max(pool, 1)) / Math.log(2);
		return bits < 28 ? 0 : bits < 36 ? 1 : bits < 60 ? 2 : bits < 128 ? 3 : 4;
	}

	/**
	 * The TOTP code of RFC 6238 at the given time: HMAC-SHA1, 30 second steps, 6 digits, from a
	 * Base32 key (spaces, dashes and padding ignored).
	 *
	 * @throws IllegalArgumentException
	 *             when the key is empty or not Base32
	 */
	static String totp(String base32Key, Instant at)
	{
		String clean = base32Key.replaceAll("[\\s=-]", "").toUpperCase();
		ByteArrayOutputStream key = new ByteArrayOutputStream();
		int buffer = 0;
		int bits = 0;
		for (char ch : clean.toCharArray())
		{
			int value = BASE32.indexOf(ch);
			if (value < 0)
				throw new IllegalArgumentException("the TOTP key is not Base32");
			buffer = (buffer << 5) | value;
			bits += 5;
			if (bits >= 8)
			{
				key.write((buffer >> (bits - 8)) & 0xff);
				bits -= 8;
			}
		}
		if (key.size() == 0)
			throw new IllegalArgumentException("the TOTP key is empty");
		try
		{
			Mac mac = Mac.getInstance("HmacSHA1");
			mac.init(new SecretKeySpec(key.toByteArray(), "HmacSHA1"));
			byte[] h = mac.doFinal(ByteBuffer.allocate(8).putLong(at.getEpochSecond() / 30).array());
			int o = h[h.length - 1] & 0xf;
			int code = ((h[o] & 0x7f) << 24) | ((h[o + 1] & 0xff) << 16) | ((h[o + 2] & 0xff) << 8) | (h[o + 3] & 0xff);
			return String.format("%06d", code % 1_000_000);
		}
		catch (GeneralSecurityException e)
		{
			throw new IllegalStateException(e);
		}
	}
}
