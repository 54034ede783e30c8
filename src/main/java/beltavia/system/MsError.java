package beltavia.system;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Turns a Throwable into text for the log.
 */
public class MsError {

/**
 * With full the whole stack trace, causes included; otherwise the exception and the place it was
 * thrown, e.g. "java.io.IOException: x at beltavia.system.A.b(A.java:12)".
 */
public static String displayStackTraceInformation(Throwable e, boolean full) {
	if (full) {
		StringWriter sw = new StringWriter();
		PrintWriter pw = new PrintWriter(sw);
		e.printStackTrace(pw);
		pw.flush();
		return sw.toString();
	}
	StackTraceElement[] trace = e.getStackTrace();
	if (trace.length == 0)
		return e.toString();
	return e.toString() + " at " + trace[0];
}
}
