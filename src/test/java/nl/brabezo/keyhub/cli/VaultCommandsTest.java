/*
 * Drives each vault subcommand through the CLI and checks the result two ways: through the CLI's
 * printed output, and through the records the stub holds. getVaultRecords reads those records by a
 * key of holder kind and name, such as account:<username>, group:<name> or client:<clientId>.
 * Write is the common setup step: the helper runs vault write and returns the UUID it prints,
 * which later commands take as --record. The vault is chosen with --personal, with --group and a
 * group UUID, or with --client.
 */
package nl.brabezo.keyhub.cli;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.util.List;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import nl.brabezo.keyhub.stub.KeyHubStub.RecordView;

/**
 * One test per vault command, run against the stand-in: what it prints and what it changes.
 */
class VaultCommandsTest extends StubTestSupport
{
	/**
	 * UUID of the stub's Developers group, passed as --group or --target-group. The stub keeps
	 * that group's records under group:Developers.
	 */
	private static final String DEVELOPERS = "1d2e3f4a-5b6c-4d7e-8f9a-0b1c2d3e4f66";

	/**
	 * UUID of a second account in the stub, used as --target-account. Its vault is then read back
	 * under its username key.
	 */
	private static final String BOB = "7a3e5b1c-2d4f-4e6a-8b9c-0d1e2f3a4b22";

	/**
	 * The nine import/export columns in order. Import lines must have exactly nine fields, and
	 * export prints this header first.
	 */
	private static final String CSV_HEADER = "name,color,url,username,password,totp,enddate,warningperiod,comment";

	@TempDir
	Path files;

	@Test
	void unlockAsClientNeedsTheSecret()
	{
		// A client-credentials login without --store-secret, so after locking there is nothing
		// stored to unlock with.
		ok("login", "--uri", uri(), "--client-id", "build-server", "--client-secret", "build-server-secret",
			"--client-credentials-grant");
		ok("vault", "lock");
		// Unlock fails with exit code 1 until the secret is given on the command line.
		CliRun noSecret = run("vault", "unlock");
		assertEquals(1, noSecret.exitCode());
		assertTrue(noSecret.err().contains("Cannot unlock vault, no secret stored/given."), noSecret.err());
		ok("vault", "unlock", "--client-secret", "build-server-secret");
		// This write succeeding shows the vault is unlocked again. The record lands in the
		// client's vault, under client:build-server.
		write("--client", "--name", "ci token", "--password", "t0ken");
		assertEquals("t0ken", stub.getVaultRecords("client:build-server").get(0).password());
	}

	@Test
	void listShowsTheChosenVault()
	{
		loginAsAlice();
		// mail goes to the personal vault and deploy to the group vault, so each list must show
		// one of them and not the other.
		String mail = write("--personal", "--name", "mail", "--password", "m");
		String deploy = write("--group", DEVELOPERS, "--name", "deploy key", "--comment", "c");
		CliRun personal = ok("vault", "list", "--personal");
		// The header names the vault by its REST URL: the server URI followed by the account
		// resource path.
		assertTrue(personal.out().startsWith("Vault for " + uri() + "keyhub/rest/v1/account/"), personal.out());
		assertTrue(personal.out().contains(mail) && !personal.out().contains(deploy), personal.out());
		CliRun group = ok("vault", "list", "--group", DEVELOPERS);
		assertTrue(group.out().contains(deploy) && !group.out().contains(mail), group.out());

		// The second login makes the client session active, so --client now lists the client's
		// vault.
		loginAsBuildServer();
		String token = write("--client", "--name", "ci token", "--password", "t");
		CliRun client = ok("vault", "list", "--client");
		assertTrue(client.out().contains(token) && client.out().contains("ci token"), client.out());
	}

