/*
 * Reads lines from the inherited reader, printing each one. When a line starts with reply code
 * 150, it copies the rest of the inherited socket's input stream into a local file. readAction
 * keeps reading until end of stream or an IOException, then closes the socket. storeFile copies
 * the stream in 4096-byte chunks until read returns -1, then flushes and closes the file.
 */
package beltavia.system.ftpserver;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import beltavia.system.ClientFrameAWT;
import beltavia.system.MsClient;
import beltavia.system.MsSystem;
import beltavia.system.messages.MsMessenger;

public class MsMessengerFtp extends MsMessenger {
public MsMessengerFtp() {
	super();
}
public MsMessengerFtp(ClientFrameAWT aMsClientFrame, MsClient  aMsClient) {
	super(aMsClientFrame, aMsClient);
}
public void performActionFor (String data) {
	// In FTP, 150 announces that a data transfer is about to start, so the incoming bytes are
	// stored.
	if (data.startsWith("150"))
		storeFile("", false);
	
}
public void readAction() throws IOException {
	
	out("[MsMessenger::readAction()] ");
	String line = "";
	try {
	while ((line = reader.readLine()) != null) {
	MsSystem.println(line);
	performActionFor(line);
}
} catch (IOException ioe) {
out("[MsMessenger::readAction()]  IOException "+ioe.getMessage());
} finally {
	// Fehler oder nicht
	out("[MsMessenger::readAction()] "+getName()+" has left.");
}
try{
socket.close();
}catch(IOException e){MsSystem.println("connection closed");}
}
public void storeFile(String filename, boolean append) {
	File aFile=null;
	try{
		aFile = new File("C:\\work\\apls-neu.xml");
	}catch(Exception fe){System.out.println("MsMessengerFtp storeFile - Cant create File");}
	long skipped = 0;
	FileOutputStream
		out = null;

	try {
		// Set file contents from restart point
		byte[] buf = new byte[0];
		if ((skipped > 0) && (skipped < aFile.length())) {
			buf = new byte[(int)skipped];
			new FileInputStream(aFile).read(buf);
		}
		// With append false, any existing file contents are replaced.
		out = new FileOutputStream(aFile,append);
		out.write(buf,0,buf.length);

	} catch (FileNotFoundException e) {
		FTPd.getLogger().warn("Couldn't open file for writing " + e);
		// No output stream exists, so the transfer is abandoned and nothing is read from the
		// socket.
		return;
	} catch (Exception e) {
		FTPd.getLogger().warn("Couldn't set position for restart " + e);
	}
	// Store file
	String type = "BINARY";
	try {
		if (type.equals("ASCII")) {
			// Try to create an ASCII file.
			byte buf[] = new byte[4096];
			int count = 0;
			int cursor = 0;
			while ((count = socket.getInputStream().read(buf)) > -1) {
				// Strip away <CR>
				ByteArrayOutputStream baos = new ByteArrayOutputStream();
				for (int i = 0; i < count; i++) {
					// Drops every carriage-return byte (13), so CRLF line ends become LF.
					if (buf[i] != 13)
						baos.write(buf[i]);
				}
				cursor += count;
				baos.writeTo(out);
			}

		} else {
			// Assume Binary file.
			byte buf[] = new byte[4096];
			int count = 0;
			int cursor = 0;
			// read blocks until data arrives, and it returns -1 only when the peer closes the
			// stream, which ends the copy.
			while ((count = socket.getInputStream().read(buf)) > -1) {
				cursor += count;
				out.write(buf, 0, count);
			}

		}
		if (true) {

			out.flush();
		}
	} catch (IOException e) {
		try {
			FTPd.getLogger().warn("Problem Writing" +
				" to file " + aFile.getCanonicalPath());
		} catch (Exception f) {
		}
	}
	try {
		out.close();
	} catch (Exception e) {
	}
}
}
