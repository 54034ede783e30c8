package beltavia.system.user;

import java.io.File;

import beltavia.applicationserver.ApplicationServer;
import beltavia.system.AllDialogShadows;
import beltavia.system.MsAppserverLogFile;
import beltavia.system.MsSystem;
import beltavia.system.Zipdir;
import beltavia.system.NamedObjectIds;
import beltavia.system.ParameterHashtable;
import beltavia.system.StructureDescription;

/**
 * The clients logged in at the application server, as the lists for
 * AppServerNachrichtSendenAuswahlPanel ("alleUser" and "alleIds").
 * <p>
 * Expected form of the table (ApplicationServer.getClientList): one String entry per client, in
 * the order the users shall be listed; key = the client id (the senderID the client's messages
 * carry, i.e. the receiver for a chat message), value = the user name, e.g.
 * <pre>
 *   table.description("String", clientId);
 *   table.putString(clientId, userName);
 * </pre>
 * Entry 0 of both lists is the choice "alle"; the panel sends to every other entry then.
 * <p>
 * It also answers AppserverStatiFrame (the clients and their open dialogs) and AppserverOutFrame
 * (the clients, the waiting requests, the server's log file and the zipped log directory).
 */
public class AppserverStati {
	protected ParameterHashtable clients;
/**
 * @param table the client list, see the class comment
 */
public AppserverStati(ParameterHashtable table) {
	super();
	clients = table;
}
/**
 * @return "alle" followed by the client ids, in the order of getNamesAsNamedObjectIds
 */
public NamedObjectIds getIdsAsNamedObjectIds() {
	NamedObjectIds result = new NamedObjectIds();
	StructureDescription description = clients.getDescription();
	
	result.newItem("alle", 0, "String");
	for (int i = 0; i < description.size(); i++) {
		result.newItem(description.get(i).getKey(), i + 1, "String");
	}
	return result;
}
/**
 * @return "alle Benutzer" followed by the user names, in the order of getIdsAsNamedObjectIds
 */
public NamedObjectIds getNamesAsNamedObjectIds() {
	NamedObjectIds result = new NamedObjectIds();
	StructureDescription description = clients.getDescription();
	
	result.newItem("alle Benutzer", 0, "String");
	for (int i = 0; i < description.size(); i++) {
		result.newItem(clients.getString(description.get(i).getKey()).get(), i + 1, "String");
	}
	return result;
}
/**
 * @param what users, messages, logfile oder stacklog (AppserverOutPanel)
 * @return der Text unter "appout"; bei stacklog dazu unter "url" das gepackte Log-Verzeichnis
 */
public ParameterHashtable getDataForAppserverOut(String what) {
	ParameterHashtable result = new ParameterHashtable(new String[] {"String", "appout", "String", "url"});
	if (what.equalsIgnoreCase("messages")) {
		result.putString("appout", ApplicationServer.getTheApplicationServer().getForwardInfo());
	} else if (what.equalsIgnoreCase("logfile")) {
		File logFile = new File(MsAppserverLogFile.getAppserverLogFile().getFileName());
		result.putString("appout", logFile.exists() ? MsAppserverLogFile.loadFile(logFile) : "");
	} else if (what.equalsIgnoreCase("stacklog")) {
		File zip = new File(Zipdir.zipDir(MsSystem.getLogFilePath(), MsSystem.getTempDir() + "appserverlog", new String[0]) + ".zip");
		result.putString("url", zip.getAbsolutePath());
		result.putString("appout", zip.getAbsolutePath());
	} else {
		StringBuffer users = new StringBuffer();
		StructureDescription description = clients.getDescription();
		for (int i = 0; i < description.size(); i++)
			users.append(clients.getString(description.get(i).getKey()).get()).append("\t").append(description.get(i).getKey()).append("\n");
		result.putString("appout", users.toString());
	}
	return result;
}
/**
 * @return die offenen Dialoge des Clients, mit Komma getrennt
 */
protected String getDialogNames(AllDialogShadows shadows, String clientId) {
	String result = "";
	for (int i = 0; i < shadows.size(); i++)
		if (shadows.get(i).getClientName().equals(clientId))
			for (int d = 0; d < shadows.get(i).size(); d++)
				result += (result.length() == 0 ? "" : ", ") + shadows.get(i).get(d).getDialogName();
	return result;
}
/**
 * @param shadows die Shadows der ApplicationServerZugriffslogik
 * @return je Client eine Zeile "Benutzer|Client-Id|Dialoge" (die Spalten von AppserverStatiPanel)
 */
public NamedObjectIds getStatiAsNamedObjectIds(AllDialogShadows shadows) {
	NamedObjectIds result = new NamedObjectIds();
	StructureDescription description = clients.getDescription();
	
	for (int i = 0; i < description.size(); i++) {
		String clientId = description.get(i).getKey();
		result.newItem(clients.getString(clientId).get() + "|" + clientId + "|" + getDialogNames(shadows, clientId), i + 1, "String");
	}
	return result;
}
/**
 * @return die Daten fuer AppserverStatiPanel: "DieUser" und die Auswahl "user"
 */
public ParameterHashtable getTheDataForAppserverStati(AllDialogShadows shadows) {
	ParameterHashtable result = new ParameterHashtable(new String[] {"NamedObjectIds", "DieUser", "NamedObjectId", "user"});
	result.putNamedObjectIdsAndId("DieUser", "user", getStatiAsNamedObjectIds(shadows));
	return result;
}
}
