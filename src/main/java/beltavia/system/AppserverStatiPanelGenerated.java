/*
 * Base status panel: two buttons plus a three-column user table (client, id, dialog), mapped to
 * and from ParameterHashtable records. fillWith loads the list stored under "DieUser" and applies
 * the selected entry. getInput returns the current table selection under "user", matching the keys
 * in getStoreDataDescription. dummyDataInput fills the keys named by getFillDataDescription for
 * standalone preview. createUserDataFor and getTheDataFor return tables with declared keys and no
 * values, and storeTheDataFor does nothing.
 */
package beltavia.system;

public class AppserverStatiPanelGenerated extends MsPanel 
                                	{
protected MsButton stati_anzeigen;
protected MsButton nachricht;
protected MsTable user;
public AppserverStatiPanelGenerated() {
	super();
}
/**
 * @param parent beltavia.system.MsFrame
 */
public AppserverStatiPanelGenerated(MsFrame parent) {
	this();
	this.parent = parent;
	setInitialSize(396, 240);
	initComponents();
}
/**
 * @return beltavia.system.ParameterHashtable
 * @param referenzName java.lang.String
 */
public ParameterHashtable createUserDataFor(String referenzName) {
	// Only declares the "user" slot; no value is put, so callers receive an empty record.
	ParameterHashtable t = new ParameterHashtable(new String[]{"NamedObjectId", "user"});
	return t;
}
/**
 * @return ParameterHashtable
 */
public ParameterHashtable dummyDataInput() {
	ParameterHashtable data = new ParameterHashtable(getFillDataDescription());
	// Ten preview ids are generated from the given name pattern; they are used only for the dummy
	// display.
	data.putNamedObjectIds("DieUser", dummyIds( "Client|ID|Dialog|", 10, "String"));
	data.putNamedObjectId("user", new NamedObjectId("User1",1,"String"));
	
	return data;
}
/**
 * @param data beltavia.system.ParameterHashtable
 */
public void fillWith(ParameterHashtable data) {
	// The row list is loaded first and the selection is applied afterwards to the freshly loaded
	// rows.
	user.contents(data.getNamedObjectIds("DieUser"));
	user.setValue(data.getNamedObjectId("User"));
}
/**
 * @return java.lang.String[]
 */
public String[] getFillDataDescription() {
	// Entries alternate type and key, so this array describes two values: one selected id and one
	// id list.
	return new String[] {"NamedObjectId", "user", "NamedObjectIds", "DieUser"};
}
/**
 * @return ParameterHashtable
 */
public ParameterHashtable getInput() {
	ParameterHashtable input = new ParameterHashtable(getStoreDataDescription());
	input.putNamedObjectId("user", user.getValue());
	return input;
}
/**
 * @return java.lang.String[]
 */
public String[] getStoreDataDescription() {
	return new String[] {"NamedObjectId", "user"};
}
/**
 * @return beltavia.system.ParameterHashtable
 * @param referenzName String
 */
public ParameterHashtable getTheDataFor(String referenzName) {
	// Same keys as the fill description, but the table is built without any values.
	return new ParameterHashtable(new String[] {"NamedObjectId", "user", "NamedObjectIds", "DieUser"});
}
/**
 * @return beltavia.system.MsTableColumns
 */
public MsTableColumns initColumns() {
	MsTableColumns columns = new MsTableColumns();
	
	// Each column takes a header, a field name, a width and an alignment; the widths are 20, 24
	// and 16.
	columns.addColumn("Client", "client", 20, "left");
	columns.addColumn("ID", "id", 24, "left");
	columns.addColumn("Dialog", "dialog", 16, "left");
	return columns;
}
public void initComponents() {
	setLayout(null);
	newBorder("");
	setColumnPixelWidth(new int[]{100,150,100,100,100,100});
	// No grid coordinates are given, so newButton decides the placement here; the subclass places
	// them explicitly.
	stati_anzeigen= newButton("Stati anzeigen","statiAnzeigen");
	nachricht = newButton("Nachricht","nachrichtSenden");
	// The table is five rows tall here, against ten in the subclass layout.
	user = newTable(1,5,initColumns());
	user.singleSelection();
	fill();
}
public static void main(String [] args)  { 
 	MsFrame frame = new MsFrame();
	
	MsPanel panel = new AppserverStatiPanelGenerated(frame);
	System.out.println("Dummy: " + panel.toString());
	
	frame.addPanel(panel);
	frame.start();
 }
/**
 * @param data beltavia.system.ParameterHashtable
 * @param referenzName String
 */
public void storeTheDataFor(String referenzName, ParameterHashtable data) {
}
}
