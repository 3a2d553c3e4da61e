/*
 * Base class for commands: run copies the parsed verbose flag into the shared environment and then
 * calls the subclass body, so every command sees that setting already applied.
 */
package nl.brabezo.keyhub.cli;

import com.github.rvesse.airline.annotations.Option;

import java.util.function.Consumer;

import nl.brabezo.keyhub.cli.restrictions.SilentOnce;

public abstract class AbstractKeyHubCommand implements KeyHubCommand
{
	@Option(name = "--verbose", description = "Enable verbose output")
	@SilentOnce
	protected boolean verbose;

	/**
	 * Final, so no subclass can skip the verbose setup before its own work.
	 */
	@Override
	public final void run()
	{
		env().setVerbose(verbose);
		doRun();
	}

	protected abstract void doRun();

	/**
	 * Prints the value with the given printer.
	 */
	protected <T> void print(T value, Consumer<T> printer)
	{
		printer.accept(value);
	}
}
