/*
 * Ends one stored session, or all sessions with --all, through the shared credential service.
 */
package nl.brabezo.keyhub.cli;

import com.github.rvesse.airline.annotations.Command;
import com.github.rvesse.airline.annotations.Option;

import nl.brabezo.keyhub.cli.restrictions.SilentOnce;

@Command(name = "logout", description = "Disconnect from a KeyHub server, discarding the credentials.")
public class LogoutCommand extends AbstractKeyHubCommand
{
	@Option(name = "--index", description = "The index of the session to logout. When not specified, the last used session will be logged out.")
	@SilentOnce
	private Integer index;

	@Option(name = "--all", description = "Logout all active sessions.")
	private boolean all;

	/**
	 * An explicit --index wins; otherwise the active session's index is used, and the command
	 * fails when there is no active session.
	 */
	private int getSessionIndexToLogout()
	{
		if (index != null)
		{
			return index;
		}
		if (credentials().getActiveCredential() == null)
		{
			throw new IllegalArgumentException("No active session to logout.");
		}
		return credentials().getActiveCredential().getIndex();
	}

	@Override
	protected void doRun()
	{
		// With --all, null is passed in place of an index and the index is never resolved, so
		// --all works even without an active session.
		credentials().logout(all ? null : getSessionIndexToLogout());
	}
}
