/*
 * Checks rules shared by the vault commands rather than one command each: how list lays out plain,
 * csv, detail and json output, and that list returns a vault larger than one page in full. It also
 * checks what write and import refuse, and that reads fail while the vault is locked. Its write
 * helper always targets the personal vault, so every record lands under the signed-in user's
 * account key.
 */
package nl.brabezo.keyhub.cli;

import static org.junit.jupiter.api.Assertions.assertAll;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.IntStream;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

/**
 * The rules the vault commands rest on: output formats, paging, write and import checks, locking.
 */
class VaultRulesTest extends StubTestSupport
{
	@TempDir
	Path files;

	@Test
	void listInEveryOutputFormat() throws IOException
	{
		loginAsAlice();
		// The second name holds a comma and quotes, so the CSV output has to quote and escape it.
		String db = write("--name", "db", "--url", "https://db.test", "--username", "admin", "--password", "p");
		String notes = write("--name", "notes, \"old\"", "--comment", "c");

		// Plain output begins with a vault header line, which subList(1, ...) skips below. The
		// UUID is 36 characters, so RECORD is padded to 39. The widest name, notes, "old", is 12
		// characters, so NAME is padded to 15, and the URL column to 15 + 3 = 18.
		List<String> plain = ok("vault", "list", "--personal").out().lines().toList();
		// The secrets cell is four characters wide, holding a letter or a space in fixed slots: P
		// first for the password, C last for the comment.
		List<String> csv = ok("vault", "list", "--personal", "--output", "csv").out().lines().toList();
		List<String> detail = ok("vault", "list", "--personal", "--output", "detail").out().lines().toList();
		// The JSON form is parsed rather than compared as text. From each item it reads the $type
		// of the first link, the uuid and the name.
		JsonNode json = new ObjectMapper().readTree(ok("vault", "list", "--personal", "--output", "json").out());
		// Plain columns are as wide as their widest value or header, plus three spaces; the last is not padded.
		assertAll(() -> assertEquals(List.of(
			"RECORD" + " ".repeat(33) + "NAME" + " ".repeat(11) + "URL" + " ".repeat(15) + "USERNAME   SECRETS",
			db + "   db" + " ".repeat(13) + "https://db.test   admin      P   ",
			notes + "   notes, \"old\"" + " ".repeat(32) + "   C"), plain.subList(1, plain.size())),
			// Every CSV field is quoted, inner quotes doubled, and a missing value is an empty field.
			() -> assertEquals(List.of("\"record\",\"name\",\"url\",\"username\",\"secrets\"",
				"\"" + db + "\",\"db\",\"https://db.test\",\"admin\",\"P   \"",
				"\"" + notes + "\",\"notes, \"\"old\"\"\",\"\",\"\",\"   C\""), csv),
			// Detail labels are padded to the longest one, "Password strength"; empty values are left out.
			() -> assertTrue(detail.containsAll(List.of("DB", "UUID" + " ".repeat(16) + db,
				"Vault" + " ".repeat(15) + "Alice Verbeek", "url" + " ".repeat(17) + "https://db.test",
				"Password strength   0", "", "NOTES, \"OLD\"")) && detail.stream().noneMatch(l -> l.startsWith("File ")),
				detail.toString()),
			// The records are written with the contract's mapper: their links carry "$type".
			() -> assertEquals(List.of(List.of("Link", db, "db"), List.of("Link", notes, "notes, \"old\"")),
				IntStream.range(0, json.size()).mapToObj(json::get)
					.map(n -> List.of(n.path("links").path(0).path("$type").asText(), n.path("uuid").asText(),
						n.path("name").asText()))
					.toList()));
	}

