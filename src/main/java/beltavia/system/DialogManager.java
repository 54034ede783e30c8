/*
 * The client side of the dialog system. It connects to the application server through MsMessenger,
 * logs in, and then sorts every incoming message by kind. Answers fill open dialogs, commands and
 * requests go to DialogHandlers, DruckJobDescriptions or every frame, and outgoing requests are
 * built in createRequest. openDialog creates a frame by class name, takes the current dialog as
 * its parent and announces it to its Zugriffslogik with a blocking DialogStarted request before
 * showing it. dialogClosed undoes this, and once the dialog list is empty the client logs off and
 * exits. The dialog tree, the desktop, the print manager and the lazily loaded help all hang off
 * this object.
 */
package beltavia.system;

import java.awt.Component;
import java.awt.MenuItem;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.net.URL;

import javax.help.CSH;
import javax.help.HelpBroker;
import javax.help.HelpSet;

import beltavia.system.messages.MsMessenger;
import beltavia.system.messages.NoReceiverException;
import beltavia.system.tree.DialogTreeFrame;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.system.xmlmessages.XmlMessage;

/**
 * Der Client: haelt die Verbindung zum Applicationserver, oeffnet die Dialoge und leitet die
 * Antworten des Servers an sie weiter. Er fuehrt die Liste der offenen Dialoge, den Desktop,
 * den Dialogbaum, den Druckmanager und die Hilfe.
 */
