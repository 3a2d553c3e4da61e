/*
 * Help command that writes Airline usage text, either for the named command or the global help, to
 * the environment's output stream instead of standard out.
 */
package nl.brabezo.keyhub.cli;

import com.github.rvesse.airline.annotations.Command;
import com.github.rvesse.airline.help.Help;

import java.io.IOException;

@Command(name = "help", description = "Display help information.")
public class KeyHubHelp extends Help<Runnable> implements KeyHubCommand
{

	@Override
	public void run()
	{
		try
		{
			help(global, command, includeHidden, env().out());
		}
		catch (IOException e)
		{
			throw new RuntimeException("Error generating usage documentation", e);
		}
	}
}
