/*
 * Edits rights profiles in a single-client page frame with a control panel, a tree page panel and
 * a button panel. initPanels builds and positions the panels and then loads data; profile ids come
 * from the named set "alleBenutzerrechteProfile" and the current profile from
 * "benutzerrechteProfile". Closing a new-profile or save-as dialog reloads the data.
 */
package beltavia.system.user;

import beltavia.system.DialogManager;
import beltavia.system.MsFrame;
import beltavia.system.MsSingleClientPageFrame;
import beltavia.system.ParameterHashtable;

public class ProfileBearbeitenFrame extends MsSingleClientPageFrame {

protected BaumProgrammebenenPanel pagePanel;
protected ProfileBearbeitenFrameButtonsPanel profileButtonPanel;

public ProfileBearbeitenFrame() {
	setInitialSize(498,580);
	}
public void childDialogClosed(MsFrame frame) {
	String childClassName = frame.getShortClassName();
	// Only these two dialogs trigger a reload, and the superclass handling runs after it; every
	// other child dialog goes straight to the superclass.
	if (childClassName.equals("NeuesProfilFrame")
			|| childClassName.equals("ProfilSpeichernUnterFrame")) {
		getTheData();
	}
	super.childDialogClosed(frame);
}
public void fillPageBasic() {
	super.fillPageBasic();
	// At list index 0, deleting and querying are disabled. Every later profile enables both, unless
	// the page's rights are read-only.
	profileButtonPanel.setEnabledDeleteButton(ids.getIndexOfNowObject() > 0);
	pagePanel.setQueryEnabled(ids.getIndexOfNowObject() > 0 && hasReadWriteRights());
	}
public void getAllIds() {
	setObjects(theData.getNamedObjectIds("alleBenutzerrechteProfile"));
	}
public int getHeaderHeight() {
	return getToolBarHeight();
	}
/**
 * Return the updated data of the page panel.
 * @return ParameterHashtable
 */
public ParameterHashtable getNewDataProfil() {
	// ProfileBearbeitenFrameButtonsPanel reads the "profil" entry of this table as the object id
	// for its save-as button.
	return getNewData(pagePanel, "", getThePageObject());
	}
public String getTitle() {
	return "Profile bearbeiten";
	}
public String getZugriffslogikName() {
	return "ApplicationServerZugriffslogik";
	}
public void initPanels() {
	addControlPanel(new BenutzerrechteProfilePanel(this));
	// Both fields are assigned inside the add calls, and fillPageBasic dereferences both, so they
	// stay null until initPanels has run.
	addPagePanel(pagePanel = new BaumProgrammebenenPanel(this) , "SW");
	addFrameButtonPanel(profileButtonPanel = new ProfileBearbeitenFrameButtonsPanel(this));
	calcPanelPositions();
	getTheData();
}
public static void main(String args[]) {
    new DialogManager("localhost", "123", "beltavia.system.user.ProfileBearbeitenFrame", "Stammdaten:1").start();
	}
public void setActualPageObject() {
	ids.setNowObject(theData.getNamedObjectId("benutzerrechteProfile"));
	}
public void setNowObjectInIds(beltavia.system.NamedObjectIds ids) {
	// The parameter shadows the ids field, so this sets the current object on the passed
	// collection, not on the frame's own one as setActualPageObject does.
	ids.setNowObject(theData.getNamedObjectId("benutzerrechteProfile"));
	}
public void setTitle() {
	title = "Profile bearbeiten";
	}
}
