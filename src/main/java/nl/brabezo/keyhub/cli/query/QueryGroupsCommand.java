/*
 * Queries groups by the shared search options and prints them with GroupPrinter. With --own, the
 * search is narrowed to the groups of the authenticated user.
 */
package nl.brabezo.keyhub.cli.query;

import com.github.rvesse.airline.annotations.Command;
import com.github.rvesse.airline.annotations.Option;

import java.util.List;

import nl.brabezo.keyhub.cli.print.GroupPrinter;
import nl.brabezo.keyhub.cli.restrictions.SilentOnce;
import nl.brabezo.keyhub.servicecontract.model.group.Group;

@Command(name = "groups", description = "Query for groups.")
@SuppressWarnings("deprecation")
public class QueryGroupsCommand extends AbstractQueryCommand
{
	@Option(name = "--own", description = "Only query for the user's own groups.")
	@SilentOnce
	private boolean own = false;

	@Override
	protected void doRun()
	{
		// A null account id leaves the query unrestricted by account.
		Long accountId = null;
		// Only query for the user's own groups
		if (own)
		{
			// The check must come before reading the active credential, whose auth party id
			// becomes the account filter.
			credentials().assertUserAuthenticatedToKeyHub();
			accountId = credentials().getActiveCredential().getAuthPartyId();
		}

		List<Group> groups = groupClient().query(name, uuid, matches, query, accountId);

		print(groups, new GroupPrinter());
	}
}
