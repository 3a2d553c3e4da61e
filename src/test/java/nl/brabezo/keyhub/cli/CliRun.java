package nl.brabezo.keyhub.cli;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.Arrays;

/**
 * Runs the CLI as main does, in a test run, with its sessions stored in the given directory, and
 * keeps what it printed.
 */
record CliRun(int exitCode, String out, String err)
{
	static CliRun withInput(Path config, String input, String... args)
	{
		// A system property holds for every later run in the same JVM until it is set again.
		System.setProperty("keyhub.config", config.toString());
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		ByteArrayOutputStream err = new ByteArrayOutputStream();
		// Autoflushing streams make all output available in the buffers once exec returns.
		int exitCode = new KeyHubCLI().exec(Arrays.asList(args), new PrintStream(out, true, StandardCharsets.UTF_8),
			new PrintStream(err, true, StandardCharsets.UTF_8),
			new ByteArrayInputStream(input.getBytes(StandardCharsets.UTF_8)), true);
		return new CliRun(exitCode, out.toString(StandardCharsets.UTF_8), err.toString(StandardCharsets.UTF_8));
	}

	static CliRun run(Path config, String... args)
	{
		// Standard input is empty, so a command that reads it meets end of stream at once.
		return withInput(config, "", args);
	}
}