	@Test
	void listOfMoreThanOnePageComesBackWhole() throws IOException
	{
		loginAsAlice();
		Path csv = files.resolve("many.csv");
		// 101 records, each with only a name and a password. The names r001 to r101 are
		// zero-padded, so the expected order is also their text order.
		Files.write(csv, IntStream.rangeClosed(1, 101).mapToObj(i -> String.format("r%03d,,,,p%d,,,,", i, i)).toList());
		ok("vault", "import", "--personal", "--file", csv.toString());
		// skip(1) drops the CSV header. Splitting on commas works because no name here contains
		// one, and field 1 is the quoted name.
		List<String> names = ok("vault", "list", "--personal", "--output", "csv").out().lines().skip(1)
			.map(l -> l.split(",")[1]).toList();
		assertEquals(IntStream.rangeClosed(1, 101).mapToObj(i -> String.format("\"r%03d\"", i)).toList(), names);
	}

	@Test
	void writeRefusesANewRecordWithoutNameOrWithAWarningPeriodButNoEndDate()
	{
		loginAsAlice();
		// A new record without --name fails with exit code 1 and an error naming that option.
		CliRun noName = run("vault", "write", "--personal", "--password", "p");
		assertEquals(1, noName.exitCode());
		assertTrue(noName.err().contains("--name"), noName.err());
		// With a name present, a warning period without --enddate produces an error that names
		// --enddate but not --name. Neither attempt stores a record.
		CliRun noEndDate = run("vault", "write", "--personal", "--name", "db", "--password", "p", "--warningperiod",
			"TWO_WEEKS");
		assertEquals(1, noEndDate.exitCode());
		assertTrue(noEndDate.err().contains("--enddate") && !noEndDate.err().contains("--name"), noEndDate.err());
		assertEquals(List.of(), stub.getVaultRecords("account:alice"));
	}

	@Test
	void writeReadsASecretFromStandardInputAndAnEmptyPasswordRemovesIt()
	{
		loginAsAlice();
		// withInput feeds standard input, and --password - takes the password from it. The
		// trailing newline is not part of the stored value.
		CliRun created = CliRun.withInput(config, "from stdin\n", "vault", "write", "--personal", "--name", "db",
			"--password", "-", "--comment", "keep");
		assertEquals(0, created.exitCode(), created.err());
		assertEquals("from stdin", stub.getVaultRecords("account:alice").get(0).password());

		// An empty --password removes the password, while the comment, which this write does not
		// mention, is kept.
		write("--record", created.out().trim(), "--password", "");
		assertNull(stub.getVaultRecords("account:alice").get(0).password());
		assertEquals("keep", stub.getVaultRecords("account:alice").get(0).comment());
	}

	@Test
	void importWithAWrongNumberOfColumnsWritesNothing() throws IOException
	{
		loginAsAlice();
		Path csv = files.resolve("bad.csv");
		Files.writeString(csv, "db,,,,p,,,,\nweb,,,,p,,,\n");
		CliRun run = run("vault", "import", "--personal", "--file", csv.toString());
		assertEquals(1, run.exitCode());
		assertTrue(run.err().contains("Error reading csv at line 2") && run.err().contains("must be 9"), run.err());
		assertEquals(List.of(), stub.getVaultRecords("account:alice"));
	}

	@Test
	void readAfterLockFailsAndAfterUnlockSucceeds()
	{
		loginAsAlice();
		String db = write("--name", "db", "--password", "s3cret");
		// After vault lock, reading a secret fails with exit code 1. For a user session, vault
		// unlock needs no extra option, unlike the client session in VaultCommandsTest.
		ok("vault", "lock");
		CliRun locked = run("vault", "read", "--personal", "--record", db);
		assertEquals(1, locked.exitCode());
		assertTrue(locked.err().contains("Vault not unlocked."), locked.err());
		ok("vault", "unlock");
		assertEquals("s3cret", ok("vault", "read", "--personal", "--record", db).out().trim());
	}

	/**
	 * Runs vault write on the personal vault with the given options and returns the printed UUID.
	 */
	private String write(String... options)
	{
		// Like the helper in VaultCommandsTest, except that --personal is always added, so callers
		// pass only record fields.
		return ok(Stream.concat(Stream.of("vault", "write", "--personal"), Stream.of(options)).toArray(String[]::new))
			.out().trim();
	}
}
