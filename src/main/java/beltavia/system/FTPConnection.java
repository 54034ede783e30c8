package beltavia.system;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.Socket;

import org.apache.commons.net.ftp.FTP;
import org.apache.commons.net.ftp.FTPClient;
import org.apache.commons.net.ftp.FTPReply;

/**
 * FTP-Verbindung eines Clients (aktiver Modus); das Protokoll übernimmt Apache Commons Net.
 * Dateien werden binär übertragen. Ist ein progressHandler gesetzt, meldet er den Fortschritt
 * in Prozent; jeder gelesene Block geht außerdem an outRead.
 */
public class FTPConnection {
	protected static int BLOCK_SIZE = 4096;

	protected ProgressHandler progressHandler;
	protected Client client = new Client();

	/** macht den geschützten Aufbau der Datenverbindung für processFileListCommand zugänglich */
	protected static class Client extends FTPClient {
		public Socket openDataConnection(String command, String arg) throws IOException {
			return _openDataConnection_(command, arg);
		}
	}

public FTPConnection() {
	this(false);
}

/**
 * useStreams bleibt ohne Wirkung: Commons Net überträgt immer über Streams.
 */
public FTPConnection(boolean useStreams) {
}

/**
 * true, wenn der Server die Verbindung mit einer positiven Antwort annimmt.
 */
public boolean connect(String host, int port) throws IOException {
	client.connect(host, port);
	if (!FTPReply.isPositiveCompletion(client.getReplyCode())) {
		disconnect();
		return false;
	}
	return true;
}

public boolean login(String user, String password) throws IOException {
	return client.login(user, password);
}

public boolean logout() throws IOException {
	return client.logout();
}

/**
 * Schließt die Verbindung; Fehler dabei werden ignoriert.
 */
public void disconnect() {
	try {
		if (client.isConnected())
			client.disconnect();
	} catch (IOException e) {
		MsSystem.printStackTrace(e, "FTPConnection.disconnect");
	}
}

/**
 * Schaltet für die folgenden Übertragungen auf passiven Modus (PASV);
 * false, wenn keine Verbindung besteht.
 */
public boolean enterPassiveMode() {
	client.enterLocalPassiveMode();
	return client.isConnected();
}

public boolean downloadFile(String remote, String local) throws IOException {
	client.setFileType(FTP.BINARY_FILE_TYPE);
	long size = getRemoteSize(remote);
	File localFile = new File(local).getAbsoluteFile();
	if (localFile.getParentFile() != null)
		localFile.getParentFile().mkdirs();

	InputStream in = client.retrieveFileStream(remote);
	if (in == null)
		return false;
	OutputStream out = new FileOutputStream(localFile);
	try {
		copy(in, out, "Download " + remote, size);
	} finally {
		in.close();
		out.close();
	}
	return client.completePendingCommand();
}

public boolean uploadFile(String local, String remote) throws IOException {
	client.setFileType(FTP.BINARY_FILE_TYPE);
	File localFile = new File(local);
	InputStream in = new FileInputStream(localFile);
	try {
		OutputStream out = client.storeFileStream(remote);
		if (out == null)
			return false;
		try {
			copy(in, out, "Upload " + local, localFile.length());
		} finally {
			out.close();
		}
	} finally {
		in.close();
	}
	return client.completePendingCommand();
}

/**
 * Die Namen im Verzeichnis (NLST), einer je Zeile; null, wenn der Server keine Liste liefert.
 */
public String listFiles(String directory) throws IOException {
	String[] names = client.listNames(directory);
	if (names == null)
		return null;
	StringBuffer result = new StringBuffer();
	for (int i = 0; i < names.length; i++)
		result.append(names[i]).append("\n");
	return result.toString();
}

/**
 * Schickt ein Listenkommando wie "nlst datei" oder "list verzeichnis" und liefert den Text
 * der Datenverbindung unverändert; null, wenn der Server die Datenverbindung ablehnt.
 */
public String processFileListCommand(String command) throws IOException {
	String trimmed = command.trim();
	int blank = trimmed.indexOf(' ');
	String verb = blank < 0 ? trimmed : trimmed.substring(0, blank);
	String arg = blank < 0 ? null : trimmed.substring(blank + 1).trim();

	Socket socket = client.openDataConnection(verb.toUpperCase(), arg);
	if (socket == null)
		return null;
	StringBuffer result = new StringBuffer();
	BufferedReader reader = new BufferedReader(
		new InputStreamReader(socket.getInputStream(), client.getControlEncoding()));
	try {
		String line;
		while ((line = reader.readLine()) != null)
			result.append(line).append("\n");
	} finally {
		reader.close();
		socket.close();
	}
	client.completePendingCommand();
	return result.toString();
}

/**
 * Wird nach jedem übertragenen Block mit dessen Größe aufgerufen.
 */
public void outRead(int blockSize) {
}

/**
 * Größe der Datei auf dem Server (SIZE), -1 wenn der Server sie nicht nennt.
 */
protected long getRemoteSize(String remote) {
	try {
		String size = client.getSize(remote);
		if (size != null)
			return Long.parseLong(size.trim());
	} catch (Exception e) {
		// Server ohne SIZE: Fortschritt ohne Prozentangabe
	}
	return -1;
}

protected void copy(InputStream in, OutputStream out, String text, long size) throws IOException {
	if (progressHandler != null)
		progressHandler.startProgress(text, 100);
	try {
		byte[] buffer = new byte[BLOCK_SIZE];
		long done = 0;
		int read;
		while ((read = in.read(buffer)) != -1) {
			out.write(buffer, 0, read);
			done += read;
			outRead(read);
			if (progressHandler != null)
				progressHandler.progress(text, size > 0 ? (int) (done * 100 / size) : 0);
		}
	} finally {
		if (progressHandler != null)
			progressHandler.endProgress();
	}
}
}
