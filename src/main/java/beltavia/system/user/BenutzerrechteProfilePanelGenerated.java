package beltavia.system.user;

import beltavia.system.MsFrame;
import beltavia.system.MsPageControlPanel;
import beltavia.system.MsPanel;
import beltavia.system.MsTableColumns;
import beltavia.system.NamedObjectId;
import beltavia.system.ParameterHashtable;

/**
 * Control panel of ProfileBearbeitenFrame: the list of the rights profiles. The frame fills it
 * with "alleBenutzerrechteProfile" (getAllIds) and shows the page of the selected profile.
 */
public class BenutzerrechteProfilePanelGenerated extends MsPageControlPanel {
public BenutzerrechteProfilePanelGenerated() {
	super();
}
/**
 * BenutzerrechteProfilePanelGenerated constructor.
 * @param theFrame MsFrame
 */
public BenutzerrechteProfilePanelGenerated(MsFrame theFrame) {
	this();
	parent = theFrame;
	setInitialSize(360, 140);
	initComponents();
}
/**
 * This method returns an ParameterHashtable with dummy data for this panel.
 */
public ParameterHashtable dummyDataInput() {
	ParameterHashtable out;
	
	out = new ParameterHashtable(getFillDataDescription());
	out.putNamedObjectIds("alleBenutzerrechteProfile", MsPanel.dummyIds("Profil", 10, "String"));
	out.putNamedObjectId("benutzerrechteProfile", new NamedObjectId("Profil1", 1, "String"));
	return out;
}
/**
 * this method returnes the keys from the ParameterHashTable which are relevant for this panel
 */
public String[] getFillDataDescription() {
	return new String[]{"NamedObjectIds", "alleBenutzerrechteProfile", "NamedObjectId", "benutzerrechteProfile"};
}
/**
 * @return the description of the table columns
 */
public MsTableColumns initColumns() {
	MsTableColumns out = new MsTableColumns();
	// title , node , preferred width in chars, alignment
	out.addColumn("Profil", "profil", 40, "left");
	return out;
}
/**
 * creates the table as control box with single selection
 */
public void initComponents() {
	setLayout(null);
	setColumnPixelWidth(new int[] {(getInitialWidth()-12)});
	
	controlBox = newTable(1, 5, initColumns());
	controlBox.singleSelection();
}
public static void main(String[] args) {
	MsFrame f = new MsFrame();
	BenutzerrechteProfilePanelGenerated p;
	
	p = new BenutzerrechteProfilePanelGenerated(f);
	System.out.println ("Dummy: "+p.toString());
	f.addPanel(p);
	f.start();
}
}
