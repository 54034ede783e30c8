/*
 * Button bar with a download button and a later button for the update frame. Download calls the
 * frame's patch download directly. The later button disposes the frame and clears the dialog
 * manager's dialog list, and the click is then also passed to the inherited handler. Cancel mode
 * and the later button's mode both count as cancelling, which covers this panel and its customer
 * subclass.
 */
package beltavia.system.user;

import beltavia.system.MsButton;
import beltavia.system.MsFrame;

public class UpdateVersionFrameButtonsPanel extends beltavia.system.MsFrameButtonPanel {
	protected MsButton ok;
	protected MsButton abbrechen;
public UpdateVersionFrameButtonsPanel() {
}
public UpdateVersionFrameButtonsPanel(MsFrame parent) {
	this();
	this.parent = parent;
	this.setInitialSize(340, 40);
	initComponents();
}
public void actionPerformed(Object schalter) {
	if (schalter == ok.getJComponent())
		getUpdateVersionFrame().getPatchDataFromTeamworkNetServer();
	else {
		// This branch does not return, so the later button reaches super.actionPerformed after the
		// frame is disposed.
		if (schalter == abbrechen.getJComponent()) {
			getFrame().dispose();
			getFrame().getDialogManager().getDialoge().removeAll();
			}
		super.actionPerformed(schalter);
		}
	}
public UpdateVersionFrame getUpdateVersionFrame() {
	return (UpdateVersionFrame)getFrame();
}
public void initComponents() {
	setLayout(null);
	this.setColumnPixelWidth(new int[] {10, 180, 120, 120, 120, 120, 120});
	ok = newButton("Jetzt downloaden","download",1,0);
	abbrechen = newButton("später","TeamworkNetPortal",2,0);
}
public boolean isButtonActionAbbrechen(MsButton mButton, String objectId, String inMode) {
	if ((inMode.equals("cancel")) || (inMode.equals("TeamworkNetPortal")))
		return true;
	else
		return false;
}
public boolean isButtonActionÜbernehmen(MsButton mButton, String objectId, String inMode) {
	// Only mode download counts as accepting.
	return (inMode.equals("download"));
}
public static void main(String arg[]) {
	}
void newMethod() {
}
public void setEnabledDownload(boolean flag) {
	ok.setEnabled(flag);
}
}
