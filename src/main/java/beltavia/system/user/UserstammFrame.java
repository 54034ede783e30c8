/*
 * User master-data frame made of a control panel listing all users, a page panel for one user and
 * a button strip. initPanels adds the panels and computes their positions before loading data with
 * getTheData. The delete button is enabled only with read-write rights, and never for the user
 * "admin".
 */
package beltavia.system.user;

import beltavia.system.DialogManager;
import beltavia.system.MsFrame;
import beltavia.system.MsSingleClientPageFrame;
import beltavia.system.NamedObjectIds;

public class UserstammFrame extends MsSingleClientPageFrame {

	public UserstammFrame() {
		super();
		setInitialSize(498, 500);
	}
	public void childDialogClosed(MsFrame f) {
		f.getShortClassName();
		// The data is reloaded before the base handling, so changes made in the child dialog show
		// up in this frame.
		getTheData();
		super.childDialogClosed(f);
	}
	/**
	 * The cast relies on the button panel added in initPanels.
	 */
	public void enableFrameButtons() {
		super.enableFrameButtons();
		((UserstammFrameButtonsPanel) frameButtonsPanel).setEnabledLöschen(!thePageData.getString("EinUser").equals("admin") && hasReadWriteRights());
	}
	/**
	 * Fills the id list from the "UserDaten" entry of the loaded data.
	 */
	public void getAllIds() {
		// Liste aller User
		setObjects(theData.getNamedObjectIds("UserDaten"));
	}
	public String getZugriffslogikName() {
		return "ApplicationServerZugriffslogik";
	}
	public void initPanels() {
		addControlPanel(new AlleUserPanel(this));
		addPagePanel(new EinUserPanel(this), "SW");
		addFrameButtonPanel(new UserstammFrameButtonsPanel(this));
		calcPanelPositions();
		getTheData();
	}
	public static void main(String[] arg) {
		// Connects to localhost and opens this frame by its class name.
		new DialogManager("localhost", "123", "beltavia.system.user.UserstammFrame", "Stammdaten:1").start();
	}

	public void querySetEnabledLöschen(boolean enable) {
		((UserstammFrameButtonsPanel) frameButtonsPanel).setEnabledLöschen(enable && hasReadWriteRights());
	}
	/**
	 * Both this method and the next select the "user" id; this one targets the frame's own ids.
	 */
	public void setActualPageObject() {
		ids.setNowObject(theData.getNamedObjectId("user"));
	}
	public void setNowObjectInIds(NamedObjectIds aList) {
		aList.setNowObject(theData.getNamedObjectId("user"));
	}
	public void setTitle() {
		title = "Nutzer Stammdaten";
	}
}
