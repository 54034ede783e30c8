package beltavia.system;

import java.awt.Desktop;
import java.io.File;
import java.net.URI;

/**
 * Opens a URL or a file in the browser of the desktop.
 */
public class BrowserControl {

/**
 * Accepts a URL with a scheme ("http://...", "file://...") or a plain file path such as
 * "/tmp/show.xml" or "c:\temp\test.html"; a one-letter scheme counts as a drive letter. Failures
 * are only logged.
 */
public static void displayURL(String url) {
	try {
		URI uri;
		if (url.matches("^[a-zA-Z][a-zA-Z0-9+.-]+:.*"))
			uri = new URI(url.replace('\\', '/').replace(" ", "%20"));
		else
			uri = new File(url).toURI();
		if (Desktop.isDesktopSupported() && Desktop.getDesktop().isSupported(Desktop.Action.BROWSE))
			Desktop.getDesktop().browse(uri);
		else if (isWindowsPlatform())
			Runtime.getRuntime().exec(new String[] {"rundll32", "url.dll,FileProtocolHandler", uri.toString()});
		else
			Runtime.getRuntime().exec(new String[] {"xdg-open", uri.toString()});
	} catch (Exception e) {
		MsSystem.printStackTrace(e, "BrowserControl displayURL: " + url);
	}
}

/**
 * True when the program runs on Windows, read from the os.name property.
 */
public static boolean isWindowsPlatform() {
	String os = System.getProperty("os.name");
	return os != null && os.startsWith("Windows");
}
}
