package beltavia.applicationserver;

import beltavia.system.Datensicherungen;
import beltavia.system.ParameterHashtable;
import beltavia.system.ProgressHandler;
import beltavia.system.xmlmessages.XmlMessage;

/**
 * Fuehrt saveAllData, loadAllData und uploadAllData des DatensicherungFrame aus. Der Dialog
 * bekommt den Fortschritt als Requests: jobStart (mit items) und jobProgress gibt der
 * DialogManager an jobStart und jobProgress der offenen Dialoge, projectComplete an deren
 * handleMessage. Sichern und Wiederherstellen enden mit zwei projectComplete (Zippen, dann
 * Datenbank), der Upload mit einem; schlaegt die Arbeit fehl, traegt das letzte den Fehler.
 * Keine Anmeldung ist moeglich, bis der Dialog schliesst (Stammdaten hebt die Sperre auf).
 */
public class DatensicherungAuftrag implements ProgressHandler {
	protected RemoteObjectHandler client;
	protected XmlMessage request;
	protected int completeSent = 0;
	protected String failure;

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
	if (name.equals("saveAllData"))
		ok = Datensicherungen.saveData(index, request.getString("user").get(), path, this);
	else if (name.equals("loadAllData"))
		ok = Datensicherungen.loadData(index, path, this);
	else
		ok = Datensicherungen.uploadData(index, path);
	int phases = name.equals("uploadAllData") ? 1 : 2;
	if (!ok)
		failure = "Datensicherung fehlgeschlagen: " + name;
	while (completeSent < phases)
		endProgress();
	if (!ok)
		return ApplicationServer.getTheApplicationServer().createAnswerWithError(failure, request);
	ParameterHashtable parms = new ParameterHashtable("Boolean", "ok");
	parms.putBoolean("ok", true);
	return XmlMessage.createAnswer(request, name, parms);
}
protected void send(String theMessage, ParameterHashtable parms, int items) {
	XmlMessage message = new XmlMessage("ApplicationServer", request.getSender(), "request", theMessage, parms);
	message.setDialog(request.getDialog());
	if (failure != null)
		message.setErrorStatus(failure);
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