public class DialogManager extends MsClient {
	/**
	 * Static, so every DialogManager shares one desktop; once initDesktop has run, openDialog and
	 * showDialogTree add every later frame to it.
	 */
	protected static TwnDesktop desktop;
	protected DialogHandlers dialoge = new DialogHandlers(this);
	protected DialogModule module = new DialogModule(this);
	protected DruckJobDescriptions druckJobs = new DruckJobDescriptions(this);
	protected DialogTreeFrame treeFrame;
	/**
	 * Class name of the first dialog, opened when the "login" answer arrives; when it is null,
	 * login opens nothing.
	 */
	protected String dialogToOpen;
	/**
	 * Stays null unless one of the last two constructors sets it; openDialog then gets a null
	 * Bezugsobjekt, and createRequest leaves it out of the DialogStarted message.
	 */
	protected ObjectId startObject;
	/**
	 * An empty ObjectId until loginUser replaces it.
	 */
	protected ObjectId userId = new ObjectId();
	protected String userName = "";
	protected boolean queryOpenDruckManager = true;
	protected boolean queryRemoveDocumentsAfterPrinting = false;
	protected boolean queryCloseDruckmanagerAfterPrinting = false;
	/**
	 * helpSet and hb are filled together by getHelpSetBasic; if loading fails both stay null, and
	 * each later call tries again.
	 */
	protected HelpSet helpSet;
	protected HelpBroker hb;

public DialogManager() {
	super();
	// Registers this instance as MsSystem's default dialog manager; the one-string constructor
	// reaches this through this(), the port constructor does the same registration itself.
	MsSystem.setDefaultDialogManager(this);
}
public DialogManager(String hostName) {
	this();
	// Assigned after the chained constructor has run, so this host name wins over any value set
	// there.
	this.hostName = hostName;
}
public DialogManager(String hostName, int port, String modul) {
	super(hostName, port, modul);
	MsSystem.setDefaultDialogManager(this);
}
public DialogManager(String hostName, int port, String modul, String moduleParms) {
	this(hostName, port, modul);
}
public DialogManager(String modul, String dialogToOpen) {
	// Uses MsSystem's host name and standard port.
	this(MsSystem.getHostName(), MsSystem.getStandardPort(), modul);
	this.dialogToOpen = dialogToOpen;
}
public DialogManager(String hostName, String modul, String dialogToOpen) {
	this(hostName, MsSystem.getStandardPort(), modul);
	this.dialogToOpen = dialogToOpen;
}
/**
 * @param hostName der Applicationserver
 * @param clientName vorlaeufiger Name des Clients bis zur Anmeldung
 * @param dialogToOpen Klasse des ersten Dialogs
 * @param objectIdString sein Bezugsobjekt
 */
public DialogManager(String hostName, String clientName, String dialogToOpen, String objectIdString) {
	// clientName is passed on as the modul argument of the three-string constructor.
	this(hostName, clientName, dialogToOpen);
	startObject = new ObjectId(objectIdString);
}
public DialogManager(String clientName, String dialogToOpen, ObjectId uniqueObjectId) {
	this(MsSystem.getHostName(), clientName, dialogToOpen);
	startObject = uniqueObjectId;
}
public MsVersion getVersion() {
	return MsSystem.getVersion();
}
public void initAnswerMessageInfos() {
	answerMessages = new MsMessageInfos();
}
public void initQuestionMessageInfos() {
	questionMessages = new MsMessageInfos();
}
public static String getApplicationVersionsNummer() {
	return MsSystem.getVersion().getNummer();
}
public static String getApplicationVersionString() {
	return MsSystem.getVersion().infoString();
}
/**
 * Verbindet mit dem Applicationserver, meldet den Client an und liest die Nachrichten, bis
 * die Verbindung endet. Der erste Dialog oeffnet sich mit der Antwort auf die Anmeldung.
 */
public void start() {
	// Only in debug mode does frame become a DialogClientFrameAWT before it is handed to the
	// messenger.
	if (MsSystem.debug())
		frame = new DialogClientFrameAWT(this);
	messenger = new MsMessenger(frame, this);
	// Connects on MsSystem's standard port; on failure an ErrorDialog is shown and the client
	// never logs in.
	if (!messenger.startAndAskIfNeeded(hostName, MsSystem.getStandardPort())) {
		new ErrorDialog("Fehler", "Applicationserver nicht gefunden an: " + hostName + " Port:" + MsSystem.getStandardPort());
		return;
	}
	// The reply comes back as the "login" answer, and runMessageReceiveAnswer then opens
	// dialogToOpen on startObject.
	messenger.sendDialogClientLoginMessage(name, "", getApplicationVersionsNummer(), dialogToOpen);
	try {
		// An IOException only ends the read loop and is logged; start then returns.
		messenger.readAction();
	} catch (IOException e) {
		MsSystem.printStackTrace(e, "DialogManager readAction");
	}
}
public void runMessageReceiveAnswer(XmlMessage message) {
	// The superclass handles the answer first. The order of the checks matters: "login" and
	// "openDialog" are dispatched before hasError, so an error on them does not re-enable the last
	// dialog.
	super.runMessageReceiveAnswer(message);
	String msg = message.getTheMessage();
	if (msg.equals("login")) {
		if (dialogToOpen != null)
			openDialog(dialogToOpen, startObject);
	} else if (msg.equals("openDialog")) {
		openDialog(message.getDialog(), new ObjectId(message.getBezugsobjekt()));
	} else if (message.hasError()) {
		// Any other answer that carries an error re-enables the last dialog and fills no data.
		dialoge.enableLastDialogAfterMessage();
	} else if (msg.equals("getTheData") || msg.equals("getTheDataAndInitialize") || msg.equals("getThePageData")) {
		// the answer of a page names the page as its object, not the dialog's
		DialogHandler handler = msg.equals("getThePageData") ? dialoge.searchDialog(message.getDialog())
			: dialoge.searchDialog(message.getDialog(), new ObjectId(message.getBezugsobjekt()));
		// An answer for a dialog that is no longer open is dropped.
		if (handler == null)
			return;
		if (msg.equals("getThePageData"))
			handler.fillPageData(message);
		else
			handler.fillData(message);
	}
}
/**
 * Eine Nachricht, die der DialogManager nicht selbst bearbeitet, geht an jeden offenen Dialog.
 */
protected void handToDialogs(XmlMessage message) {
	// Every frame receives every message the manager does not handle itself.
	for (int i = 0; i < dialoge.size(); i++)
		dialoge.get(i).getFrame().handleMessage(message);
}
public void runMessageReceiveCommand(XmlMessage message) {
	String msg = message.getTheMessage();
	// The server could not serve the dialog, so the waiting dialog is re-enabled.
	if (msg.equals("dialogNotAvailable")) {
		dialoge.enableLastDialogAfterMessage();
	} else if (msg.equals("projectComplete")) {
		// projectComplete reaches DialogHandlers first and then every frame.
		dialoge.projectComplete();
		handToDialogs(message);
	} else if (msg.equals("logInPossible")) {
		dialoge.logInPossible();
	} else if (msg.equals("resetStatistikFarben")) {
		// Only resets TwnChart3D's static statistics parameters; frames never see this command.
		TwnChart3D.resetStatistikParameter();
	} else {
		handToDialogs(message);
	}
}
public void runMessageReceiveRequest(XmlMessage message) {
	String msg = message.getTheMessage();
	// The print job messages all go to the matching method of DruckJobDescriptions.
	if (msg.equals("jobStartXml")) druckJobs.jobStartXml(message);
	else if (msg.equals("jobEndXml")) druckJobs.jobEndXml(message);
	else if (msg.equals("jobProgressXml")) druckJobs.jobProgressXml(message);
	else if (msg.equals("jobStartXsl")) druckJobs.jobStartXsl(message);
	else if (msg.equals("jobEndXsl")) druckJobs.jobEndXsl(message);
	else if (msg.equals("jobStartEMail")) druckJobs.jobStartEMail(message);
	else if (msg.equals("jobEndEMail")) druckJobs.jobEndEMail(message);
	else if (msg.equals("sendChatMessage")) {
		MsSystem.showChatMessage(message);
		// An answer built from the chat request is sent back after the message is shown.
		sendForward(createAnswer(message));
	}
	else if (msg.equals("jobStart") || msg.equals("jobProgress") || msg.equals("jobFinished")) {
		// jobStart, jobProgress and jobFinished reach every open frame through the method of the
		// same name.
		for (int i = 0; i < dialoge.size(); i++) {
			MsFrame frame = dialoge.get(i).getFrame();
			if (msg.equals("jobStart")) frame.jobStart(message);
			else if (msg.equals("jobProgress")) frame.jobProgress(message);
			else frame.jobFinished(message);
		}
	} else {
		handToDialogs(message);
	}
}
protected XmlMessage createRequest(MsFrame frame, String receiver, String method, ObjectId theObject, ParameterHashtable data) {
	// Client ID and dialog name go with each request; runMessageReceiveAnswer finds the handler
	// again by the answer's dialog name and Bezugsobjekt.
	XmlMessage message = new XmlMessage(name, receiver, "request", method, data);
	message.setClient(clientID);
	message.setDialog(frame.getDialogName());
	// A null object leaves the Bezugsobjekt unset, which is how releaseDialog sends its request.
	if (theObject != null)
		message.setBezugsobjekt(theObject);
	return message;
}
public void sendRequest(MsFrame frame, String receiver, String method, ObjectId theObject, ParameterHashtable data) throws NoReceiverException {
	messenger.sendMessage(createRequest(frame, receiver, method, theObject, data));
}
public void sendRequest(MsFrame frame, String receiver, String method, ObjectId theObject, String rights, int prioritaet, ParameterHashtable data) throws NoReceiverException {
	XmlMessage message = createRequest(frame, receiver, method, theObject, data);
	message.setRights(rights);
	// The priority is sent as text, so 3 becomes "3".
	message.setPriority("" + prioritaet);
	messenger.sendMessage(message);
}
public XmlMessage sendRequestAndWait(MsFrame frame, String receiver, String method, ObjectId theObject, ParameterHashtable data) throws NoReceiverException {
	// Blocks until the answer arrives and returns it.
	return messenger.sendMessageAndWait(createRequest(frame, receiver, method, theObject, data));
}
public XmlMessage sendRequestAndWait(MsFrame frame, String receiver, String method, ObjectId theObject, String rights, ParameterHashtable data) throws NoReceiverException {
	XmlMessage message = createRequest(frame, receiver, method, theObject, data);
	message.setRights(rights);
	return messenger.sendMessageAndWait(message);
}
public void sendMessageButtonClicked(MsFrame frame, ObjectId id, ParameterHashtable data) {
	// A button click goes to the frame's own Zugriffslogik as a "buttonClicked" request.
	messenger.sendMessage(createRequest(frame, frame.getZugriffslogikName(), "buttonClicked", id, data));
}
public void sendMessageButtonClicked(MsFrame frame, ObjectId id, ParameterHashtable data, String key) {
	sendMessageButtonClicked(frame, id, data);
}
public void sendDialogClosedMessage(String zugriffslogik, String dialogName) {
	ParameterHashtable data = new ParameterHashtable("String", "Data");
	data.putString("Data", dialogName);
	// Sent as a command without waiting, unlike releaseDialog; the dialog name appears both in the
	// data under "Data" and as the message's dialog.
	XmlMessage message = new XmlMessage(name, zugriffslogik, "command", "DialogClosed", data);
	message.setClient(clientID);
	message.setDialog(dialogName);
	messenger.sendMessage(message);
}
public void openDialog(String frameClassName) {
	openDialog(frameClassName, new ObjectId());
}
/**
 * Oeffnet den Dialog auf seinem Bezugsobjekt und meldet ihn bei seiner Zugriffslogik an.
 */
public void openDialog(String frameClassName, ObjectId bezugsObjekt) {
	MsFrame frame;
	try {
		// Needs a no-argument constructor. Any failure, including a class that is not an MsFrame
		// (ClassCastException), is logged and re-enables the last dialog, and nothing is
		// registered.
		frame = (MsFrame) Class.forName(frameClassName).getDeclaredConstructor().newInstance();
	} catch (Exception e) {
		MsSystem.printStackTrace(e, "DialogManager openDialog: " + frameClassName);
		dialoge.enableLastDialogAfterMessage();
		return;
	}
	frame.setTheObject(bezugsObjekt);
	frame.initMenusAndListener(this);
	// The current dialog becomes the parent of the new one.
	DialogHandler parent = dialoge.getNowDialog();
	// a dialog taken from the list unclosed (the login dialog after the login) is no parent; it is
	// released on the server before this one starts there, or it would take this one's shadow along
	if (parent != null && !dialoge.contains(parent)) {
		if (parent.getFrame().queryDialogManager())
			releaseDialog(parent.getFrame());
		parent = null;
	}
	// The handler is put in the list first, so dialoge.last() is this dialog when its parent link
	// is set.
	dialoge.addDialog(frame, frameClassName, true, null, bezugsObjekt);
	dialoge.last().setParentDialog(parent);
	try {
		ParameterHashtable data = new ParameterHashtable("String", "dialogName");
		data.putString("dialogName", frame.getDialogName());
		// Waits for the Zugriffslogik to accept the dialog; if it does not answer, this is only
		// logged and the dialog is still shown.
		sendRequestAndWait(frame, frame.getZugriffslogikName(), "DialogStarted", bezugsObjekt, data);
	} catch (NoReceiverException e) {
		MsSystem.printError("DialogManager openDialog: Zugriffslogik " + frame.getZugriffslogikName() + " antwortet nicht");
	}
	// The frame joins the desktop before start so that it opens inside it.
	if (queryDesktop())
		addFrameToDesktop(frame);
	frame.start(false, parent);
}
/**
 * Meldet den Dialog bei seiner Zugriffslogik ab und wartet, bis sie es getan hat.
 */
protected void releaseDialog(MsFrame frame) {
	ParameterHashtable data = new ParameterHashtable("String", "Data");
	data.putString("Data", frame.getDialogName());
	try {
		// Waits for the answer, so the server has released the old dialog before openDialog sends
		// DialogStarted for the new one.
		sendRequestAndWait(frame, frame.getZugriffslogikName(), "DialogClosed", null, data);
	} catch (NoReceiverException e) {
		MsSystem.printError("DialogManager releaseDialog: Zugriffslogik " + frame.getZugriffslogikName() + " antwortet nicht");
	}
}
/**
 * Schliesst der Benutzer den letzten Dialog, endet der Client; nicht aber, wenn der Dialog sich
 * gleich wieder oeffnet (Darstellung, MsFrame.changeScale). Nach dem Speichern (nicht
 * abgebrochen) laedt der Vaterdialog neu (MsFrame.childDialogClosed).
 */
public void dialogClosed(MsFrame frame, boolean cancelled) {
	DialogHandler handler = dialoge.getDialog(frame);
	// A frame that is not in the list is ignored, so a second close of the same frame sends
	// nothing.
	if (handler == null)
		return;
	sendDialogClosedMessage(frame.getZugriffslogikName(), frame.getDialogName());
	dialoge.removeDialog(handler);
	if (frame == treeFrame)
		treeFrame = null;
	// The exit waits for the Swing event queue and checks again: a dialog that reopens itself in
	// the meantime refills the list and keeps the client running.
	if (dialoge.isEmpty())
		javax.swing.SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				if (dialoge.isEmpty()) {
					messenger.logoff();
					System.exit(0);
				}
			}
		});
	// Runs on every close, even when the list has just become empty.
	dialoge.enableLastDialog(frame, cancelled);
}
public void closeDialog(ObjectId id) {
	// Unknown IDs are ignored.
	DialogHandler handler = dialoge.searchId(id);
	if (handler != null)
		dialoge.closeDialog(handler);
}
public void closeNowDialog() {
	dialoge.closeNowDialog();
}
public void setNowDialog(String dialogName) {
	dialoge.setNowDialog(dialogName);
}
public DialogHandler setNowDialogToLastNonSystemDialog() {
	return dialoge.setNowDialogToLastNonSystemDialog();
}
public void toFront(ObjectId id) {
	DialogHandler handler = dialoge.searchId(id);
	if (handler != null)
		handler.toFront();
}
public void dialogToFrontOrOpen(ObjectId id) {
	DialogHandler handler = dialoge.searchId(id);
	DialogModul modul;
	// An open dialog with the ID comes to the front first; failing that, a module with that ID
	// opens or comes to the front; otherwise nothing happens.
	if (handler != null)
		handler.toFront();
	else if ((modul = module.searchModul(id)) != null)
		modul.toFrontOrOpen();
}
/**
 * Ein Menuepunkt nennt den Titel eines offenen Dialogs oder einen Bereich.
 */
