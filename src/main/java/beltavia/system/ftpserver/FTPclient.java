/*
 * Serves one FTP control connection: the constructor wraps the socket's streams and starts a
 * thread on itself, and run greets the client, then passes each received line to Messages.parse
 * until the client closes the stream. A fresh State is created per connection inside run, and
 * disconnect hands the client back to the FTPd that accepted it.
 */
package beltavia.system.ftpserver;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.Socket;

public class FTPclient implements Runnable {
	private BufferedReader theReader;
	private PrintWriter theWriter;
	protected Socket theClient;
	protected State state;
	protected FTPd ftpServer;
	
	protected FTPclient(FTPd d, Socket c) throws Exception {
		ftpServer = d;
		theClient = c;
		theWriter = new PrintWriter(theClient.getOutputStream());
		theReader = new BufferedReader(new InputStreamReader(theClient.getInputStream()));
		// The reader and writer are assigned above this start because run uses both as soon as the
		// thread begins.
		new Thread(this).start(); 
		String hostName = theClient.getInetAddress().getHostName();	
		FTPd.getLogger().notice("Client connected from " + theClient.getInetAddress());

		FTPd.getLogger().debug("Starting client thread");
	}
	
	public void disconnect() {
		ftpServer.disconnect(this);
	}

	public static void main(String args[]) {
		  System.out.println("Starting Ftp-Client!");

	}
	public void run() {
		try {
			Messages myMessages = new Messages(
				theWriter, this);
	       state = new State();

	       // Say hello
	       myMessages.m220();

	       // Loop reading commands from client.
	       try {
		       for (;;) {
			       String inputLine;
			       inputLine= theReader.readLine();
			       // readLine returns null once the client closes its side, so that case becomes
			       // an InterruptedException that leaves the loop and closes the socket.
			       if (inputLine == null)
				       throw new InterruptedException("Client terminated connection");

			       myMessages.parse(inputLine);

		       }
	       }
	       catch (InterruptedException e) {
		       FTPd.getLogger().debug("Command loop interrupted: "+
		       e.getMessage());
		       theClient.close();

	       }
		}
	    catch (Exception e) {
			FTPd.getLogger().error("Client thread caught exception " + e);
 			e.printStackTrace();
 			System.err.println(e);
 			
	    }
	}
}
