package beltavia.system.user;

import beltavia.system.MsFrame;
import beltavia.system.MsList;
import beltavia.system.MsPageControlPanel;
import beltavia.system.MsPanel;
import beltavia.system.MsTableColumns;
import beltavia.system.NamedObjectId;
import beltavia.system.ParameterHashtable;

public class AlleUserPanelGenerated extends MsPageControlPanel {
	protected MsList user;
public AlleUserPanelGenerated() {
	super();
}
/**
 * AlleUserPanelGenerated constructor.
 * @param theFrame MsFrame
 */
public AlleUserPanelGenerated(MsFrame theFrame) {
	this();
	parent = theFrame;
	setInitialSize(360, 140);
	initComponents();
}
/**
 * <b> reply the ParameterHashtable for the message Method <b>
 * This simple Hashtable contains for every variable / property (attribute) one Object.
 * This method should return an ParameterHashtable with all sub-objects for messages.
 *
 */
public ParameterHashtable createUserDataFor(String messageName) {
	return new ParameterHashtable(new String[]{"NamedObjectId", "user"});
}
/**
 * This method returns an ParameterHashtable with dummy data for this panel.
 *
 * @return		an ParameterHashtable with dummy users
 */
public ParameterHashtable dummyDataInput() {
	ParameterHashtable out;
	
	out = new ParameterHashtable(getFillDataDescription());
	out.putNamedObjectIds("UserDaten", MsPanel.dummyIds("Username|", 10, "String"));
	out.putNamedObjectId("user", new NamedObjectId("Username1", 1, "String"));
	return out;			
}
/**
 * puts the users into the list and selects the given user
 *
 * @param theData ParameterHashtable
 *
 */
public void fillWith(ParameterHashtable theData) {
	controlBox.contents(theData.getNamedObjectIds("UserDaten"));
	controlBox.setValue(theData.getNamedObjectId("user"));
} 
/**
 * this method returnes the keys from the ParameterHashTable which are relevant for fillWith()
 *
 */
public String[] getFillDataDescription() {
	return new String[]{"NamedObjectId", "user", "NamedObjectIds", "UserDaten"};
}
/**
 * <b> reply the ParameterHashtable for the message getTheData <b>
 * This simple Hashtable contains for every variable / property (attribute) one Object.
 * This method should return an ParameterHashtable with all sub-objects for messages.
 *
 */
public ParameterHashtable getTheDataFor( String messageName) {
	return new ParameterHashtable(new String[]{"NamedObjectId", "user", "NamedObjectIds", "UserDaten"});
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
	out.addColumn("Username", "username", 40, "left");
	return out;
}
/**
 * creates the table as control box with single selection
 *
 */
public void initComponents() {	
	setLayout(null);
	setColumnPixelWidth(new int[] {(getInitialWidth()-12)});
	
	controlBox = newTable(1,5,initColumns());
	controlBox.singleSelection();
}
public static void main(String[] args) {
	MsFrame f = new MsFrame();
	AlleUserPanelGenerated p;
	
	p = new AlleUserPanelGenerated(f);
		
	System.out.println ("Dummy: "+p.toString());
	f.addPanel(p);
	f.start();
	
	
}
}