public void toFront(String command) {
	// The first dialog whose title equals the command wins; without a match the command names a
	// module.
	for (int i = 0; i < dialoge.size(); i++) {
		if (dialoge.get(i).getFrame().getTitle().equals(command)) {
			dialoge.get(i).toFront();
			return;
		}
	}
	module.toFrontOrOpen(command);
}
public void toFrontInternalFrame(Component c) {
	// Clicking an internal frame makes its dialog the current one.
	DialogHandler handler = dialoge.searchInternalFrame(c);
	if (handler != null)
		dialoge.setNowDialog(handler);
}
public MsFrame getParentDialog(MsFrame frame) {
	return dialoge.getParentDialog(frame);
}
public MsFrame getActiveFrame() {
	// No current dialog gives null.
	if (dialoge.getNowDialog() == null)
		return null;
	return dialoge.getNowDialog().getFrame();
}
public void rearrangeWindows() {
	dialoge.rearrangeWindows(true);
}
public DialogHandlers getDialoge() {
	return dialoge;
}
public DialogModule getModule() {
	return module;
}
public ParameterHashtable getDialogHierarchyAsParms() {
	ParameterHashtable parms = new ParameterHashtable("XmlElement", "tree");
	XmlElement tree = new XmlElement("tree");
	// Kopf des Wurzelknotens wie bei jedem Dialog: objectId, name, queryAktiv (DialogTreeXmlNode)
	tree.addXmlElement("objectId", createObjectId().toString());
	tree.addXmlElement("name", "Dialoge");
	tree.addXmlElement("queryAktiv", "false");
	// Modules are appended before the dialogs, so their nodes come first under the root.
	module.appendAsXmlTo(tree);
	// A null parent selects the root dialogs.
	appendDialogsTo(tree, null);
	parms.putXmlElement("tree", tree);
	return parms;
}
/**
 * Haengt die Dialoge mit dem Vater parent an, jeden mit seinen Kindern; unter der Wurzel die ohne
 * Vater in der Liste (das Portal, dessen Anmeldedialog entfernt ist).
 */
