/*
 * Builds the two-button row for the sort-order dialog, with ok in column 0 and abbrechen in column
 * 1 of row 0. The width of 240 is two columns of 120 pixels. Both data methods return empty
 * tables, so the panel contributes no dialog data.
 */
package beltavia.system.schickimicki;

import beltavia.system.MsButton;
import beltavia.system.MsFrame;
import beltavia.system.MsFrameButtonPanel;
import beltavia.system.ParameterHashtable;

public class SortierfolgeBearbeitenFrameButtonsPanelGenerated extends MsFrameButtonPanel {
	
	
	protected MsButton ok;
	protected MsButton abbrechen;



	

	
public SortierfolgeBearbeitenFrameButtonsPanelGenerated() {
	super();
}

/**
 * initComponents is overridable, so for a subclass instance the subclass's version runs here.
 */
public SortierfolgeBearbeitenFrameButtonsPanelGenerated(MsFrame parent) {
	this();
	this.parent = parent;
	setInitialSize(240, 40);
	initComponents();
}


public ParameterHashtable createUserDataFor(String dialogname) {
	ParameterHashtable ht=new ParameterHashtable(new String[0]);
	return ht;
}

public ParameterHashtable getTheDataFor(String dialogname) {
	ParameterHashtable ht=new ParameterHashtable(new String[0]);
	return ht;
}
public void initComponents() {
	this.setLayout(null);
	this.setColumnPixelWidth(new int[]{120, 120, 120, 120, 120, 120} );
	ok = newButton ("ok", "ok",0,0);
	abbrechen = newButton ("Abbrechen", "cancel",1,0);
}

public static void main (String[] args) {
	MsFrame frame = new MsFrame();
	SortierfolgeBearbeitenFrameButtonsPanelGenerated panel = new SortierfolgeBearbeitenFrameButtonsPanelGenerated(frame);
	System.out.println("Dummy: " + panel.toString());
	frame.addPanel(panel);
	frame.start();
}

}
