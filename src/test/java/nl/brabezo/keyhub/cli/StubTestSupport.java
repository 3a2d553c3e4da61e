package nl.brabezo.keyhub.cli;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.IOException;
import java.nio.file.Path;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.io.TempDir;

import nl.brabezo.keyhub.stub.KeyHubStub;

/**
 * Base of the tests that run the CLI against a fresh stand-in server, with sessions stored in a
 * fresh directory; every device sign-in is approved as alice.
 */
abstract class StubTestSupport
{
	/**
	 * A fresh directory per test, so sessions never carry over between tests.
	 */
	@TempDir
	Path config;

	KeyHubStub stub;

	@BeforeEach
	void startStub() throws IOException
	{
		// Started from settings() so a subclass can change the stub per test class.
		stub = KeyHubStub.start(settings());
	}

	@AfterEach
	void stopStub()
	{
		stub.stop();
	}

	/**
	 * The settings the stand-in starts with.
	 */
	KeyHubStub.Settings settings()
	{
		return new KeyHubStub.Settings().autoApproveUsername("alice");
	}

	String uri()
	{
		return stub.getBaseUri().toString();
	}

	CliRun run(String... args)
	{
		return CliRun.run(config, args);
	}

	/**
	 * Runs the command and asserts that it succeeds.
	 */
	CliRun ok(String... args)
	{
		CliRun run = run(args);
		// The message is built only on failure and shows both streams.
		assertEquals(0, run.exitCode(), () -> run.out() + run.err());
		return run;
	}

	void loginAsAlice()
	{
		ok("login", "--uri", uri());
	}

	void loginAsBuildServer()
	{
		// --store-secret keeps the client secret, so the vault can be unlocked again without
		// passing it.
		ok("login", "--uri", uri(), "--client-id", "build-server", "--client-secret", "build-server-secret",
			"--client-credentials-grant", "--store-secret");
	}
}
