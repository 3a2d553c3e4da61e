/*
 * Makes the stored session with the given --index the active one. credentials().switchTo rejects
 * an unknown index with an IllegalArgumentException, and the choice is recorded as last active
 * when the credential service writes its storage.
 */
package nl.brabezo.keyhub.cli;

import com.github.rvesse.airline.annotations.Command;
import com.github.rvesse.airline.annotations.Option;
import com.github.rvesse.airline.annotations.restrictions.Required;

import nl.brabezo.keyhub.cli.restrictions.SilentOnce;

@Command(name = "switch", description = "Switch between authentication sessions.")
public class SwitchCommand extends AbstractKeyHubCommand {

	@Option(name = "--index", description = "The index of the session to active. Use 'status' to list the available sessions.")
	@Required
	@SilentOnce
	private int index;

	@Override
	protected void doRun() {
		credentials().switchTo(index);
	}

}
