/*
 * Frame for creating a sort order. The constructor sets the title, and initPanels sizes the frame
 * to 798 by 580, adds the generated edit panel at "NE" and the generated button panel, computes
 * positions once all panels exist and loads the data last. Its access logic is named
 * "NachkalkulationZugriffslogik".
 */
package beltavia.system.schickimicki;

import beltavia.system.MsFrame;

/**
 * 
 * Frame um eine Sortierfolge einfach neu anzulegen
 * 
 */

public class SortierfolgeBearbeitenFrameGenerated extends MsFrame {
	

	

	
public SortierfolgeBearbeitenFrameGenerated() {
	super();
	// setTitle is overridable, so a subclass's title applies here.
	setTitle();
}



public String getZugriffslogikName() {
	return "NachkalkulationZugriffslogik";
}
public void initPanels() {
	this.setInitialSize(798,580);
	this.addPanel(new SortierfolgeBearbeitenPanelGenerated(this),"NE");
	this.addFrameButtonPanel(new SortierfolgeBearbeitenFrameButtonsPanelGenerated(this));
	this.calcPanelPositions();
	this.getTheData();
}
public static void main (String[] args) {
	SortierfolgeBearbeitenFrameGenerated frame = new SortierfolgeBearbeitenFrameGenerated();
	System.out.println("Dummy: " + frame.toString());
	frame.initMenusAndListener();
	frame.start();
}
public void setTitle() {
	title = "SortierfolgeAnlegen";
}

}
