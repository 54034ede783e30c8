package beltavia.system.user;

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
}
