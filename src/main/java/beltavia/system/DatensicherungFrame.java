/*
 * Runs backup jobs against the application server: saving the data into a slot, restoring from a
 * slot, or uploading one, where the last table row stands for a location the user picks on disk.
 * Each job disables the controls, opens a progress window and sends one request that carries the
 * path, the selected row and the user name. jobStart, jobProgress and componentStarted move the
 * bar, and projectComplete reaches jobFinished. operation holds the text shown at the end, and
 * queryZipping decides whether a completion only opens a second progress phase. Save and load set
 * queryZipping, so they need two completions, while upload needs one.
 */
package beltavia.system;

import java.io.File;
import java.util.Date;

import beltavia.system.xmlmessages.XmlMessage;

public class DatensicherungFrame extends MsFrame {
	protected static final String MESSAGE_SAVE = "saveAllData";
	protected static final String MESSAGE_LOAD = "loadAllData";
	protected static final String MESSAGE_UPLOAD = "uploadAllData";
	protected static final String TEAMWORKNET_SAVE_NAME = "TeamworkNet-Save";
	protected DatensicherungPanel savesPanel;
	protected DatensicherungFrameButtonsPanel buttonPanel;
	protected ShowProgressFrame progressFrame;
	/**
	 * Set by loadData and saveData. The first "projectComplete" only starts a second progress
	 * phase; the next one closes the job. uploadData clears it.
	 */
	protected boolean queryZipping = false;
	/**
	 * Text for the closing dialog: sendMessageToApplicationServer sets the success text, and
	 * handleMessage or a failed send replaces it with an error text.
	 */
	protected String operation = "";
public DatensicherungFrame(){
	super();
	setInitialSize(718, 380);
	setTitle();
}
public void addToolBar(){
}
public XmlMessage createTheMessage(String message, String pathname){
	// The array lists type and key in pairs. path is empty for internal slots, and index is the
	// selected table row.
	ParameterHashtable parameter = new ParameterHashtable(new String[] {"String", "path", "Integer", "index", "String", "user"});
	parameter.putString("path", pathname);
	parameter.putInteger("index", savesPanel.getSelectedIndex());
	parameter.putString("user", getDialogManager().getUserName());
	return new XmlMessage(getDialogManager().getName(), "ApplicationServer", "request", message, parameter);
}
public void enableButtons(){
	// Load is only enabled when the selected slot holds a backup; save stays enabled for every
	// slot.
	enableButtons(!savesPanel.queryEmptySlot(), true);
}
public void enableButtons(boolean enableLoad, boolean enableSave){
	buttonPanel.setEnabledLoad(enableLoad);
	buttonPanel.setEnabledSave(enableSave);
}
public void fillBasic() {
	super.fillBasic();
	enableButtons();
}
public String getSicherungsPath(){
	return Datensicherungen.getSicherungsPath(savesPanel.getSelectedIndex());
}
public String getZugriffslogikName(){
	return "ApplicationServerZugriffslogik";
}
/**
 * Only projectComplete and componentStarted come here; the DialogManager hands jobStart and
 * jobProgress to jobStart and jobProgress directly. A projectComplete with an error carries the
 * server's failure text, which jobFinished then shows instead of the success text.
 */
public void handleMessage(XmlMessage message){
	if (message.getTheMessage().equals("projectComplete") && message.hasError())
		operation = message.getStatusComment();
	if (message.getTheMessage().equals("projectComplete"))
		jobFinished();
	if (message.getTheMessage().equals("componentStarted"))
		progressFrame.moveProgressBar(1);
}
public void initPanels(){
	addPanel(savesPanel = new DatensicherungPanel(this), "CC");
	addFrameButtonPanel(buttonPanel = new DatensicherungFrameButtonsPanel(this));
	calcPanelPositions();
	getTheData();
}
/**
 * The first completion while zipping switches to a new progress bar of 11 steps. Otherwise the
 * frame is closed, the table is reloaded, and the controls disabled by showProgressFrame are
 * enabled again. The messenger hands each message on in its own thread, so the two completions
 * of a job may come at once: one after the other here.
 */
public synchronized void jobFinished(){
	// weiterer Zipvorgang?
	if (queryZipping){
		progressFrame.setTitle("\u00d6ffnen der Datenbank");
		progressFrame.initProgressBar(11);
		queryZipping = false;
	} else {
		progressFrame.setVisible(false);
		progressFrame.dispose();
		progressFrame = null;
		getTheData();
		okDialog(operation);
		setAllEnabled(true);
		savesPanel.setEnabledDirectories(true);
	}
}
public void jobProgress(XmlMessage message){
	// nur f\u00fcr Fortschrittsbalken
	progressFrame.moveProgressBar(1);
}
public void jobStart(XmlMessage message){
	// items from the server replaces the placeholder maximum of 100 passed to showProgressFrame.
	int value = message.getRoot().queryGetInteger("items").get();
	progressFrame.initProgressBar(value);
}
public void loadData(){
	stopCellEditing();
	queryZipping = true;
	if (savesPanel.queryExternSlot())
		loadExtern();
	else {
		String message = "Wiederherstellung der Sicherung: " + savesPanel.getSicherungsName() + " vom: " + savesPanel.getSicherungsDatum();
		// An empty slot skips the confirmation; otherwise a No answer ends the method with nothing
		// sent and no progress frame.
		if (savesPanel.queryEmptySlot() || yesNoDialog(message + "?")){
			progressFrame = showProgressFrame(message, 100);
			sendMessageToApplicationServer(MESSAGE_LOAD, "");
		}
	}
}
public void loadExtern(){
	// Suggests TeamworkNet-Save.zip and filters for .zip files; a null path ends the method
	// without a request.
	String pathname = savesPanel.getDirChooserPath(TEAMWORKNET_SAVE_NAME + ".zip", ".zip", "Zip-Dateien");
	if (pathname != null){
		File file = new File(pathname);
		Date date = new Date(file.lastModified());
		// The confirmation shows the file's last-modified time as dd.MM.yyyy HH:mm, because an
		// external file has no slot name or date.
		String message = "Wiederherstellung der Sicherung vom: " + new MsDate(date).toStringWithDateFormat("dd.MM.yyyy HH:mm");
		if (yesNoDialog(message + "?")){
			progressFrame = showProgressFrame(message, 100);
			sendMessageToApplicationServer(MESSAGE_LOAD, pathname);
		}
	}
}
public static void main(String[] args) {
	new DialogManager("localhost", "123", "beltavia.system.DatensicherungFrame", "stammdaten:1").start();
}
public void saveData(){
	stopCellEditing();
	queryZipping = true;
	if (savesPanel.queryExternSlot())
		saveExtern();
	else {
		if (savesPanel.queryEmptySlot() || yesNoDialog("Sicherung: " + savesPanel.getSicherungsName() + " vom: " + savesPanel.getSicherungsDatum() + " \u00fcberschreiben?")){
			// storeTheData runs before showProgressFrame disables the controls and before the
			// request goes out.
			storeTheData();
			progressFrame = showProgressFrame("Daten werden gesichert", 100);
			sendMessageToApplicationServer(MESSAGE_SAVE, "");
		}
	}
}
public void saveExtern(){
	String pathname = savesPanel.getDirChooserPath();
	if (pathname != null){
		progressFrame = showProgressFrame("Datensicherung", 100);
		// The path is the chosen directory, passed through MsString.queryAppendFileSeparator,
		// followed by TeamworkNet-Save. No .zip is added here, although loadExtern offers .zip
		// files.
		sendMessageToApplicationServer(MESSAGE_SAVE, MsString.queryAppendFileSeparator(pathname).get() + TEAMWORKNET_SAVE_NAME);
	}
}
public void sendMessageToApplicationServer(String message, String pathname){
	// Meldungen festlegen
	 if (message.equals(MESSAGE_SAVE))
		 operation = "Daten erfolgreich gesichert!";
	 if (message.equals(MESSAGE_LOAD))
		 operation = "Datensicherung \u00fcbernommen!";
	 if (message.equals(MESSAGE_UPLOAD))
		 operation = "Datenupload erfolgreich!";
	 sendMessageToApplicationServer(createTheMessage(message, pathname));
}
public void sendMessageToApplicationServer(XmlMessage message){
	if (getDialogManager() == null)
		return;
	try {
		getDialogManager().sendRequest(message);
	} catch (Exception e){
		MsSystem.printStackTrace(e, getClassname() + ": sendMessageToApplicationServer");
		// Only a job whose progress frame is open is closed here. queryZipping is cleared first,
		// so this single jobFinished closes the frame at once and shows the failure text.
		if (progressFrame != null){
			queryZipping = false;
			operation = "Anfrage konnte nicht gesendet werden: " + e.getMessage();
			jobFinished();
		}
	}
}
public void setTitle(){
	title = "Daten sichern";
}
public ShowProgressFrame showProgressFrame(String title, int maximum){
	// Every control and the table stay disabled until the final branch of jobFinished enables them
	// again.
	setAllEnabled(false);
	savesPanel.setEnabledDirectories(false);
	return ShowProgressFrame.showProgressBar(title, maximum);
}
public void stopCellEditing(){
	savesPanel.stopCellEditing();
}
public void uploadData(){
	stopCellEditing();
	// Cleared so that the first projectComplete of an upload ends the job.
	queryZipping = false;
	if (savesPanel.queryExternSlot())
		uploadExtern();
	else {
		if (savesPanel.queryEmptySlot() || yesNoDialog("Sicherung: " + savesPanel.getSicherungsName() + " vom: " + savesPanel.getSicherungsDatum() + " hochladen?")){
			storeTheData();
			// Of the three jobs, only an upload of an internal slot also turns off mouse input
			// through mouseEnabledBasic.
			mouseEnabledBasic(false);
			progressFrame = showProgressFrame("Daten werden hochgeladen", 100);
			sendMessageToApplicationServer(MESSAGE_UPLOAD, "");
		}
	}
}
public void uploadExtern(){
	String pathname = savesPanel.getDirChooserPath();
	if (pathname != null){
		progressFrame = showProgressFrame("Datensicherung", 100);
		sendMessageToApplicationServer(MESSAGE_UPLOAD, MsString.queryAppendFileSeparator(pathname).get() + TEAMWORKNET_SAVE_NAME);
	}
}
}//class
