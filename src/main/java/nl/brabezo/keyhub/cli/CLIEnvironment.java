package nl.brabezo.keyhub.cli;

import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.net.URISyntaxException;

/**
 * The streams and flags of one CLI run: System's streams until exec hands in its own, whether the
 * run is a test, and whether verbose output is on.
 */
public class CLIEnvironment
{
	private PrintStream out = System.out;

	private PrintStream err = System.err;

	private InputStream in = System.in;

	private boolean testcase;

	private boolean verbose;

	public PrintStream out()
	{
		return out;
	}

	public PrintStream err()
	{
		return err;
	}

	public InputStream in()
	{
		return in;
	}

	/**
	 * Replaces the streams that commands write to and read from.
	 */
	public void customStreams(PrintStream out, PrintStream err, InputStream in)
	{
		// All three are replaced together. The System streams are not restored afterwards.
		this.out = out;
		this.err = err;
		this.in = in;
	}

	public boolean isTestcase()
	{
		return testcase;
	}

	public void setTestcase(boolean testcase)
	{
		this.testcase = testcase;
	}

	public void setVerbose(boolean verbose)
	{
		this.verbose = verbose;
	}

	/**
	 * Prints the message to err, only when verbose output is on.
	 */
	public void vlog(String message)
	{
		// Output is quiet by default, since verbose starts false.
		if (verbose)
			err.println(message);
	}

	/**
	 * Opens the URL in the desktop's browser where that is supported; elsewhere it does nothing,
	 * since the caller has printed the URL already.
	 */
	public void browse(String url)
	{
		// Where browsing is unsupported this returns with no message, even with verbose on.
		if (!AWTDesktopAccess.isDesktopBrowseSupported())
			return;
		try
		{
			AWTDesktopAccess.browse(url);
		}
		catch (IOException | URISyntaxException e)
		{
			// A failed browse is only logged under verbose, so the command carries on with the
			// printed URL.
			vlog("Could not open a browser: " + e.getMessage());
		}
	}
}
