/*
 * Builds the frame that lists notes and edits one at a time. getAllIds fills the frame's object
 * list from the "alleNotizen" ids held in theData. initPanels adds a control panel, a page panel
 * placed at "SW" and the notes button panel, computes the positions once all three exist, and
 * loads the data last.
 */
package beltavia.system.schickimicki;

import beltavia.system.MsSingleClientPageFrame;

/**
 * 
 * Frame um die Notizen anzuzeigen und ggf. zu bearbeiten
 * 
 */

public class NotizenBearbeitenFrameGenerated extends MsSingleClientPageFrame {
	

	

	
public NotizenBearbeitenFrameGenerated() {
	super();
	setTitle();
}





public void getAllIds() {
	this.setObjects(theData.getNamedObjectIds("alleNotizen"));
}

public String getZugriffslogikName() {
	return "TeamworkZugriffslogik";
}
public void initPanels() {
	this.setInitialSize(798,580);
	this.addControlPanel(new AlleNotizenBearbeitenPanelGenerated(this));
	this.addPagePanel(new EineNotizBearbeitenPanelGenerated(this),"SW");
	this.addFrameButtonPanel(new NotizenBearbeitenFrameButtonsPanelGenerated(this));
	this.calcPanelPositions();
	this.getTheData();
}
public static void main (String[] args) {
	NotizenBearbeitenFrameGenerated frame = new NotizenBearbeitenFrameGenerated();
	System.out.println("Dummy: " + frame.toString());
	frame.initMenusAndListener();
	frame.start();
}public void setTitle() {
	title = "NotizenBearbeiten";
}

}
