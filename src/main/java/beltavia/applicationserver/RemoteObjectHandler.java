package beltavia.applicationserver;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.Socket;

import beltavia.system.MsStrings;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.xmlmessages.XmlMessage;

/**
 * Die Verbindung des Applicationservers zu einem Client oder einer Komponente.
 * Liest je Zeile eine XmlMessage und gibt sie an den ApplicationServer zum Weiterleiten;
 * send schreibt eine Nachricht als eine Zeile zurueck.
 * Die Namen sind die senderID aus dem Login und die mit appendName hinzugefuegten.
 */
public class RemoteObjectHandler extends Thread {
	protected ApplicationServer server;
	protected Socket socket;
	protected OutputStream out;
	protected MsStrings names = new MsStrings();
	protected boolean isComponent = false;
	protected boolean isLoggedIn = false;

public RemoteObjectHandler(ApplicationServer server) {
	super();
	this.server = server;
}
public RemoteObjectHandler(ApplicationServer server, Socket socket) throws IOException {
	this(server);
	this.socket = socket;
	this.out = socket.getOutputStream();
	setName("RemoteObjectHandler " + socket.getRemoteSocketAddress());
}
/**
 * Meldet die Verbindung beim Applicationserver an.
 */
public void initUser() {
	server.addHandler(this);
}
public void addName(String name) {
	if (!hasName(name))
		names.add(name);
}
public String getClientName() {
	if (names.size() == 0)
		return "";
	return names.get(0).get();
}
public MsStrings getNames() {
	return names;
}
public boolean hasName(String name) {
	return names.containsIgnoreCase(new MsString(name));
}
public boolean isComponent() {
	return isComponent;
}
/**
 * Ein angemeldeter Client (keine Komponente).
 */
public boolean isClient() {
	return isLoggedIn && !isComponent;
}
public boolean isLoggedIn() {
	return isLoggedIn;
}
public void run() {
	try {
		BufferedReader reader = new BufferedReader(new InputStreamReader(socket.getInputStream()));
		String line;
		while ((line = reader.readLine()) != null) {
			if (line.trim().length() == 0)
				continue;
			try {
				server.route(this, new XmlMessage(line));
			} catch (Exception e) {
				MsSystem.printStackTrace(e, "RemoteObjectHandler run: " + line);
			}
		}
	} catch (IOException e) {
		MsSystem.println("RemoteObjectHandler: connection closed " + getClientName());
	} finally {
		close();
	}
}
/**
 * Beendet die Verbindung und meldet sie beim Applicationserver ab.
 */
public void close() {
	server.removeHandler(this);
	try {
		if (socket != null)
			socket.close();
	} catch (IOException e) {
	}
}
/**
 * Schreibt die Nachricht als eine Zeile in die Verbindung.
 */
public synchronized void send(XmlMessage message) {
	try {
		out.write(toLine(message).getBytes());
		out.write('\n');
		out.flush();
	} catch (IOException e) {
		MsSystem.println("RemoteObjectHandler send failed to " + getClientName() + ": " + e.getMessage());
	}
}
public void setComponent(boolean isComponent) {
	this.isComponent = isComponent;
}
public void setLoggedIn(boolean isLoggedIn) {
	this.isLoggedIn = isLoggedIn;
}
public static String toLine(XmlMessage message) throws IOException {
	ByteArrayOutputStream stream = new ByteArrayOutputStream();
	message.getRootElement().getElement().writeUnformatted(stream);
	return new String(stream.toByteArray());
}
}
