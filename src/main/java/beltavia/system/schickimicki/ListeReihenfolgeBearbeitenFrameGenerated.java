/*
 * Generated frame base whose constructor calls setTitle, which subclasses can override. initPanels
 * sets a 798 by 580 size, adds the generated reorder panel and button bar, lays them out and loads
 * the data. Requests go to the access logic named by getZugriffslogikName.
 */
package beltavia.system.schickimicki;

import beltavia.system.MsFrame;

/**
* Frameklasse für den Frame "ListeReihenfolgeBearbeiten".
*/
public class ListeReihenfolgeBearbeitenFrameGenerated extends MsFrame {
	
	public ListeReihenfolgeBearbeitenFrameGenerated() {
		super();
		// setTitle is a virtual call from the constructor, so a subclass override runs before the
		// subclass's own constructor body.
		setTitle();
	}
//=================================================================================================
	public String getZugriffslogikName() {
		return "NachkalkulationZugriffslogik";
	}
//=================================================================================================
	public void initPanels() {
		setInitialSize(798,580);
		addPanel(new ListeReihenfolgeBearbeitenPanelGenerated(ListeReihenfolgeBearbeitenFrameGenerated.this) ,"NE");
		addFrameButtonPanel(new ListeReihenfolgeBearbeitenFrameButtonsPanelGenerated(ListeReihenfolgeBearbeitenFrameGenerated.this));
		calcPanelPositions();
		getTheData();
	}
//=================================================================================================
	public static void main(String[] args) {
		ListeReihenfolgeBearbeitenFrameGenerated pframe= new ListeReihenfolgeBearbeitenFrameGenerated();
		System.out.println ("Dummy: "+pframe.toString());
		pframe.initMenusAndListener();
		pframe.start();
	}
//=================================================================================================
	public void setTitle() {
		title="ListeBearbeiten";
	}
// =======================================================
}
