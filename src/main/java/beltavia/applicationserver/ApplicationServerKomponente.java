package beltavia.applicationserver;

import beltavia.system.MsKomponente;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsMessageInfos;
import beltavia.system.MsObject;
import beltavia.system.ObjectId;
import beltavia.system.ObjectIdException;
import beltavia.system.xmlmessages.XmlMessage;

/**
 * Die Komponente des Applicationservers: sie laeuft in dessen Prozess und beantwortet die
 * Dialoganfragen der Systemdialoge fuer Stammdaten:1 und die anderen gespeicherten Objekte.
 */
public class ApplicationServerKomponente extends MsKomponente {
	protected ApplicationServer applicationServer;

public ApplicationServerKomponente(ApplicationServer applicationServer) {
	super();
	this.applicationServer = applicationServer;
	applicationServer.setParent(this);
}
public String getKomponentenName() {
	return "ApplicationServerKomponente";
}
public MsKomponentenObject getKomponentenObject() {
	return applicationServer;
}
public MsObject getTheObject(ObjectId theObject) throws ObjectIdException {
	return applicationServer.getTheObject(theObject);
}
public void initAnswerMessageInfos() {
	answerMessages = new MsMessageInfos();
}
public void initFirstStart() {
}
public void initKomponente() {
}
public void initQuestionMessageInfos() {
	questionMessages = new MsMessageInfos();
}
public void initZugriffslogik() {
	zugriffslogik = new ApplicationServerZugriffslogik(this);
}
/**
 * Die Zugriffslogik laeuft in dieser Komponente: Antworten fuer sie (getThePageData) gehen ueber
 * sie an den Client, damit sie die Rechte der Seite prueft (MsZugriffslogik.setRights).
 */
public void sendMessageToZugriffslogik(XmlMessage message) {
	zugriffslogik.runMessageReceiveAnswer(message);
}
/**
 * Anfragen an die Zugriffslogik gehen an sie, alle anderen an die Komponente.
 */
public void runMessageReceiveRequest(XmlMessage message) {
	if (message.getReceiver().equals(zugriffslogik.getName())) {
		zugriffslogik.runMessageReceiveRequest(message);
		return;
	}
	if (!queryRunMessageReceiveRequest(message))
		sendForward(createAnswerWithError("Unbekannte Anfrage: " + message.getTheMessage(), message));
}
}
