package beltavia.system.user;

import beltavia.system.MsFrame;
import beltavia.system.MsPanel;
import beltavia.system.MsTableColumns;
import beltavia.system.NamedObjectId;
import beltavia.system.ParameterHashtable;

public class AlleUserPanel extends AlleUserPanelGenerated {
public AlleUserPanel() {
	super();
}
/**
 * AlleUserPanel constructor.
 * @param theFrame MsFrame
 */
public AlleUserPanel(MsFrame theFrame) {
	this();
	parent = theFrame;
	setInitialSize(490, 150);
	initComponents();
}
public ParameterHashtable dummyDataInput() {
	ParameterHashtable out;
	
	out = new ParameterHashtable(getFillDataDescription());
	out.putNamedObjectIds("UserDaten", MsPanel.dummyIds("Username|", 10, "String"));
	out.putNamedObjectId("user", new NamedObjectId("Username1", 1, "String"));
	return out;		
}
/**
 * <b> returns the columnDescription for the table <b>
 * This method generates the MsTableColumns.
 * These columsn are used by some Components, which should display
 * data in tables.
 *
 * @return 		the description of the table columns
 */
public MsTableColumns initColumns() {
	MsTableColumns out = new MsTableColumns();
	// title , node , preferred width in chars, alignment
	out.addColumn("Username", "username", 40, 103);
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
	AlleUserPanel p;
	
	p = new AlleUserPanel(f);
		
	System.out.println ("Dummy: "+p.toString());
	f.addPanel(p);
	f.start();
	
	
}
}
