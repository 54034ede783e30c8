package beltavia.system.user;

import beltavia.system.DialogManager;
import beltavia.system.xmlmessages.XmlMessage;

/**
 * Customer variant. It uses fixed credentials instead of those from TwnAllDescription. Its button
 * panel hands cancel to the frame's button handling.
 */
public class UpdateVersionForCustomerFrame extends beltavia.system.user.UpdateVersionFrame {
public String getPassword() {		
	return "custom";
}
public String getUsername() {
	return "custom";
}
public void initPanels() {
	this.addPanel(updateVersionPanel = new UpdateVersionPanel(this),"SW");
	this.addFrameButtonPanel(updateVersionFrameButtonsPanel = new beltavia.system.user.UpdateVersionForCustomerFrameButtonsPanel(this));
	this.calcPanelPositions();
	getTheData();
}
public void jobFinished(XmlMessage xmlMessage) {
	// System.exit ends the process right after the dialog, so closeIt runs only when no restart is
	// requested. If both flags are set, the server message wins. A failed download is shown.
	if (xmlMessage.hasError())
		super.jobFinished(xmlMessage);
	else
	if (xmlMessage.getBoolean("queryRestartServer").get()) {
		okDialog("Server ist jetzt auf dem neuesten Stand! TeamworkNet-Hauptprogramm und Client müssen neu gestartet werden.");
		System.exit(11);
		}
	else
	if (xmlMessage.getBoolean("queryRestartClient").get()) {
		okDialog("Client ist jetzt auf dem neuesten Stand! Client muss neu gestartet werden.");
		System.exit(23);
		}
	else {
		okDialog("Download erfolgreich beendet!");
		closeIt();
		}
}
public static void main(String arg[]) {
	DialogManager m = new DialogManager("localhost","123","beltavia.system.user.UpdateVersionForCustomerFrame","Stammdaten:1");
	m.start();
}
public void setTitle() {
	title = "Download kundenspezifischer Daten bzw. Programme";
}
}