	@Test
	void readByRecordByQueryByTypeAndAFileRaw() throws IOException
	{
		loginAsAlice();
		String db = write("--personal", "--name", "db", "--password", "s3cret", "--comment", "rotate monthly");
		// Without --type, read prints a TYPE/VALUE table of the secrets the record has. Only
		// Password and Comment appear, because no other secret was set.
		CliRun all = ok("vault", "read", "--personal", "--record", db);
		assertEquals(List.of("TYPE       VALUE", "Password   s3cret", "Comment    rotate monthly"),
			all.out().lines().toList());
		// --query name=db finds the record by name instead of by UUID, and --type COMMENT prints
		// just that value.
		CliRun comment = ok("vault", "read", "--personal", "--query", "name=db", "--type", "COMMENT");
		assertEquals("rotate monthly", comment.out().trim());

		// Non-ASCII characters and a trailing newline check that the file content comes back
		// unchanged, character for character.
		String content = "-----BEGIN KEY-----\nr\u00e9sum\u00e9\n";
		Path key = files.resolve("key.pem");
		Files.writeString(key, content);
		String file = write("--personal", "--name", "key", "--file", key.toString());
		// The file record is the second one written, hence index 1. The stored filename is the
		// file's base name, without its directory.
		assertEquals("key.pem", stub.getVaultRecords("account:alice").get(1).filename());
		// Reading a file record prints its raw content, with no table around it.
		assertEquals(content, ok("vault", "read", "--personal", "--record", file).out());
	}

	@Test
	void writeCreatesThenUpdatesOneField()
	{
		loginAsAlice();
		// No --warningperiod is given, yet the created record carries AT_EXPIRATION next to its
		// end date.
		String uuid = write("--personal", "--name", "db", "--url", "https://db.test", "--username", "admin",
			"--password", "s3cret", "--color", "RED", "--enddate", "2031-01-31");
		RecordView created = stub.getVaultRecords("account:alice").get(0);
		assertEquals(List.of(uuid, "db", "RED", "https://db.test", "admin", "s3cret", "AT_EXPIRATION"),
			List.of(created.uuid(), created.name(), created.color(), created.url(), created.username(),
				created.password(), created.warningPeriod()));
		assertEquals(LocalDate.of(2031, 1, 31), created.endDate());

		// Writing with --record updates that record and prints the same UUID.
		assertEquals(uuid, write("--personal", "--record", uuid, "--username", "root"));
		RecordView updated = stub.getVaultRecords("account:alice").get(0);
		// Only the username changed. Every other field, the password included, is kept.
		assertEquals(new RecordView(uuid, "db", "RED", "https://db.test", "root", null, created.endDate(),
			"AT_EXPIRATION", "s3cret", null, null, null, null, List.of()), updated);
	}

	@Test
	void moveTakesTheRecordToTheGroup()
	{
		loginAsAlice();
		String uuid = write("--personal", "--name", "db", "--password", "p");
		// mv empties the source vault and recreates the record in the group with the same UUID and
		// password.
		ok("vault", "mv", "--personal", "--record", uuid, "--target-group", DEVELOPERS);
		assertEquals(List.of(), stub.getVaultRecords("account:alice"));
		RecordView moved = stub.getVaultRecords("group:Developers").get(0);
		assertEquals(List.of(uuid, "p"), List.of(moved.uuid(), moved.password()));
	}

	@Test
	void copyLeavesTheOriginal()
	{
		loginAsAlice();
		String uuid = write("--personal", "--name", "db", "--password", "p");
		// cp keeps the original and gives the copy in the target account a new UUID. The copy is
		// not a share, so its sharedFrom is null.
		ok("vault", "cp", "--personal", "--record", uuid, "--target-account", BOB);
		assertEquals(uuid, stub.getVaultRecords("account:alice").get(0).uuid());
		RecordView copy = stub.getVaultRecords("account:bob").get(0);
		assertNotEquals(uuid, copy.uuid());
		assertEquals(List.of("db", "p"), List.of(copy.name(), copy.password()));
		assertNull(copy.sharedFrom());
	}

	@Test
	void shareLinksTheRecordToTheGroup()
	{
		loginAsAlice();
		String uuid = write("--personal", "--name", "db", "--password", "p");
		// share keeps a single record. The owner's record lists the group under sharedWith, and
		// the group's entry carries the same password and names the owner's display name as
		// sharedFrom.
		ok("vault", "share", "--personal", "--record", uuid, "--target-group", DEVELOPERS);
		assertEquals(List.of("Developers"), stub.getVaultRecords("account:alice").get(0).sharedWith());
		RecordView share = stub.getVaultRecords("group:Developers").get(0);
		assertEquals(List.of("Alice Verbeek", "p"), List.of(share.sharedFrom(), share.password()));
	}

