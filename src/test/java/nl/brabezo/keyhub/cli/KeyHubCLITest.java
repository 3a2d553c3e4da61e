/*
 * Runs the command line through CliRun with a fresh temporary config directory for each test, and
 * checks the exit codes: 0 for help and for status, and 2 for a missing command, an unknown
 * command or a parse error.
 */
package nl.brabezo.keyhub.cli;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The command line itself: help, its exit codes and the parse errors.
 */
class KeyHubCLITest
{
	/**
	 * JUnit makes a new empty directory for each test, so no session carries over from one test to
	 * the next.
	 */
	@TempDir
	Path config;

	@Test
	void helpListsTheCommands()
	{
		CliRun run = CliRun.run(config, "help");
		assertEquals(0, run.exitCode());
		for (String command : new String[] { "login", "logout", "status", "switch", "version", "query", "vault",
			"provisioning" })
			assertTrue(run.out().contains(command), run.out());
	}

	@Test
	void noCommandOrAnUnknownOneShowsHelpAndFails()
	{
		assertEquals(2, CliRun.run(config).exitCode());
		CliRun unknown = CliRun.run(config, "frobnicate");
		assertEquals(2, unknown.exitCode());
		assertTrue(unknown.out().contains("usage"), unknown.out());
	}

	@Test
	void optionGivenTwiceIsAParseError()
	{
		// Repeating --uri fails at parsing, naming the option on stderr and printing the login
		// usage on stdout.
		CliRun run = CliRun.run(config, "login", "--uri", "http://a", "--uri", "http://b");
		assertEquals(2, run.exitCode());
		assertTrue(run.err().contains("--uri"), run.err());
		assertTrue(run.out().contains("keyhub login"), run.out());
	}

	@Test
	void statusWithoutSessionIsDisconnected()
	{
		CliRun run = CliRun.run(config, "status");
		assertEquals(0, run.exitCode());
		// An empty config directory holds no session, and that counts as success rather than
		// failure.
		assertEquals("Status: disconnected", run.out().trim());
	}
}
