/*
 * Lists the groups returned by the group client, one per line: UUID, name padded to 32 columns,
 * and whether a vault object came attached.
 */
package nl.brabezo.keyhub.cli;

import com.github.rvesse.airline.annotations.Command;

import java.util.List;

import nl.brabezo.keyhub.servicecontract.model.group.Group;
import nl.brabezo.keyhub.servicecontract.resources.GroupResource;

@Command(name = "list", description = "List the groups the user or client has access to.")
public class ListCommand extends AbstractKeyHubCommand implements Runnable
{

	@Override
	protected void doRun()
	{
		// Every query argument is passed as null; print receives the list and the lambda that
		// writes the rows.
		List<Group> groups = groupClient().query(null, null, null, null, null);
		print(groups, g -> {
			for (Group group : g)
				env().out().printf("%s   %-32s %s\n",
						group.getUuid(), group.getName(),
						group.getAdditionalObjects(GroupResource.VAULT) == null ? "no vault" : "access to vault");
		});
	}

}
