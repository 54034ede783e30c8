/*
 * Generated frame titled "ListeAusgeben" that uses the "NachkalkulationZugriffslogik" access
 * logic. It holds one generated list panel in the "NE" position and the generated button bar. In
 * initPanels, getTheData runs last, after all panels are added and positioned.
 */
package beltavia.system.schickimicki;

import beltavia.system.MsFrame;

public class ListeAusgebenFrameGenerated extends MsFrame {
	/**
	 * Konstruktor, Titel wird gesetzt
	 */
	public ListeAusgebenFrameGenerated() {
		setTitle();
	}

	public String getZugriffslogikName() {
		return "NachkalkulationZugriffslogik";
	}

	public void initPanels() {
		setInitialSize(798,580);

		addPanel(new ListeAusgebenPanelGenerated(this), 
						"NE");


		addFrameButtonPanel(new ListeAusgebenFrameButtonsPanelGenerated(this));
	
		calcPanelPositions();

		getTheData();
	}

	public static void main(String[] args) {
		ListeAusgebenFrameGenerated frame = new ListeAusgebenFrameGenerated();
		System.out.println("Dummy: " + frame.toString());
		frame.initMenusAndListener();
		frame.start();
	}

	public void setTitle() {
		title = "ListeAusgeben";
	}
}
