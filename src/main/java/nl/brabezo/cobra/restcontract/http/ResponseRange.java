package nl.brabezo.cobra.restcontract.http;

/**
 * The value of a Content-Range response header, "items &lt;first&gt;-&lt;last&gt;/&lt;total&gt;",
 * the end inclusive; an empty result is "items 0-0/0".
 */
public class ResponseRange
{
	private final long end;

	private final long totalSize;

	public ResponseRange(String header)
	{
		String value = header.trim();
		// Everything up to the first space is skipped and the first bound is never parsed. "items
		// 0-9/25" gives end 9 and total 25.
		String range = value.substring(value.indexOf(' ') + 1);
		int dash = range.indexOf('-');
		int slash = range.indexOf('/');
		this.end = Long.parseLong(range.substring(dash + 1, slash).trim());
		this.totalSize = Long.parseLong(range.substring(slash + 1).trim());
	}

	public long getEnd()
	{
		return end;
	}

	public long getTotalSize()
	{
		return totalSize;
	}
}
