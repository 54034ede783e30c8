/*
 * Generated note-editing frame. It sets its title in the constructor and names
 * TeamworkZugriffslogik as its access logic. In initPanels it sizes itself, adds the generated
 * panel and button bar, computes positions, then loads the data.
 */
package beltavia.system.schickimicki;

import beltavia.system.MsFrame;

public class NotizBearbeitenFrameGenerated extends MsFrame {

	public NotizBearbeitenFrameGenerated() {
		super();
		setTitle();
	}

  public String getZugriffslogikName() {
    return "TeamworkZugriffslogik";
  }	

	public static void main(String args[]) {

		NotizBearbeitenFrameGenerated f = new NotizBearbeitenFrameGenerated();
		System.out.println("Dummy: "+f.toString());
    f.initMenusAndListener();

		f.start();
	}

	public void setTitle() {
		title = "NotizBearbeiten";
	}

	public void initPanels() {
		setInitialSize(798,580);

		addPanel(new NotizBearbeitenPanelGenerated(this),"SW");
		addFrameButtonPanel(new NotizBearbeitenFrameButtonsPanelGenerated(this));

		calcPanelPositions();
		this.getTheData();		
	}
}
