/*
 * Frame that downloads patch data from the application server and shows its progress. The download
 * method shows the panel's progress bar and disables the frame buttons. It then sends a
 * getPatchData request carrying the FTP login and password from TwnAllDescription. Each
 * jobProgress message moves the bar by one step. jobFinished shows an error and re-enables the
 * buttons, or it confirms success and ends the process with status 23.
 */
package beltavia.system.user;

import beltavia.system.DialogManager;
import beltavia.system.MsFrame;
import beltavia.system.MsSystem;
import beltavia.system.ParameterHashtable;
import beltavia.system.TwnAllDescription;
import beltavia.system.xmlmessages.XmlMessage;

public class UpdateVersionFrame extends MsFrame {
	protected UpdateVersionPanel updateVersionPanel;
	protected UpdateVersionFrameButtonsPanel updateVersionFrameButtonsPanel;
public UpdateVersionFrame() {
	// setTitle is overridable, so calling it here lets a subclass supply its own title.
	this.setInitialSize(798,460);
	this.setTitle();
}
public String getPassword() {		
	return TwnAllDescription.getDescription().getFtpPassword();
}
public void getPatchDataFromTeamworkNetServer() {
	// With a maximum of 100 and one step per jobProgress call, the bar is full after 100 progress
	// messages.
	updateVersionPanel.initProgressBar(100);
	// The buttons stay disabled while the request runs; only the error branch of jobFinished turns
	// them back on.
	frameButtonsPanel.setAllEnabled(false);
	ParameterHashtable theData = new ParameterHashtable("String","username","String","password");
	theData.putString("username",getUsername());
	theData.putString("password",getPassword());
	// The message goes from this dialog manager's name to ApplicationServer as a request with
	// command getPatchData.
	sendMessageToApplicationServer(
		new XmlMessage(getDialogManager().getName(),"ApplicationServer","request","getPatchData",theData));
}
public String getUsername() {
	return TwnAllDescription.getDescription().getFtpLogIn();
}
public String getZugriffslogikName() {
	return "ApplicationServerZugriffslogik";
}
public void initPanels() {
	this.addPanel(updateVersionPanel = new UpdateVersionPanel(this),"SW");
	this.addFrameButtonPanel(updateVersionFrameButtonsPanel = new UpdateVersionFrameButtonsPanel(this));
	this.calcPanelPositions();
	getTheData();
}
public void jobFinished() {
	okDialog("Server ist jetzt auf dem neuesten Stand! TeamworkNet-Hauptprogramm muss neu gestartet werden.");
	System.exit(23);
}
/**
 * Ein Fehler des Downloads wird gezeigt, und die Knoepfe gehen wieder.
 */
public void jobFinished(XmlMessage xmlMessage) {
	if (xmlMessage.hasError()) {
		errorDialog(xmlMessage.getStatusComment());
		frameButtonsPanel.setAllEnabled(true);
		}
	else
		jobFinished();
}
public void jobProgress(XmlMessage xmlMessage) {
	updateVersionPanel.moveProgressBar(1);
}
public void jobStart(XmlMessage xmlMessage) {
}
public static void main(String arg[]) {
	DialogManager m = new DialogManager("localhost","123","beltavia.system.user.UpdateVersionFrame","Stammdaten:1");
	m.start();
}
void newMethod() {
}
public void ok() {
	super.ok();
}
public void sendMessageToApplicationServer(XmlMessage xmlMessage) {
	// Without a dialog manager the method returns and nothing is sent.
	if (getDialogManager() == null)
		return;
	try {
		getDialogManager().sendRequest(xmlMessage);
		}
	catch (Exception e) {
		// A send failure is logged with the class name and method, not rethrown.
		MsSystem.printStackTrace(e,getClassname()+": sendMessageToApplicationServer");
		}
}
public void setTitle() {
	title = "Neue TeamworkNet Version verfügbar!";
}
public void setEnabledDownload(boolean enabledDownload) {
	updateVersionFrameButtonsPanel.setEnabledDownload(enabledDownload);
}
}
