/*
 * Profile editing page frame with the generated control and tree panels but no button bar. The
 * constructor sets the title, and initPanels sets a wider 798 size before adding panels. main
 * starts the frame directly, without a DialogManager.
 */
package beltavia.system.user;

public class ProfileBearbeitenFrameGenerated extends beltavia.system.MsSingleClientPageFrame {
public ProfileBearbeitenFrameGenerated() { 
	setTitle();
	}
public void getAllIds() {
	setObjects(theData.getNamedObjectIds("alleBenutzerrechteProfile"));
	}
public String getZugriffslogikName() {
	return "ApplicationServerZugriffslogik";
	}
public void initPanels() {
	setInitialSize(798,580);
	addControlPanel(new BenutzerrechteProfilePanelGenerated(this));
	addPagePanel(new BaumProgrammebenenPanelGenerated(this), "SW");
	calcPanelPositions();
	getTheData();
	}
public static void main(String args[]) {
    ProfileBearbeitenFrameGenerated frame = new ProfileBearbeitenFrameGenerated();
    System.out.println("Dummy: " + frame.toString());
    frame.initMenusAndListener();
    frame.start();
	}
public void setTitle() {
	title = "ProfileBearbeiten";
	}
}
