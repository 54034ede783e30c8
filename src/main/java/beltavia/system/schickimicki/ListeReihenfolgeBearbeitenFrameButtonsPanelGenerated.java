/*
 * Generated button bar with two buttons, ok and Abbrechen, placed at grid cells (0,0) and (1,0) in
 * a layout of six 120-pixel columns. It holds no data fields, so createUserDataFor and
 * getTheDataFor both return tables built from an empty description and ignore nameObject. The
 * frame constructor attaches the parent before initComponents creates the buttons.
 */
package beltavia.system.schickimicki;

import beltavia.system.MsButton;
import beltavia.system.MsFrame;
import beltavia.system.MsFrameButtonPanel;
import beltavia.system.ParameterHashtable;

/**
* Generierte Panelklasse für Strukturtyp ListeReihenfolgeBearbeitenFrameButtons.
*/
public class ListeReihenfolgeBearbeitenFrameButtonsPanelGenerated extends MsFrameButtonPanel {
// =======================================================
/**Komponente MsButton: Abbrechen*/
protected MsButton abbrechen;
/**Komponente MsButton: ok*/
protected MsButton ok;
// =======================================================


// =======================================================
	public ListeReihenfolgeBearbeitenFrameButtonsPanelGenerated() {
		super();
	}
	public ListeReihenfolgeBearbeitenFrameButtonsPanelGenerated(MsFrame pframe) {
		this();
		parent=pframe;
		setInitialSize(240,40);
		initComponents();
	}
// =======================================================
	public ParameterHashtable createUserDataFor(String nameObject) {
		ParameterHashtable data=new ParameterHashtable(new String[] {});
		return data;
	}
// =======================================================
	public ParameterHashtable getTheDataFor(String nameObject) {
		ParameterHashtable data=new ParameterHashtable(new String[] {});
		return data;
	}
// =======================================================
	public void initComponents() {
		setLayout(null);
		// No border and no fill() call here, matching the empty data description.
		setColumnPixelWidth(new int[]{120,120,120,120,120,120});
/*0,0*/	ok=newButton("ok","ok",0,0);
/*1,0*/	abbrechen=newButton("Abbrechen","cancel",1,0);
	}
// =======================================================
	public static void main(String[] args) {
		// main shows the bar alone in a plain MsFrame.
		MsFrame pframe= new MsFrame();
		ListeReihenfolgeBearbeitenFrameButtonsPanelGenerated p=new ListeReihenfolgeBearbeitenFrameButtonsPanelGenerated(pframe);
		System.out.println ("Dummy: "+p.toString());

		pframe.addPanel(p);
		pframe.start();
	}
}
