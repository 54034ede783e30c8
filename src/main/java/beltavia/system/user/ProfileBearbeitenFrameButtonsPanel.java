/*
 * Lays out the frame's four buttons in one row of an absolute-positioned grid and lets the frame
 * switch the delete button. The frame constructor stores the parent and then builds the buttons;
 * the save-as button takes its object id from the owning frame's edited profile data instead of
 * the default lookup.
 */
package beltavia.system.user;

import beltavia.system.MsFrame;
import beltavia.system.ParameterHashtable;

public class ProfileBearbeitenFrameButtonsPanel extends beltavia.system.MsFrameButtonPanel {

protected beltavia.system.MsButton	speichern_unter;
protected beltavia.system.MsButton	neu;
protected beltavia.system.MsButton	löschen;
protected beltavia.system.MsButton	beenden;

/**
 * Leaves parent unset and builds no buttons; only the frame constructor yields a usable panel.
 */
public ProfileBearbeitenFrameButtonsPanel() {}
public ProfileBearbeitenFrameButtonsPanel(MsFrame frame) {
	this();
	parent = frame;
	setInitialSize(492,40);
	initComponents();
	}
public void disableNewDeleteButtons() {
	super.disableNewDeleteButtons();
	neu.disableAndModifyToolTip();
	}
public beltavia.system.ObjectId getObjectIdForButton(beltavia.system.MsButton button) {
	if (button == speichern_unter) {
		// The cast requires this panel to sit in a ProfileBearbeitenFrame; the id is the "profil"
		// entry of its page panel's updated data.
		ParameterHashtable phash = ((ProfileBearbeitenFrame)getPageFrame()).getNewDataProfil();
		return phash.getObjectId("profil");
	}
	return super.getObjectIdForButton(button);
	}
public void initComponents() {
	setLayout(null);
	// Six widths are given, but the buttons occupy only columns 0 to 3 of row 0.
	setColumnPixelWidth(new int[] {100,120,125,120,120,120});
	neu = newButton("neu" , "NeuesProfil", 0, 0);
	löschen = newButton("löschen" , "löschen", 1, 0);
	speichern_unter = newButton("speichern unter" , "ProfilSpeichernUnter", 2, 0);
	beenden = newButton("beenden" , "beenden", 3, 0);
	}
public static void main(String[] args) {
	MsFrame frame = new MsFrame();
	ProfileBearbeitenFrameButtonsPanel panel = new ProfileBearbeitenFrameButtonsPanel(frame);
	System.out.println("Dummy: " + panel.toString());
	frame.addPanel(panel);
	frame.start();
	}
/**
 * Called by the frame each time a page is filled, after the page's rights enabled or disabled the
 * buttons: a button the rights disabled stays disabled.
 */
public void setEnabledDeleteButton(boolean aBoolean) {
	löschen.querySetEnabled(aBoolean);
}
}
