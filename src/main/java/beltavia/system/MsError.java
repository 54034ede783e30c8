package beltavia.system;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Turns a Throwable into text for the log.
 */
public class MsError {

/**
 * The whole stack trace, causes included (all callers ask for full).
 */
public static String displayStackTraceInformation(Throwable e, boolean full) {
	StringWriter sw = new StringWriter();
	PrintWriter pw = new PrintWriter(sw);
	e.printStackTrace(pw);
	pw.flush();
	return sw.toString();
}
}
