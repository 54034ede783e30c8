package beltavia.applicationserver;

import java.io.IOException;
import java.net.InetAddress;

import beltavia.system.ClientFrameAWT;
import beltavia.system.MsKomponente;
import beltavia.system.MsSystem;
import beltavia.system.messages.MsMessageChainsForClient;
import beltavia.system.xmlmessages.XmlMessage;

/**
 * Messenger einer Komponente im Prozess des Applicationservers: die Nachrichten gehen ohne
 * Socket ueber den RemoteObjectHandler an den Applicationserver.
 */
public class MsMessengerForInternExecution extends beltavia.system.messages.MsMessenger {
	protected RemoteObjectHandlerForInternExecution handler;

public MsMessengerForInternExecution(ClientFrameAWT frame, MsKomponente komponente, RemoteObjectHandler handler) {
	super(frame, komponente);
	this.handler = (RemoteObjectHandlerForInternExecution) handler;
}
public InetAddress getInetAddress() {
	return InetAddress.getLoopbackAddress();
}
/**
 * Eine Nachricht vom Applicationserver: wie in readAction wird sie von einem eigenen
 * Thread bearbeitet.
 */
public void receive(String line) {
	new MessageAtWorkInServer(this, line).begin();
}
public void readAction() throws IOException {
}
/**
 * Startet ohne Socket.
 */
public boolean start(String host, int port) {
	setName(getClient().getName());
	messageChains = new MsMessageChainsForClient();
	return true;
}
public void logoff() {
	handler.close();
}
public synchronized void writeString(XmlMessage message) {
	try {
		handler.receive(RemoteObjectHandler.toLine(message));
	} catch (IOException e) {
		MsSystem.printStackTrace(e, "MsMessengerForInternExecution writeString");
	}
}
}
