/*
 * Runs an FTP listener on its own thread: every constructor goes through startServer, which
 * records the port and single-session flag and starts a thread that runs run. run accepts
 * connections in a loop and hands each socket, with this server, to a new FTPclient. The static
 * logger must be created before any constructor runs, because startServer logs through it; main
 * and the static startServer methods create it first. Configuration is loaded lazily by getConf,
 * and disconnect stops the accept loop when only one session is allowed.
 */
package beltavia.system.ftpserver;

import java.net.ServerSocket;
import java.net.Socket;
import java.util.Properties;

import beltavia.system.MsSystem;

public class FTPd implements Runnable {
	protected boolean queryRunning = true;
	protected boolean queryOnlyOneSession = false; 
	protected int listenPort = 21;
	public final static String title = "hc-ftpd";
	public final static String version = "1.1.7";
	protected static Configuration _conf;
	public static int port = 21;
	public static String homeDir = MsSystem.getDocumentRoot();
	public final static boolean NO_DAEMON = false;
	protected static int loglevel = 6;
	protected static Logger logger;
public  FTPd() {
	this(false);
}
public  FTPd(int lport, boolean onlyOneSession) {
	startServer(lport, onlyOneSession);
}
public  FTPd(boolean onlyOneSession) {
	// The port comes from the lazily loaded configuration, so this triggers initConfiguration on
	// first use.
	startServer(getConf().port, onlyOneSession);
}
public  void disconnect(FTPclient c) {
	// In single-session mode, ending the client clears the flag, and run exits at its next loop
	// check.
	if (queryOnlyOneSession)
		queryRunning = false;
}
public static Configuration getConf() {
	if (_conf == null)
		initConfiguration();
	return _conf;
}
public static String getLogFileName() {
	return MsSystem.getLogFilePath() + "ftp.log";
}
public static synchronized Logger getLogger() {
	return logger;
}
public static String hostname(Socket s) {
	return s.getLocalAddress().getHostName();
}
public  static void initConfiguration(){
		  if (MsSystem.queryVisualAge())
		    _conf = new  Configuration("C:\\teamworknet\\hcftpd.conf");
		  else 
			_conf = new  Configuration("hcftpd.conf");
}
public boolean isRunning() {
	return queryRunning;
}
public void isRunning(boolean running) {
	queryRunning = running;
}
public static void main(String args[]) {
	  MsSystem.println("Starting Ftp-Server!");
	  logger = new Logger(getLogFileName(),loglevel);
	  Properties props = new Properties();
	  	Messages.setHelpProps(props);
	  FTPd ftpServer = new FTPd();
	 
    // Sleeps in an endless loop so main never returns while the server thread accepts connections.
    for (;;)
    try {
   		Thread.sleep(1);
   	} catch (InterruptedException e) {}
} 
 
void newMethod() {
}
public void run() {
	try {
	  System.out.println("Starting FTP-Server on Port: " + listenPort);
        ServerSocket fsocket = new ServerSocket(listenPort);
        // The flag is checked only between accepts, so a stop requested while accept blocks takes
        // effect after one more client connects.
        while (queryRunning) {
     	   getLogger().debug("Waiting for client connection");

        	new FTPclient(this, fsocket.accept());
        }
	 } catch (Exception e) {
	   getLogger().crit("Server Socket exception: " + e);
	   MsSystem.printStackTrace(e,"Starting FTP-Server on Port: " + listenPort);
	   getLogger().debug("Und tschüss!"); 
	   return;

	 }
	   getLogger().debug("Und tschüss!"); 
}
public static FTPd startServer() {
	  System.out.println("Starting Ftp-Server!");

	  logger = new Logger(getLogFileName(),loglevel);
	return new FTPd();
}
public void startServer(int servicePort, boolean onlyOneSession) {
	FTPd.port=servicePort;
	this.listenPort = servicePort;
	this.queryOnlyOneSession = onlyOneSession;
	// The listener runs on a separate thread, so the constructor returns at once.
	Thread d = new Thread(this);
	getLogger().notice("Starting hcftpd...");
	d.start();
}
public static FTPd startServerOnlyOneSession() {
	  System.out.println("Starting Ftp-Server!");

	  logger = new Logger(getLogFileName(),loglevel);

	return new FTPd(true);
}
}
