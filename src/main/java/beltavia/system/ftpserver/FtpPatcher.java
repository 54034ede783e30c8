/*
 * An FTPd that listens on the patch port from MsSystem; startPatchServer creates the logger before
 * constructing it.
 */
package beltavia.system.ftpserver;

import beltavia.system.MsSystem;

public class FtpPatcher extends FTPd {
public FtpPatcher() {
	super(MsSystem.getPatchPort(), false);
}
public FtpPatcher(boolean aBoolean) {
	super(MsSystem.getPatchPort(), aBoolean);
}
public static FtpPatcher startPatchServer() {
	  System.out.println("Starting Patch-Server!");

	  logger = new Logger(getLogFileName(),loglevel);
	return new FtpPatcher();
}
}
