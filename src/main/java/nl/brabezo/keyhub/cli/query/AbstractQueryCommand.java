/*
 * Holds the search options shared by the query commands: name, UUID, matches and query. Each is
 * optional and holds null when not given. The fields are protected so subclasses can read them and
 * pass them straight to their client's query call.
 */
package nl.brabezo.keyhub.cli.query;

import com.github.rvesse.airline.annotations.Option;

import java.util.UUID;

import nl.brabezo.keyhub.cli.AbstractKeyHubOutputCommand;
import nl.brabezo.keyhub.cli.restrictions.SilentOnce;

@SuppressWarnings("deprecation")
public abstract class AbstractQueryCommand extends AbstractKeyHubOutputCommand
{
	@Option(name = { "--name" }, description = "Search entries on an exact match of the name.")
	@SilentOnce
	protected String name;

	@Option(name = { "--uuid" }, description = "Search entries on its UUID.")
	@SilentOnce
	protected UUID uuid;

	@Option(name = { "--matches" }, description = "The string to match certain properties of the entries against.")
	@SilentOnce
	protected String matches;

	@Option(name = { "--query" }, description = "A search query for entries.")
	@SilentOnce
	protected String query;
}
