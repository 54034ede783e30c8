/*
 * Button bar for the reorder frame with ok and Abbrechen in the first two 120-pixel columns. Its
 * input reports queryStore as true whichever button was used, and its store description names only
 * that key.
 */
package beltavia.system.schickimicki;

import beltavia.system.MsFrame;
import beltavia.system.ParameterHashtable;

/**
* Panelklasse für Benutzerdefinierte Struktur ListeReihenfolgeBearbeitenFrameButtons.
*/
public class ListeReihenfolgeBearbeitenFrameButtonsPanel extends ListeReihenfolgeBearbeitenFrameButtonsPanelGenerated {
	public ListeReihenfolgeBearbeitenFrameButtonsPanel() {
		super();
	}
	public ListeReihenfolgeBearbeitenFrameButtonsPanel(MsFrame pframe) {
		this();
		parent=pframe;
		// Own 265 by 40 size; this() skips the generated frame constructor, so the generated 240
		// by 40 size does not apply.
		setInitialSize(265,40);
		initComponents();
	}
// =======================================================
	public void initComponents() {
		setLayout(null);
		setColumnPixelWidth(new int[]{120,120,120,120,120,120});
/*0,0*/	ok=newButton("ok","ok",0,0);
/*1,0*/	abbrechen=newButton("Abbrechen","cancel",1,0);
	}
// =======================================================
	public static void main(String[] args) {
		MsFrame pframe= new MsFrame();
		ListeReihenfolgeBearbeitenFrameButtonsPanel p=new ListeReihenfolgeBearbeitenFrameButtonsPanel(pframe);
		System.out.println ("Dummy: "+p.toString());

		pframe.addPanel(p);
		pframe.start();
	}
// =======================================================
	public ParameterHashtable getInput()	{
		ParameterHashtable data=new ParameterHashtable(getStoreDataDescription());
		// A constant true, not read from any component, so every getInput call asks for storing.
		data.putBoolean("queryStore",true);
		return data;
	}
// =======================================================
	/** Direktzugriff, Information über den zu speichernden Bereich der Ausgabereferenz */
	public String[] getStoreDataDescription() {
		return new String[] {
			"Boolean", "queryStore"
		};
	}
}