protected void appendDialogsTo(XmlElement element, DialogHandler parent) {
	for (int i = 0; i < dialoge.size(); i++) {
		DialogHandler handler = dialoge.get(i);
		// The tree window itself never appears in the tree.
		if (handler.getFrame() != treeFrame
				&& (parent == null ? !dialoge.contains(handler.getParentDialog()) : handler.getParentDialog() == parent)) {
			handler.appendAsXmlTo(element);
			// appendAsXmlTo adds the handler as the element's last child, so the recursion nests
			// its child dialogs under that node.
			appendDialogsTo(element.getChild(element.getChildren().size() - 1), handler);
		}
	}
}
public MsFrame getTreeFrame() {
	return treeFrame;
}
public void showDialogTree() {
	// There is at most one tree window; a second call does nothing.
	if (treeFrame != null)
		return;
	treeFrame = new DialogTreeFrame();
	treeFrame.initMenusAndListener(this);
	dialoge.addDialog(treeFrame, "DialogTree", false);
	if (queryDesktop())
		addFrameToDesktop(treeFrame);
	treeFrame.start(false, null);
}
public void closeDialogTree() {
	if (treeFrame != null)
		treeFrame.closeIt();
	// Cleared even when treeFrame was already null.
	treeFrame = null;
}
public void dialogTreeClosed(int width) {
	treeFrame = null;
	// Rearranges the windows once the tree window is gone.
	rearrangeWindows();
}
public static boolean queryDesktop() {
	return desktop != null;
}
public void initDesktop() {
	// Created only once; the title carries the version number.
	if (desktop == null)
		desktop = new TwnDesktop("TeamworkNet " + getApplicationVersionsNummer(), this);
}
public TwnDesktop getDesktop() {
	return desktop;
}
public TwnDesktopPane getDeskTop() {
	return (TwnDesktopPane) desktop.getContentPane();
}
public void addFrameToDesktop(MsFrame frame) {
	desktop.addFrame(frame);
}
public boolean queryDruckManagerActive() {
	return druckJobs.queryDruckManagerActive();
}
public void openDruckManager() {
	druckJobs.openDruckManager();
}
public void closeDruckManager() {
	druckJobs.closeDruckManager();
}
/**
 * Gibt das Dokument des Druckjobs erneut aus.
 */
