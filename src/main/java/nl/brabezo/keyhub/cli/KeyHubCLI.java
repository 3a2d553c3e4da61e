/*
 * Entry point that declares the command tree for the Airline parser, parses the arguments into a
 * command, runs it, and returns a process exit code. The code is 0 on success, 1 when the command
 * throws, and 2 when no command was named or parsing failed, in which case help is shown. The
 * shared Services singleton is initialised before the run and terminated after it. The environment
 * is pointed at the supplied streams, so callers such as tests can capture all output.
 */
package nl.brabezo.keyhub.cli;

import com.github.rvesse.airline.annotations.Cli;
import com.github.rvesse.airline.annotations.Group;
import com.github.rvesse.airline.annotations.Parser;
import com.github.rvesse.airline.model.GlobalMetadata;
import com.github.rvesse.airline.model.MetadataLoader;
import com.github.rvesse.airline.parser.errors.ParseException;
import com.google.common.base.Throwables;

import java.io.InputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.LogManager;
import java.util.logging.Logger;

import nl.brabezo.keyhub.cli.provisioning.ActivateProvisioningCommand;
import nl.brabezo.keyhub.cli.provisioning.DeactivateProvisioningCommand;
import nl.brabezo.keyhub.cli.provisioning.GetProvisioningStatusCommand;
import nl.brabezo.keyhub.cli.provisioning.ReadPasswordCommand;
import nl.brabezo.keyhub.cli.provisioning.RotatePasswordCommand;
import nl.brabezo.keyhub.cli.query.QueryAccountsCommand;
import nl.brabezo.keyhub.cli.query.QueryGroupsCommand;
import nl.brabezo.keyhub.cli.query.QueryVaultRecordsCommand;
import nl.brabezo.keyhub.cli.types.KeyHubCLITypeConverter;
import nl.brabezo.keyhub.cli.vault.VaultCopyCommand;
import nl.brabezo.keyhub.cli.vault.VaultExportCommand;
import nl.brabezo.keyhub.cli.vault.VaultImportCommand;
import nl.brabezo.keyhub.cli.vault.VaultListCommand;
import nl.brabezo.keyhub.cli.vault.VaultLockCommand;
import nl.brabezo.keyhub.cli.vault.VaultMoveCommand;
import nl.brabezo.keyhub.cli.vault.VaultReadCommand;
import nl.brabezo.keyhub.cli.vault.VaultRmCommand;
import nl.brabezo.keyhub.cli.vault.VaultShareCommand;
import nl.brabezo.keyhub.cli.vault.VaultUnlockCommand;
import nl.brabezo.keyhub.cli.vault.VaultWriteCommand;

/**
 * Grouped commands are invoked as the group name followed by the command name. KeyHubHelp is the
 * default when no command is recognised, and option values go through KeyHubCLITypeConverter.
 */
@Cli(name = "keyhub", description = "Brabezo KeyHub CLI", defaultCommand = KeyHubHelp.class, groups = { //
		@Group(name = "query", description = "Query for different types of objects in Brabezo KeyHub", commands = { //
				QueryAccountsCommand.class, //
				QueryGroupsCommand.class, //
				QueryVaultRecordsCommand.class, //
		}),
		@Group(name = "vault", description = "Access vaults in Brabezo KeyHub", commands = { //
				VaultUnlockCommand.class, //
				VaultLockCommand.class, //
				VaultListCommand.class, //
				VaultReadCommand.class, //
				VaultWriteCommand.class, //
				VaultMoveCommand.class, //
				VaultCopyCommand.class, //
				VaultShareCommand.class, //
				VaultRmCommand.class, //
				VaultImportCommand.class, //
				VaultExportCommand.class, //
		}),
		@Group(name = "provisioning", description = "Control account provisioning in Brabezo KeyHub", commands = { //
				ReadPasswordCommand.class, //
				RotatePasswordCommand.class, //
				GetProvisioningStatusCommand.class, //
				ActivateProvisioningCommand.class, //
				DeactivateProvisioningCommand.class, //
		}), }, //
		commands = { //
				LoginCommand.class, //
				LogoutCommand.class, //
				StatusCommand.class, //
				SwitchCommand.class, //
				VersionCommand.class, //
				KeyHubHelp.class }, //
		parserConfiguration = @Parser(typeConverter = KeyHubCLITypeConverter.class))
public class KeyHubCLI implements ServiceAccess
{
	// Reloaded from the class annotations on each exec call.
	private GlobalMetadata<Runnable> globalMetadata;

	// The testcase flag is stored in the environment, where login uses it to permit non-https URIs
	// and failures use it to print full stack traces.
	public int exec(List<String> params, PrintStream out, PrintStream err, InputStream in, boolean testcase)
	{
		Services.get().init();
		env().customStreams(out, err, in);
		env().setTestcase(testcase);
		int exitCode = exec(params);
		Services.get().terminate();
		return exitCode;
	}

	private int exec(List<String> parameters)
	{
		int exitCode = 0;
		Runnable cmd;
		this.globalMetadata = MetadataLoader.loadGlobal(KeyHubCLI.class);

		com.github.rvesse.airline.Cli<Runnable> cli = new com.github.rvesse.airline.Cli<>(globalMetadata);
		try
		{
			// Start the parser
			cmd = cli.parse(parameters.toArray(new String[0]));

			// Airline falls back to the default KeyHubHelp when the arguments name no command, but
			// a literal help as the first argument is a real request and keeps exit code 0.
			// Example: no arguments gives exit code 2 plus the general help, while help vault
			// gives 0.
			if (cmd instanceof KeyHubHelp)
			{
				if (parameters.isEmpty() || !parameters.get(0).equals("help"))
				{
					// The default command was executed, so no valid command was found on the
					// command-line.
					exitCode = 2;

					// Display help
					cmd = cli.parse("help");
				}
			}
		}
		catch (ParseException e)
		{
			// The parse error message is printed first and a blank line separates it from the help
			// text that follows.
			exitCode = 2;
			env().err().println(e.getMessage());
			env().err().println();

			// Create a help command
			parameters = new ArrayList<>(parameters);
			// Prepending help reuses the attempted words as the help topic; the list is copied
			// first because the caller's list may be fixed-size.
			parameters.add(0, "help");
			cmd = cli.parse(parameters.toArray(new String[0]));
		}
		try
		{
			cmd.run();
		}
		catch (Exception e)
		{
			// Each throwable in the cause chain, outermost first, prints as its simple class name
			// and message.
			Throwables.getCausalChain(e).forEach(t -> env().err().println(t.getClass().getSimpleName() + ":" + t.getMessage()));
			exitCode = 1;
			if (env().isTestcase())
			{
				e.printStackTrace(env().err());
			}
		}

		return exitCode;
	}

	public static void main(String[] args)
	{
		// Removing all java.util.logging handlers and switching the root level off keeps library
		// logging out of the command output.
		LogManager.getLogManager().reset();

		Logger.getLogger("").setLevel(Level.OFF);

		System.exit(new KeyHubCLI().exec(Arrays.asList(args), System.out, System.err, System.in, false));
	}

}
