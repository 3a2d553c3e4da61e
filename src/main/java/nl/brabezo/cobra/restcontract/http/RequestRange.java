package nl.brabezo.cobra.restcontract.http;

/**
 * The value of a Range request header, "items=&lt;first&gt;-&lt;last&gt;": the items of a list
 * from offset on, count of them at the most.
 */
public class RequestRange
{
	private static final String UNIT = "items=";

	private final long offset;

	private final long count;

	public RequestRange(long offset, long count)
	{
		this.offset = offset;
		this.count = count;
	}

	/**
	 * Parses a header value such as "items=0-99", as JAX-RS hands it to a resource.
	 */
	public RequestRange(String header)
	{
		String[] bounds = header.trim().substring(UNIT.length()).split("-");
		this.offset = Long.parseLong(bounds[0].trim());
		// The last bound is inclusive: "items=0-99" gives offset 0 and count 100.
		this.count = Long.parseLong(bounds[1].trim()) - offset + 1;
	}

	@Override
	public String toString()
	{
		// This is the inverse of the parsing: offset 0 and count 100 give "items=0-99".
		return UNIT + offset + "-" + (offset + count - 1);
	}
}
