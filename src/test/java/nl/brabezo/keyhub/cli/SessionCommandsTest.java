/*
 * Exercises the CLI's session commands end to end, each test running commands through the
 * StubTestSupport helpers against a freshly started stub server and a fresh temporary config
 * directory, so no session carries over between tests. Each login adds a session, numbered from 1
 * in login order, and the newest becomes active. Status, switch, logout and version all read that
 * stored list. storedAccessTokens reads credentials.json directly, so revocation can be checked on
 * the stub by token rather than through CLI output.
 */
package nl.brabezo.keyhub.cli;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.jupiter.api.Nested;
import org.junit.jupiter.api.Test;

import nl.brabezo.keyhub.stub.KeyHubStub;

/**
 * Signing in and out, and the sessions that status and switch show.
 */
class SessionCommandsTest extends StubTestSupport
{
	/**
	 * The access tokens stored for the sessions, in index order.
	 */
	private List<String> storedAccessTokens() throws IOException
	{
		// findValuesAsText collects every accessToken field in the tree in document order. The
		// tests read index 0 and 1 as sessions #1 and #2, which holds only while each session
		// stores exactly one accessToken.
		return new ObjectMapper().readTree(config.resolve("credentials.json").toFile()).findValuesAsText("accessToken");
	}

	@Test
	void loginAsUser()
	{
		// The device-grant prompt, with its user_code link, goes to standard error rather than
		// standard output. The stub approves the sign-in with no user action.
		CliRun login = ok("login", "--uri", uri());
		assertTrue(login.err().contains("login/oauth2/device?user_code="), login.err());
		CliRun status = ok("status");
		assertTrue(status.out().contains("Type: user authenticated on default CLI"), status.out());
		assertTrue(status.out().contains("User logged in: alice"), status.out());
		assertTrue(status.out().contains("Vault: valid until"), status.out());
	}

	@Test
	void loginAsClientStoresTheSecret()
	{
		// A client-credentials login with --store-secret. Status then says only that a secret is
		// stored, and shows no user line because no user signed in.
		loginAsBuildServer();
		String status = ok("status").out();
		assertTrue(status.contains("Type: client credentials grant"), status);
		assertTrue(status.contains("Client ID: build-server"), status);
		assertTrue(status.contains("Client Secret: stored"), status);
		assertFalse(status.contains("User logged in"), status);
	}

	@Test
	void loginForTargetClientPrintsTheExchangedAssertion()
	{
		// With --target-client-id, login exchanges the user's token for one aimed at team-wiki and
		// prints its claims on standard output. The aud claim must equal the target client id.
		String assertion = ok("login", "--uri", uri(), "--target-client-id", "team-wiki").out();
		assertTrue(assertion.contains("\"preferred_username\":\"alice\""), assertion);
		assertTrue(assertion.contains("\"aud\":\"team-wiki\""), assertion);
		assertTrue(ok("status").out().contains("Authenticated for: team-wiki"));
	}

	@Test
	void statusListsEverySessionAndMarksTheActiveOne()
	{
		loginAsAlice();
		loginAsBuildServer();
		String status = ok("status").out();
		// Sessions are numbered from 1 in login order and separated by a blank line. After two
		// logins, the later one (#2) carries the active marker.
		assertTrue(status.startsWith("Session #1\nStatus: connected to " + uri() + "\n"), status);
		assertTrue(status.contains("\n\nSession #2 (active)\n"), status);
	}

	@Test
	void switchMakesAnotherSessionActive()
	{
		loginAsAlice();
		loginAsBuildServer();
		// --index is 1-based, matching the numbers that status prints.
		ok("switch", "--index", "1");
		assertTrue(ok("status").out().startsWith("Session #1 (active)"));

		// This uses run, not ok, because a nonexistent index must fail with exit code 1 and a
		// message naming that index.
		CliRun unknown = run("switch", "--index", "9");
		assertEquals(1, unknown.exitCode());
		assertTrue(unknown.err().contains("Session 9 does not exist."), unknown.err());
	}

	@Test
	void logoutEndsTheActiveSessionAndRevokesItsToken() throws IOException
	{
		loginAsAlice();
		loginAsBuildServer();
		// The tokens are captured before logout, because afterwards the ended session is no longer
		// listed.
		List<String> tokens = storedAccessTokens();

		// Plain logout ends only the active session, #2 (the client). So token 1 is revoked on the
		// stub, token 0 stays active, and session #1 remains.
		ok("logout");
		assertFalse(stub.isTokenActive(tokens.get(1)));
		assertTrue(stub.isTokenActive(tokens.get(0)));
		String status = ok("status").out();
		assertTrue(status.contains("User logged in: alice"), status);
		assertFalse(status.contains("Session #2"), status);
	}

	@Test
	void logoutAllEndsEverySession() throws IOException
	{
		loginAsAlice();
		loginAsBuildServer();
		List<String> tokens = storedAccessTokens();

		// --all revokes both tokens and leaves no session, so status prints only the disconnected
		// line.
		ok("logout", "--all");
		assertFalse(stub.isTokenActive(tokens.get(0)));
		assertFalse(stub.isTokenActive(tokens.get(1)));
		assertEquals("Status: disconnected", ok("status").out().trim());
	}

	@Test
	void versionShowsCliAndServerVersion()
	{
		loginAsAlice();
		String version = ok("version").out();
		// A CLI run from the test build reports its version as Local build. The server URI and
		// server version come from the stub.
		assertTrue(version.startsWith("CLI version: Local build\n"), version);
		assertTrue(version.contains("Server URI: " + uri() + "\nServer version: stand-in 1.0\n"), version);
	}

	@Test
	void loginOutsideATestRunRefusesHttp()
	{
		// Unlike the other tests, this calls KeyHubCLI.exec directly, with discarded standard
		// output, empty standard input and a final false argument. The stub's plain http URI is
		// then refused with exit code 1, and status afterwards shows that no session was stored.
		System.setProperty("keyhub.config", config.toString());
		ByteArrayOutputStream err = new ByteArrayOutputStream();
		int exitCode = new KeyHubCLI().exec(List.of("login", "--uri", uri()),
			new PrintStream(new ByteArrayOutputStream()), new PrintStream(err, true, StandardCharsets.UTF_8),
			new ByteArrayInputStream(new byte[0]), false);
		assertEquals(1, exitCode);
		assertTrue(err.toString(StandardCharsets.UTF_8).contains("Only https URIs are allowed"), err.toString());
		assertEquals("Status: disconnected", ok("status").out().trim());
	}

	@Test
	void loginWithoutUriAndWithoutSessionIsRefused()
	{
		// With no --uri and no stored session there is no server to log in to, so login fails with
		// exit code 1.
		CliRun run = run("login");
		assertEquals(1, run.exitCode());
		assertTrue(run.err().contains("URI is required to login."), run.err());
	}

	/**
	 * A nested class with its own StubTestSupport base. Its tests start a stub whose settings are
	 * overridden to announce a different contract version.
	 */
	@Nested
	class AgainstAnotherContractVersion extends StubTestSupport
	{
		@Override
		KeyHubStub.Settings settings()
		{
			// One below the default makes the stub report a contract version that the CLI does not
			// expect.
			return super.settings().contractVersion(KeyHubStub.Settings.DEFAULT_CONTRACT_VERSION - 1);
		}

		@Test
		void loginReportsVersionMismatch()
		{
			// Login fails with exit code 1 and reports the mismatch on standard error.
			CliRun run = run("login", "--uri", uri());
			assertEquals(1, run.exitCode());
			assertTrue(run.err().contains("Version mismatch"), run.err());
		}
	}
}
