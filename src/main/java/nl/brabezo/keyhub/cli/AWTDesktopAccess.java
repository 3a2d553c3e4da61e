/*
 * Opens a URL in the desktop browser only when running on a regular JVM. A regular JVM is detected
 * when the GraalVM image-code system property holds neither its build-time nor its run-time value.
 * Inside a native image, browse does nothing and the support check reports false.
 */
package nl.brabezo.keyhub.cli;

import java.awt.Desktop;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;

public class AWTDesktopAccess
{
	private static final String PROPERTY_IMAGE_CODE_KEY = "org.graalvm.nativeimage.imagecode";

	private static final String PROPERTY_IMAGE_CODE_VALUE_BUILDTIME = "buildtime";

	private static final String PROPERTY_IMAGE_CODE_VALUE_RUNTIME = "runtime";

	/**
	 * Computed once when the class loads, since the system property does not change during a run.
	 */
	private static final boolean IS_IN_JRE = isInJre();

	private static boolean isInJre()
	{
		var imageCodeProperty = System.getProperty(PROPERTY_IMAGE_CODE_KEY);
		return !PROPERTY_IMAGE_CODE_VALUE_BUILDTIME.equals(imageCodeProperty) && !PROPERTY_IMAGE_CODE_VALUE_RUNTIME.equals(imageCodeProperty);
	}

	public static boolean isDesktopBrowseSupported()
	{
		// The JVM check comes first, so the AWT Desktop class is never queried inside a native
		// image.
		return IS_IN_JRE && Desktop.isDesktopSupported() && Desktop.getDesktop().isSupported(Desktop.Action.BROWSE);
	}

	public static void browse(String url) throws IOException, URISyntaxException
	{
		if (IS_IN_JRE)
		{
			Desktop desktop = Desktop.getDesktop();
			desktop.browse(new URI(url));
		}
	}
}
