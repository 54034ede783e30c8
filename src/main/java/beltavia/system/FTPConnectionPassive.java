package beltavia.system;

import java.io.IOException;

/**
 * FTP-Verbindung im passiven Modus: nach dem Verbindungsaufbau öffnet der Client die
 * Datenverbindungen selbst (PASV), wie hinter Firewalls nötig.
 */
public class FTPConnectionPassive extends FTPConnection {

public FTPConnectionPassive() {
	super();
}

public FTPConnectionPassive(boolean useStreams) {
	super(useStreams);
}

public boolean connect(String host, int port) throws IOException {
	boolean connected = super.connect(host, port);
	if (connected)
		enterPassiveMode();
	return connected;
}
}
