package beltavia.applicationserver;

import beltavia.system.MsKomponente;
import beltavia.system.MsZugriffslogik;
import beltavia.system.xmlmessages.XmlMessage;

/**
 * Die Zugriffslogik der Systemdialoge (Anmeldung, Portale, Stammdaten).
 * Die Dialoge liegen in beltavia.system und beltavia.system.user; Umlaute in Klassennamen sind
 * wie in den Dateinamen kodiert (ä = ue4).
 */
public class ApplicationServerZugriffslogik extends MsZugriffslogik {

public ApplicationServerZugriffslogik(MsKomponente komponente) {
	super("ApplicationServerZugriffslogik", komponente);
}
/**
 * Der Klassenname des Dialogs: im Paket beltavia.system, beltavia.system.user oder
 * beltavia.applicationserver.dialoge (die Notizdialoge).
 */
public static String dialogClassName(String className) {
	String shortName = className.substring(className.lastIndexOf('.') + 1);
	StringBuffer encoded = new StringBuffer();
	for (int i = 0; i < shortName.length(); i++) {
		char c = shortName.charAt(i);
		if (c > 127)
			encoded.append("u" + Integer.toHexString(c));
		else
			encoded.append(c);
	}
	String[] packages = {"beltavia.system.", "beltavia.system.user.", "beltavia.applicationserver.dialoge."};
	for (int i = 0; i < packages.length; i++) {
		try {
			Class.forName(packages[i] + encoded);
			return packages[i] + encoded;
		} catch (ClassNotFoundException e) {
		}
	}
	return className;
}
public String getShadowClassName(String dialog) {
	if (dialog.endsWith("PortalFrame"))
		return "beltavia.system.PortalShadow";
	return "beltavia.system.DialogShadow";
}
public String packageName() {
	return "beltavia.system.";
}
/**
 * Auch die Anfrage DialogClosed bekommt ihre Antwort: der Client wartet, bis der Dialog abgemeldet
 * ist (DialogManager.releaseDialog).
 */
public void runMessageReceiveRequest(XmlMessage message) {
	super.runMessageReceiveRequest(message);
	if (message.getName().equalsIgnoreCase("DialogClosed"))
		sendMessage(createAnswer(message));
}
/**
 * Die Antwort openDialog nennt die Klasse, die es gibt.
 */
public void sendMessage(XmlMessage message) {
	if ("openDialog".equals(message.getTheMessage()))
		message.setDialog(dialogClassName(message.getDialog()));
	super.sendMessage(message);
}
}
