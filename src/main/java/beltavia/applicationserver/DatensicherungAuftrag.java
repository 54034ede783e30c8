package beltavia.applicationserver;

import beltavia.system.Datensicherungen;
import beltavia.system.ParameterHashtable;
import beltavia.system.ProgressHandler;
import beltavia.system.xmlmessages.XmlMessage;

/**
 * Fuehrt saveAllData, loadAllData und uploadAllData des DatensicherungFrame aus. Der Dialog
 * bekommt den Fortschritt als Requests (jobStart mit items, jobProgress, projectComplete), die
 * der DialogManager an handleMessage der offenen Dialoge gibt: Sichern und Wiederherstellen
 * enden mit zwei projectComplete (Zippen, dann Datenbank), der Upload mit einem. Solange die
 * Arbeit laeuft, ist keine Anmeldung moeglich.
 */
public class DatensicherungAuftrag implements ProgressHandler {
	protected RemoteObjectHandler client;
	protected XmlMessage request;
	protected int completeSent = 0;

public DatensicherungAuftrag(RemoteObjectHandler client, XmlMessage request) {
	this.client = client;
	this.request = request;
}
public XmlMessage answer() {
	String name = request.getTheMessage();
	String path = request.getString("path").get();
	int index = request.getInteger("index").get();
	boolean ok;
	ApplicationServer.getTheApplicationServer().queryLogInPossible(false);
	try {
		if (name.equals("saveAllData"))
			ok = Datensicherungen.saveData(index, request.getString("user").get(), path, this);
		else if (name.equals("loadAllData"))
			ok = Datensicherungen.loadData(index, path, this);
		else
			ok = Datensicherungen.uploadData(index, path);
	} finally {
		ApplicationServer.getTheApplicationServer().queryLogInPossible(true);
	}
	int phases = name.equals("uploadAllData") ? 1 : 2;
	while (completeSent < phases)
		endProgress();
	if (!ok)
		return ApplicationServer.getTheApplicationServer().createAnswerWithError("Datensicherung fehlgeschlagen: " + name, request);
	ParameterHashtable parms = new ParameterHashtable("Boolean", "ok");
	parms.putBoolean("ok", true);
	return XmlMessage.createAnswer(request, name, parms);
}
protected void send(String theMessage, ParameterHashtable parms, int items) {
	XmlMessage message = new XmlMessage("ApplicationServer", request.getSender(), "request", theMessage, parms);
	message.setDialog(request.getDialog());
	// DatensicherungFrame.jobStart liest items direkt unter der Wurzel
	if (items >= 0)
		message.getRoot().addXmlElement("items", "" + items);
	client.send(message);
}
public void startProgress(String theText, int maximum) {
	send("jobStart", new ParameterHashtable(), maximum);
}
public void progress(String message, int percent) {
	send("jobProgress", new ParameterHashtable(), -1);
}
public void endProgress() {
	completeSent++;
	send("projectComplete", new ParameterHashtable(), -1);
}
}
