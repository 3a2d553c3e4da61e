package nl.brabezo.keyhub.cli.storage;

import java.util.HashMap;
import java.util.Map;

/**
 * All stored sessions by their index, and which one was last active; StorageEngine keeps it in
 * credentials.json.
 */
public class StoredCredentials
{
	/**
	 * Keyed by each session's index. A map rather than a list, so indexes may have gaps.
	 */
	private Map<Integer, StoredCredential> credentials = new HashMap<>();

	/**
	 * Index of the active session, or null when no session is active.
	 */
	private Integer lastActive;

	public Map<Integer, StoredCredential> getCredentials()
	{
		return credentials;
	}

	public Integer getLastActive()
	{
		return lastActive;
	}

	/**
	 * Null means no session is active.
	 */
	public void setLastActive(Integer lastActive)
	{
		this.lastActive = lastActive;
	}
}