public void printPDF(ObjectId id) {
	DruckJobDescription job = druckJobs.searchId(id);
	// An unknown job ID does nothing.
	if (job != null)
		displayFile(job.getFileName());
}
public boolean queryOpenDruckManager() {
	return queryOpenDruckManager;
}
public void queryOpenDruckManager(boolean b) {
	queryOpenDruckManager = b;
}
public boolean queryRemoveDocumentsAfterPrinting() {
	return queryRemoveDocumentsAfterPrinting;
}
public void queryRemoveDocumentsAfterPrinting(boolean b) {
	queryRemoveDocumentsAfterPrinting = b;
}
public boolean queryCloseDruckmanagerAfterPrinting() {
	return queryCloseDruckmanagerAfterPrinting;
}
public void queryCloseDruckmanagerAfterPrinting(boolean b) {
	queryCloseDruckmanagerAfterPrinting = b;
}
public void loginUser(String user, XmlElement userInfo) {
	userName = user;
	// The user ID is the "userID" value of userInfo's first child.
	userId = new ObjectId(userInfo.getChild(0).getValue("userID"));
}
public ObjectId getUserId() {
	return userId;
}
public String getUserName() {
	return userName;
}
public void setTagesDatum(MsDate date) {
	tagesDatum = date;
}
/**
 * Fragt den Applicationserver, ob dieser Client der einzige angemeldete ist.
 */
