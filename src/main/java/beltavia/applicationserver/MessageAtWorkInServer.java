package beltavia.applicationserver;

import beltavia.system.MsFound;
import beltavia.system.MsSystem;
import beltavia.system.MsThread;
import beltavia.system.messages.MessageAtWorkInClient;
import beltavia.system.messages.MsMessenger;
import beltavia.system.user.Stammdaten;
import beltavia.system.user.User;

/**
 * Bearbeitet eine Nachricht im Applicationserver in einem Thread, der den angemeldeten
 * Benutzer des Clients der Nachricht kennt (MsThread.getTheUser).
 */
public class MessageAtWorkInServer extends MessageAtWorkInClient {

public MessageAtWorkInServer(MsMessenger messenger, String message) {
	super(messenger, message);
}
public synchronized void begin() {
	if (execution == null) {
		execution = new ServerThread(this);
		MsSystem.getThreads().addThread(execution);
		execution.setMessageAtWork(getXmlMessage());
		execution.start();
	}
}
/**
 * Der Thread einer Nachricht im Applicationserver.
 */
public static class ServerThread extends MsThread {
	public ServerThread(Runnable target) {
		super(target);
	}
	/**
	 * Der Benutzer, der sich ueber den Client der Nachricht angemeldet hat.
	 */
	public User getTheUser() {
		String client = getMessageAtWork().getClient();
		if (client == null)
			return null;
		MsFound found = Stammdaten.getStammdaten().getUsers().searchClient(client);
		if (found.isNil())
			return null;
		return (User) found.result();
	}
}
}
