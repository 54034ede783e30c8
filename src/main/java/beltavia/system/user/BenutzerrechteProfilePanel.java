package beltavia.system.user;

import beltavia.system.MsFrame;
import beltavia.system.MsTableColumns;

/**
 * The list of the rights profiles in ProfileBearbeitenFrame, as a sortable control box over the
 * frame's width.
 */
public class BenutzerrechteProfilePanel extends BenutzerrechteProfilePanelGenerated {
public BenutzerrechteProfilePanel() {
	super();
}
/**
 * BenutzerrechteProfilePanel constructor.
 * @param theFrame MsFrame
 */
public BenutzerrechteProfilePanel(MsFrame theFrame) {
	this();
	parent = theFrame;
	setInitialSize(490, 150);
	initComponents();
}
/**
 * @return the description of the table columns
 */
public MsTableColumns initColumns() {
	MsTableColumns out = new MsTableColumns();
	// title , node , preferred width in chars, alignment
	out.addColumn("Profil", "profil", 40, 103);
	return out;
}
/**
 * Builds the control box of this panel.
 */
public void initComponents() {
	setLayout(null);
	initControlBox(5);
}
public static void main(String[] args) {
	MsFrame f = new MsFrame();
	BenutzerrechteProfilePanel p;
	
	p = new BenutzerrechteProfilePanel(f);
	System.out.println ("Dummy: "+p.toString());
	f.addPanel(p);
	f.start();
}
}
