/*
 * Logs in as alice against the stub and checks the plain table output of query accounts, groups
 * and records by splitting each line into columns. Records written first through vault write
 * appear in both the personal vault and a group vault.
 */
package nl.brabezo.keyhub.cli;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * The query commands over accounts, groups and the records of all vaults.
 */
class QueryCommandsTest extends StubTestSupport
{
	private static final String ALICE = "4f1c2a8e-6b0d-4c3e-9a51-2d7e8b9c0a11";

	private static final String DEVELOPERS = "1d2e3f4a-5b6c-4d7e-8f9a-0b1c2d3e4f66";

	/**
	 * The plain output as rows of columns, the header row first.
	 */
	private static List<List<String>> rows(CliRun run)
	{
		// Columns split on runs of three or more spaces, so single spaces inside a value such as a
		// display name stay in one cell. An empty column leaves no cell, which is why the record
		// rows are shorter than their header.
		return run.out().lines().map(l -> Arrays.asList(l.trim().split(" {3,}"))).toList();
	}

	/**
	 * The values of one column of the rows below the header.
	 */
	private static List<String> column(CliRun run, int index)
	{
		return rows(run).stream().skip(1).map(r -> r.get(index)).toList();
	}

	@Test
	void queryAccounts()
	{
		loginAsAlice();
		CliRun run = ok("query", "accounts");
		assertEquals(List.of("UUID", "USERNAME", "DISPLAY NAME"), rows(run).get(0));
		assertEquals(List.of(ALICE, "alice", "Alice Verbeek"), rows(run).get(1));
		// Column 1 holds the usernames of the three accounts, in this order.
		assertEquals(List.of("alice", "bob", "carol"), column(run, 1));
	}

	@Test
	void queryGroupsAllVisibleOrOwn()
	{
		loginAsAlice();
		CliRun all = ok("query", "groups");
		assertEquals(List.of(DEVELOPERS, "Developers"), rows(all).get(1));
		assertEquals(List.of("Developers", "Mainframe operators", "Production access", "Security officers"),
			column(all, 1));
		// With --own, Security officers drops out of the list.
		assertEquals(List.of("Developers", "Mainframe operators", "Production access"),
			column(ok("query", "groups", "--own"), 1));
	}

	@Test
	void queryRecordsOverAllVaults()
	{
		loginAsAlice();
		// vault write prints the uuid of the new record, and the query rows are later compared
		// against it.
		String db = ok("vault", "write", "--personal", "--name", "db", "--username", "admin", "--password", "pw")
			.out().trim();
		String wiki = ok("vault", "write", "--group", DEVELOPERS, "--name", "wiki", "--comment", "shared").out().trim();

		List<List<String>> rows = rows(ok("query", "records"));
		assertEquals(List.of("VAULT", "VAULT NAME", "RECORD", "NAME", "URL", "USERNAME", "SECRETS"), rows.get(0));
		// The URL cell is absent here, and both URL and USERNAME are absent in the next row,
		// because empty columns vanish in the split.
		assertEquals(List.of(ALICE, "personal vault", db, "db", "admin", "P"), rows.get(1));
		assertEquals(List.of(DEVELOPERS, "Developers", wiki, "wiki", "C"), rows.get(2));
		// The header plus the two records written above, so the query returns no other records.
		assertEquals(3, rows.size());
	}

	@Test
	void commandNeedingASessionRunWithoutOne()
	{
		CliRun run = run("query", "accounts");
		assertEquals(1, run.exitCode());
		// Without a login, the command fails with exit code 1 and asks the user to log in first.
		assertTrue(run.err().contains("Client is not connected, login first"), run.err());
	}
}
