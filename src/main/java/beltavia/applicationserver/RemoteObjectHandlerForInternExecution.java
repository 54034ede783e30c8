package beltavia.applicationserver;

import beltavia.system.MsKomponente;
import beltavia.system.MsSystem;
import beltavia.system.xmlmessages.XmlMessage;

/**
 * Verbindung zu einer Komponente, die im Prozess des Applicationservers laeuft: statt eines
 * Sockets gibt sie die Nachrichten direkt an den Messenger der Komponente.
 */
public class RemoteObjectHandlerForInternExecution extends RemoteObjectHandler {
	protected MsKomponente komponente;

public RemoteObjectHandlerForInternExecution(ApplicationServer server, MsKomponente komponente) {
	super(server);
	this.komponente = komponente;
	setComponent(true);
}
public void close() {
	server.removeHandler(this);
}
/**
 * Die Nachricht wird als Zeile geschrieben und neu gelesen, damit die Komponente ein eigenes
 * Exemplar bekommt.
 */
public void send(XmlMessage message) {
	try {
		((MsMessengerForInternExecution) komponente.getMessenger()).receive(toLine(message));
	} catch (Exception e) {
		MsSystem.printStackTrace(e, "RemoteObjectHandlerForInternExecution send");
	}
}
/**
 * Eine Nachricht der Komponente an den Applicationserver.
 */
public void receive(String line) {
	server.route(this, new XmlMessage(line));
}
}
