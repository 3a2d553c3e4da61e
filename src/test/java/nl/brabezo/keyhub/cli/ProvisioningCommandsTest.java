/*
 * Drives the provisioning commands against the stub after logging in as alice, and compares the
 * output with the stub's token password and group end times. Refused activations exit with 1 and
 * leave the end time null. They are tested for a missing reason on a group that requires one and
 * for a failing system. The nested class adds an account that lacks the required permission.
 */
package nl.brabezo.keyhub.cli;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.time.Duration;
import java.time.Instant;

import org.junit.jupiter.api.Nested;
import org.junit.jupiter.api.Test;

import nl.brabezo.keyhub.stub.KeyHubStub;

/**
 * The rotating password and the activation of provisioned groups, with the rules that refuse one.
 */
class ProvisioningCommandsTest extends StubTestSupport
{
	private static final String DEVELOPERS = "1d2e3f4a-5b6c-4d7e-8f9a-0b1c2d3e4f66";

	private static final String PRODUCTION = "3f4a5b6c-7d8e-4f9a-8b1c-2d3e4f5a6b77";

	private static final String MAINFRAME = "5a6b7c8d-9e0f-4a1b-9c2d-3e4f5a6b7c88";

	/**
	 * Runs the command and asserts that it fails with exit code 1 and the message.
	 */
	private void fails(String message, String... args)
	{
		CliRun run = run(args);
		assertEquals(1, run.exitCode(), run.out());
		assertTrue(run.err().contains(message), run.err());
	}

	@Test
	void passwordPrintsTheRotatingPassword()
	{
		loginAsAlice();
		// The command prints only the password and one newline, so the whole output must equal it.
		assertEquals(stub.getTokenPassword("alice") + "\n", ok("provisioning", "password").out());
	}

	@Test
	void rotatepasswordReplacesIt()
	{
		loginAsAlice();
		String before = stub.getTokenPassword("alice");
		// Rotating prints nothing; the stub's password must change, and the next password command
		// must show the new one.
		assertEquals("", ok("provisioning", "rotatepassword").out());
		assertNotEquals(before, stub.getTokenPassword("alice"));
		assertEquals(stub.getTokenPassword("alice") + "\n", ok("provisioning", "password").out());
	}

	@Test
	void statusListsTheProvisionedGroups()
	{
		loginAsAlice();
		String[] lines = ok("provisioning", "status").out().split("\n");
		// One header line plus one line for each of the three groups the stub provisions for
		// alice.
		assertEquals(4, lines.length);
		assertTrue(lines[0].matches("UUID +NAME +STATUS +REASON +AUTHORIZATION +FOLDER"), lines[0]);
		assertTrue(lines[1].matches(DEVELOPERS + " +Developers +inactive +not required +not required *"), lines[1]);
		// Only the start of this line is checked, so its other columns are left unchecked.
		assertTrue(lines[2].startsWith(MAINFRAME + "   Mainframe operators"), lines[2]);
		assertTrue(lines[3].matches(
			PRODUCTION + " +Production access +inactive +required +granted until [-0-9]+ [:0-9]+ *"), lines[3]);
	}

	@Test
	void activateWithReasonAndPermission()
	{
		loginAsAlice();
		ok("provisioning", "activate", "--group", PRODUCTION, "--minutes", "30", "--reason", "incident 42");
		Duration left = Duration.between(Instant.now(), stub.getProvisioningEndTime("alice", "Production access"));
		// Thirty minutes were requested, so more than 29 and at most 30 minutes must remain, which
		// allows for the time the command took.
		assertTrue(left.compareTo(Duration.ofMinutes(29)) > 0 && left.compareTo(Duration.ofMinutes(30)) <= 0,
			left::toString);
		assertTrue(ok("provisioning", "status", "--filter", "production").out().contains("active until"));
	}

	@Test
	void deactivateEndsTheActivation()
	{
		loginAsAlice();
		ok("provisioning", "activate", "--group", DEVELOPERS);
		assertTrue(stub.getProvisioningEndTime("alice", "Developers").isAfter(Instant.now()));
		ok("provisioning", "deactivate", "--group", DEVELOPERS);
		// After deactivation the end time is still set, but it lies in the past.
		assertTrue(stub.getProvisioningEndTime("alice", "Developers").isBefore(Instant.now()));
	}

	@Test
	void activateWithoutReasonOnARecordTrailGroupIsRefused()
	{
		loginAsAlice();
		fails("Reason is required for activation of the group with UUID " + PRODUCTION, "provisioning", "activate",
			"--group", PRODUCTION);
		// A refused activation leaves no end time at all.
		assertNull(stub.getProvisioningEndTime("alice", "Production access"));
	}

	@Test
	void activateOnAFailingSystemReportsItsError()
	{
		loginAsAlice();
		// The failure starts with a general line, followed by one line naming the group and its
		// system.
		fails("Could not activate all groups.\nThe group Mainframe operators (Mainframe operators) on Legacy mainframe"
			+ " could not be activated.", "provisioning", "activate", "--group", MAINFRAME);
		assertNull(stub.getProvisioningEndTime("alice", "Mainframe operators"));
	}

	@Nested
	class WithoutPermission extends StubTestSupport
	{
		@Override
		KeyHubStub.Settings settings()
		{
			// The nested class runs against a stub set with autoApproveUsername bob, so a plain
			// login gives a session for bob.
			return super.settings().autoApproveUsername("bob");
		}

		@Test
		void activateWhereProvisioningAuthorizesIsRefused()
		{
			ok("login", "--uri", uri());
			// A reason is given, so the refusal comes from the missing permission alone.
			CliRun run = run("provisioning", "activate", "--group", PRODUCTION, "--reason", "incident 42");
			assertEquals(1, run.exitCode());
			assertTrue(run.err().contains("Permission is required for activation of the group with UUID " + PRODUCTION),
				run.err());
			assertNull(stub.getProvisioningEndTime("bob", "Production access"));
		}
	}
}
