package beltavia.system.user;

import java.awt.Point;
import java.awt.event.KeyEvent;

import beltavia.system.DialogManager;
import beltavia.system.MsComponent;
import beltavia.system.MsFile;
import beltavia.system.MsFrame;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.ShowProgressFrame;
import beltavia.system.WindowClosingAdapter;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.system.xmlmessages.XmlMessage;

public class AnmeldungFrame extends MsFrame {

	protected AnmeldungPanel panel;
	protected AnmeldungFrameButtonsPanel anmeldungFrameButtonsPanel;
	protected boolean complete;
	protected boolean queryLogin;
	protected boolean queryNewClient;
protected XmlMessage answerFromServer;
/**
 * AnmeldungFrame constructor.
 */
public AnmeldungFrame() {
	super();
	setInitialSize(578, 355);
}
/**
 * This frame has no tool bar.
 */
public void addToolBar() {
	return;
}
/**
 * Cancel the window
 */
public void cancel() {
	super.cancel();
	if (!MsSystem.queryVisualAge())
		System.exit(0);		
}
/**
 * Abfrage der Antwort des Servers, ob eine neue Client-Version existiert
 * 
 * @return boolean true wenn neue Version vorhanden
 *
 */
public boolean checkClientVersion() {
	queryNewClient = answerFromServer != null && !answerFromServer.getBoolean("clientVersionOk").get();
	if (queryNewClient)
		okDialog("Neue Client-Version verfügbar!");
		
	return queryNewClient;
}
/**
 * the data from the download are written in the application directory assoziated with this type of application
 * @return boolean true if jar files are avaible in the application directory
 * 
 */
public boolean copyNewClientJars() {
	String dest;
	String source;
	ShowProgressFrame progressBar;
	
	setTitle("Client wird aktualisiert!");
	progressBar = ShowProgressFrame.showProgressBar(title,11);
	dest = MsSystem.getBinSubDir();
	source = "patch/bin/";
	try {
		MsFile.copyFiles(source, dest, progressBar);
	} catch (Exception exc) {
		okDialog("Fehler beim Kopieren der Jar-Dateien!");
		return false;
	}
	
	progressBar.setVisible(false);
	progressBar.dispose();
	return true;
}
/**
 *  fill the properties with given data
 */
public void fillBasic() {
	super.fillBasic();
	setComplete(theData.getBoolean("queryComplete").get());
	setQueryLogin(theData.getBoolean("queryLogin").get());
	queryComplete();

		
}
/**
 * Reply the suffix for the title, if login is not possible.
 *
 * @return 		" nicht möglich" or the empty String
 */
public String getAnmeldenString() {
	String out = "";
	if (!isComplete() || !isQueryLogin())
		out = " nicht möglich";
	return out;
}
/** Reply the offset for the title bar
 *
 *	@return	int	the offset for the title bar
 */
public int getHeightOffset()
{
	return 20;
}
/** Reply the height of the menubar
 *
 *	@return	int	the height of the menubar
 */
public int getMenuBarHeight()
{
	return 0;
}
/**
 * checks if there is a new version of the client application on the patch server page
 * 
 * @return boolean true if at lest one jar file is new
 *
 */
public boolean getNewClientJars() {
	String patchServer;
	int ftpPort;
	
	patchServer = getDialogManager().getMessenger().getInetAddress().getHostName();
	ftpPort = out_getFtpPort();
if (ftpPort < 0) { return false; }
	System.out.println("getNewClientJars: "+patchServer+" port: "+ftpPort);
	setTitle("Verbindung zum Server wird aufgebaut!");
	return new GetNewJars(patchServer, ftpPort).getNewJars();
}
/** Reply the offset for the Panels
 *
 *	@return	Point with the offset for the Panels
 */
public Point getPanelOffset()
{
	return new Point(0, 0);
}
/** 
 * the Data from the server are asked.
 */
public void getTheData() {
	appendTitleWaitingForData();
	getTheDataAsynchron(new ParameterHashtable(new String[]{"String", "name", "Boolean", "queryComplete", "Boolean", "queryLogin"}));
}
/** Reply the Name of the Zugriffslogik-Class or the empty String.
 * Dieses Mal ApplicationServerZugriffslogik an Stelle von DefaultZugriffslogik.
 *
 *	@return	String with the Name of the Zugriffslogik-Class or the empty String
 */
public String getZugriffslogikName()
{
	return "ApplicationServerZugriffslogik";
}
/** 
 * Methoden fuer Message
 */
public void handleMessage(XmlMessage theMessage) {
	if (theMessage.getTheMessage().equals("projectComplete")){
		setComplete(true);		
		getTheData();
	} 
}
/**
 *  initialize Layout
 */
public void initLayoutForUser() {
}
/**
 * Adds the window listener.
 */
public void initMenusAndListener() {
	addWindowListener(new WindowClosingAdapter(this));
}
/**
 * Sets the dialog manager and adds the window listener.
 */
public void initMenusAndListener(DialogManager theDialogManager) {
	setDialogManager(theDialogManager);
	addWindowListener(new WindowClosingAdapter(this));
}
/** 
 * the PanelsManagers has one Panel and the Panel-Button
 */
public void initPanels() {
	center();
	addPanel(panel = new AnmeldungPanel(this), "NW");
	addFrameButtonPanel(anmeldungFrameButtonsPanel = new AnmeldungFrameButtonsPanel(this));
	calcPanelPositions();
	getTheData();
}
public boolean isComplete() {
	return complete;
}
/**
 * Wenn Login möglich ist.
 * 
 * @return	boolean	true = Anmeldung ist möglich
 */
public boolean isQueryLogin() {
	return queryLogin;
}
/**
 * The KeyReleased() event handler.
 *
 * @param e			KeyEvent data
 * @param component	the MsComponent, which received this event
 */
public void keyReleased(KeyEvent e, MsComponent component)
{
	if ((isComplete() && isQueryLogin()) && (e.getKeyCode() == KeyEvent.VK_ENTER)) {		
		anmeldungFrameButtonsPanel.actionAnmeldung();
	}
}
/**
 * Anmelden und Konsistenzabfragen möglich.
 * 
 */
public void logInPossible() {
	setComplete(true);
	setQueryLogin(true);
	queryComplete();
}
/**
 * 
 * @param args java.lang.String[]
 */
public static void main(String[] args) {
	new DialogManager("123", "beltavia.system.user.AnmeldungFrame", new ObjectId("Stammdaten:1")).start();
}
void newMethod() {
	
}
public void out_checkVersion() {
	ParameterHashtable out;
		
	setTitle("Es wird nach neuen Programmversionen gesucht... ");		
	mouseEnabledBasic(false);
	out = new ParameterHashtable(new String[]{"String", "clientVersion", "Boolean", "queryCheckServerVersion"});
	out.putString("clientVersion", DialogManager.getApplicationVersionsNummer());
	out.putBoolean("queryCheckServerVersion", panel.queryUpdateServer());
	if (queryDialogManager()) {
		try { answerFromServer = getDialogManager().sendRequestAndWait("ApplicationServer", "checkVersion", out); }
		catch (Exception e) {
			MsSystem.println("Error: sendRequest to Teamwork: out_checkVersion");
			MsSystem.printStackTrace(e);			
		}
	}
}
/**
 * Auf dem Server wird der File-Transfer beendet
 *
 */
public void out_endFileTransfer() {
	ParameterHashtable out = new ParameterHashtable();
	
	if (queryDialogManager()) {
		try { getDialogManager().sendRequestAndWait("ApplicationServer", "endFileTransfer", out); }
		catch (Exception e) {
			MsSystem.println("Error: sendRequest to Teamwork: out_endFileTransfer");
			MsSystem.printStackTrace(e);			
		}
	}
}
/**
 * Client send user name and password to server.
 * The server confirm the name and return some infos
 *
 * @return		the answer from the server
 */
public XmlMessage out_getAndConfirmUserID() {
	XmlMessage theAnswerMessage = new XmlMessage();
	XmlElement errorElement;
	XmlElement theOutData;
	ParameterHashtable out;
	
	errorElement = new XmlElement("user");
	errorElement.addXmlElement("userOK", "false");
	errorElement.addXmlElement("error", "Keine Antwort von Komponente");
	out = new ParameterHashtable("XmlElement", "theMessage");
	out.putXmlElement("theMessage", errorElement);
	theAnswerMessage.setParameter(out);
	
	theOutData = new XmlElement("user");
	theOutData.addXmlElement("username",getInput().getString("username"));
	theOutData.addXmlElement("passwort",getInput().getString("password"));
	theOutData.addXmlElement("firmentagesdatum",getInput().getDatum("firmentagesdatum").toString());
	theOutData.addXmlElement("version",DialogManager.getApplicationVersionsNummer());
	
	if (queryDialogManager()) {
		try {
			theAnswerMessage = getDialogManager().sendRequestAndWait(MsObject.komponenteApplicationServer(), "getAndConfirmUserID", theOutData);
			
			MsSystem.println("nach sendRequestAndWait(getAndConfirmUserID)");
		}
		catch (Exception e) {
			MsSystem.println("Error: sendRequest to ApplicationServer: getAndConfirmUserID");
			MsSystem.printStackTrace(e);
		}
	}	
	return theAnswerMessage;
}
/**
 *  Diese Methode aktualisiert den Client.
 * Lädt die neuen Programmdateien vom Server und kopiert sie aus dem Patch Ordner.
 * Beendet das Programm nach erfolgreichem Update, sonst wird gefragt, ob mit der alten Version weitergearbeitet wird.
 *
 */
public void patchJars() {
	boolean result = false;
	setCursor(false);
	try {
		if (getNewClientJars()) {
			out_endFileTransfer();	
			result = copyNewClientJars();
		}
	} catch (Exception exc) { MsSystem.printStackTrace(exc,"patchJars"); }
	setCursor(true);
	if (result) {
		okDialog ("Client ist jetzt auf dem neuesten Stand! Programm muss neu gestartet werden.");
		System.exit(23);
	} else
		if (!yesNoDialog("Fehler beim Aktualisieren des Clients!\nWollen Sie trotzdem mit der veralteten Version arbeiten?"))
			System.exit(0);
}
public void projectComplete() {
	
	setComplete(true);
	queryComplete();
}
/**
 * Sets the title and enables the login button, if login is possible.
 */
public void queryComplete() {
	setTitle();
	title += getAnmeldenString();
	setTitle(title);
	((AnmeldungFrameButtonsPanel) frameButtonsPanel).setEnabledAnmelden(isComplete() && isQueryLogin());
}
/**
 * @return boolean true bei update im client
 * 
 */
public boolean queryNewClient() {
	return queryNewClient;
}
/**
 * prüft ob updates im client nötig sind und ruft gegebenfalls die gesonderte methode patchJars() dazu auf.
 *
 */
public void queryUpdateClient() {
	
	if (checkClientVersion())
		patchJars();
}
/**
 * wird in AnmeldungFrameButtonsPanel.actionAnmeldung() genutzt
 * prüft ob updates im server nötig sind
 * 
 * @return boolean true bei update im server
 */
public boolean queryUpdateServer() {
	boolean result = false;
	
	if (!panel.queryUpdateServer() || answerFromServer == null)
		return false;
	
	result = !answerFromServer.getBoolean("serverVersionOk").get();
	if (result)
		openDialog("UpdateVersion");
	
	return result;
}
/**
 * alle Button Enabled setzen
 */
public void setAllQueryEnabled(XmlMessage theMessage, boolean enabled) {

	Thread.yield();
	setAllEnabled(true);
}
public void setComplete(boolean c) {
	complete = c;
}
public void setQueryLogin(boolean q) {
	queryLogin = q;
}
/**
 * wird in AnmeldungFrameButtonsPanel.actionAnmeldung() genutzt
 * 
 */
public void setTagesDatum() {
	if (complete)
		getDialogManager().setTagesDatum(panel.getTagesDatum());
}
/**
 * Frame title 
 */
public void setTitle() {
	title = "TeamWorkNet "+DialogManager.getApplicationVersionsNummer()+" - Anmeldung";
}
/** store the Data 
 */
public boolean storeTheData(ParameterHashtable out) {
	return true;
}
public void windowActivated() {
	initFocus();
}
}