	@Test
	void removeDeletesOnlyThatRecord()
	{
		loginAsAlice();
		String gone = write("--group", DEVELOPERS, "--name", "old", "--password", "p");
		String kept = write("--group", DEVELOPERS, "--name", "new", "--password", "q");
		// Only the record named by --record is removed; the other record in the same vault stays.
		ok("vault", "rm", "--group", DEVELOPERS, "--record", gone);
		assertEquals(List.of(kept),
			stub.getVaultRecords("group:Developers").stream().map(RecordView::uuid).toList());
	}

	@Test
	void importWritesEveryLine() throws IOException
	{
		loginAsAlice();
		Path csv = files.resolve("in.csv");
		// The third line exercises CSV quoting: a quoted name containing a comma, and a comment
		// with doubled quotes that must come back as notes, old and say "hi". The trailing empty
		// string ends the file with a newline.
		Files.writeString(csv, String.join("\n", CSV_HEADER,
			"db,GREEN,https://db.test,admin,s3cret,,2031-01-31,TWO_WEEKS,",
			"\"notes, old\",,,,,JBSWY3DPEHPK3PXP,,,\"say \"\"hi\"\"\"", ""));
		CliRun run = ok("vault", "import", "--personal", "--file", csv.toString(), "--verbose");
		List<RecordView> records = stub.getVaultRecords("account:alice");
		assertEquals(
			List.of("Line 2/3 (db) -> " + records.get(0).uuid(), "Line 3/3 (notes, old) -> " + records.get(1).uuid()),
			run.out().lines().filter(l -> l.startsWith("Line ")).toList());
		// UUIDs are dropped before comparing because the stub assigns them. An empty color cell
		// becomes NONE, while empty cells for the other fields stay null.
		assertEquals(List.of(
			new RecordView(null, "db", "GREEN", "https://db.test", "admin", null, LocalDate.of(2031, 1, 31),
				"TWO_WEEKS", "s3cret", null, null, null, null, List.of()),
			new RecordView(null, "notes, old", "NONE", null, null, null, null, null, null, null, "JBSWY3DPEHPK3PXP",
				"say \"hi\"", null, List.of())),
			records.stream().map(VaultCommandsTest::withoutUuid).toList());
	}

	@Test
	void exportImportedIntoAnotherVaultGivesTheSameRecords() throws IOException
	{
		loginAsAlice();
		// An explicit NEVER warning period, plus a second record that needs CSV quoting, cover
		// both plain and quoted fields in the export.
		write("--personal", "--name", "db", "--url", "https://db.test", "--username", "admin", "--password",
			"s3cret", "--color", "BLUE", "--enddate", "2031-01-31", "--warningperiod", "NEVER");
		write("--personal", "--name", "notes, old", "--comment", "say \"hi\"", "--totp", "JBSWY3DPEHPK3PXP");
		CliRun export = ok("vault", "export", "--personal");
		// Export quotes only the fields that need it, unlike list --output csv, and writes NONE
		// for a record saved without a color.
		assertEquals(List.of(CSV_HEADER, "db,BLUE,https://db.test,admin,s3cret,,2031-01-31,NEVER,",
			"\"notes, old\",NONE,,,,JBSWY3DPEHPK3PXP,,,\"say \"\"hi\"\"\""), export.out().lines().toList());

		Path csv = files.resolve("export.csv");
		Files.writeString(csv, export.out(), StandardCharsets.UTF_8);
		// Importing the export into the group vault must reproduce the personal records field for
		// field, apart from their UUIDs.
		ok("vault", "import", "--group", DEVELOPERS, "--file", csv.toString());
		assertEquals(stub.getVaultRecords("account:alice").stream().map(VaultCommandsTest::withoutUuid).toList(),
			stub.getVaultRecords("group:Developers").stream().map(VaultCommandsTest::withoutUuid).toList());
	}

	/**
	 * Runs vault write with the given options, asserts it succeeds and returns the printed UUID.
	 */
	private String write(String... options)
	{
		// Puts "vault write" in front of the options. The trimmed standard output is taken as the
		// UUID of the new or updated record.
		return ok(Stream.concat(Stream.of("vault", "write"), Stream.of(options)).toArray(String[]::new)).out().trim();
	}

	private static RecordView withoutUuid(RecordView r)
	{
		// A copy of the record with a null uuid, so records from different vaults or imports
		// compare equal by content alone.
		return new RecordView(null, r.name(), r.color(), r.url(), r.username(), r.filename(), r.endDate(),
			r.warningPeriod(), r.password(), r.file(), r.totpKey(), r.comment(), r.sharedFrom(), r.sharedWith());
	}
}