public boolean out_queryOneAndOnlyUser() {
	try {
		// Any failure, including a missing answer value, gives false.
		return sendRequestAndWait("ApplicationServer", "queryOneAndOnlyUser", new ParameterHashtable())
			.getBoolean("queryOneAndOnlyUser").get();
	} catch (Exception e) {
		MsSystem.printStackTrace(e, "out_queryOneAndOnlyUser");
		return false;
	}
}
/**
 * Zeigt eine Datei: ein PDF mit dem eingestellten Programm, alles andere im Browser.
 */
public static void displayFile(String file) {
	String command = MsSystem.getPdfStartCommand();
	// The suffix test ignores case, so "A.PDF" qualifies; without a configured command the file
	// goes to the browser.
	if (file.toLowerCase().endsWith(".pdf") && command != null && !command.equals("")) {
		try {
			// The file is passed as a single argument, so blanks in its path stay intact.
			Runtime.getRuntime().exec(new String[] {command, file});
			return;
		} catch (IOException e) {
			// If the command cannot start, the file falls through to the browser.
			MsSystem.printStackTrace(e, "displayFile " + command);
		}
	}
	BrowserControl.displayURL(file);
}
public static void showFile(String file) {
	displayFile(file);
}
protected HelpSet getHelpSetBasic() {
	if (helpSet == null) {
		try {
			String path = MsSystem.getHelpPath();
			URL url = path.indexOf(':') > 1 ? new URL(path) : new File(path).toURI().toURL();
			helpSet = new HelpSet(null, url);
			hb = helpSet.createHelpBroker();
		} catch (Exception e) {
			MsSystem.printError("DialogManager: Hilfe nicht gefunden: " + MsSystem.getHelpPath());
		}
	}
	return helpSet;
}
public HelpSet getHelpSet() {
	return getHelpSetBasic();
}
public HelpBroker getHb() {
	getHelpSetBasic();
	return hb;
}
public CSH getCsh() {
	return new CSH();
}
public void enableHelpKey(Component comp, String id) {
	// getHb loads the help on first use; without help this does nothing.
	if (getHb() != null)
		hb.enableHelpKey(comp, id, helpSet);
}
public void setHelpID(MsFrame frame, String helpID) {
	if (getHb() != null)
		CSH.setHelpIDString(frame.getJFrame().getRootPane(), helpID);
}
public void setHelpIDString(Component c, String helpID) {
	// Only Swing components get a help ID.
	if (getHb() != null && c instanceof javax.swing.JComponent)
		CSH.setHelpIDString((javax.swing.JComponent) c, helpID);
}
public void setHelpIDString(MenuItem m, String helpID) {
	if (getHb() != null)
		CSH.setHelpIDString(m, helpID);
}
public MsMessenger getMessageHandler() {
	return messenger;
}
public boolean queryDefaultDialogManager() {
	return false;
}
public void showOn(PrintStream stream) {
	// One header line with name and client ID, then one line for each open dialog.
	stream.println("DialogManager " + name + " Client " + clientID);
	for (int i = 0; i < dialoge.size(); i++)
		stream.println(dialoge.get(i).infoString());
}
}
