/*
 * Shows the backup slots as a table whose row names hold '|'-separated fields, keeps the editable
 * labels in names, and answers the frame's questions about the selected row. fillWith loads the
 * rows and rebuilds names. Edits in the first column update names, and getInput sends them back as
 * ids numbered by row. The last row counts as the external slot, and a row named "Neue Sicherung"
 * or starting with "leer" counts as empty.
 */
package beltavia.system;

import java.awt.event.MouseEvent;

public class DatensicherungPanel extends MsPanel {
	protected MsTable directories;
	/**
	 * One label per table row, by row index. It is set by fillWith and changed by newTableValueAt.
	 */
	protected String[] names;
public DatensicherungPanel(){
	super();
}
public DatensicherungPanel(MsFrame parentFrame){
	this();
	parent = parentFrame;
	setInitialSize(692, 280);
	initComponents();
}
public void actionPerformed(Object source){
	super.actionPerformed(source);
}
public ParameterHashtable createUserDataFor(String message){
	return new ParameterHashtable(new String[] {"NamedObjectId", "directories"});
}
public ParameterHashtable dummyDataInput(){
	ParameterHashtable parameter = new ParameterHashtable(getFillDataDescription());
	parameter.putNamedObjectIds("alleDirectories", MsPanel.dummyIds("name|", 10, "String"));
	parameter.putNamedObjectId("directories", new NamedObjectId("Directories1", 1, "String"));
	return parameter;
}
public void fillWith(ParameterHashtable parameter){
	NamedObjectIds ids = parameter.getNamedObjectIds("alleDirectories");
	directories.contents(ids);
	// names is rebuilt from the first '|' field of each row, so edits not yet sent are dropped.
	// For example, "A|B|C" gives "A".
	names = new String[ids.size()];
	for (int i = 0; i < ids.size(); i++)
		names[i] = MsSystem.stringUpTo(ids.get(i).getName(), '|');
	// Selects the first row, so the frame's queries always have a current row after a fill.
	directories.setValue(0);
}
public DatensicherungFrame getDatensicherungFrame(){
	return (DatensicherungFrame)getFrame();
}
public String[] getFillDataDescription(){
	return new String[] {"NamedObjectId", "directories"};
}
public ParameterHashtable getInput(){
	directories.stopCellEditing();
	ParameterHashtable parameter = new ParameterHashtable(getStoreDataDescription());
	parameter.putNamedObjectIds("names", getNamesAsNamedObjectIds());
	return parameter;
}
public NamedObjectIds getNamesAsNamedObjectIds(){
	NamedObjectIds namedObjectIds = new NamedObjectIds();
	for (int i = 0; i < names.length; i++)
		namedObjectIds.add(new NamedObjectId(names[i], i, "String"));
	return namedObjectIds;
}
public int getSelectedIndex(){
	return directories.getSelectedRow();
}
public String getSicherungsDatum(){
	// Returns the third '|' field, so "A|B|C" gives "C". A name with fewer than three fields gives
	// "".
	String[] substrings = MsSystem.asSubstrings('|', directories.getValue().getName());
	if (substrings.length < 3)
		return "";
	else
		return substrings[2];
}
public String getSicherungsName(){
	return MsSystem.stringUpTo(directories.getValue().getName(), '|');
}
public String[] getStoreDataDescription(){
	return new String[] {"NamedObjectIds", "names"};
}
public ParameterHashtable getTheDataFor(String message){
	return new ParameterHashtable(new String[] {"NamedObjectId", "directories", "NamedObjectIds", "alleDirectories"});
}
public MsTableColumns initColumns(){
	MsTableColumns c = new MsTableColumns();
	c.addColumn("Bezeichnung", "name", 36, "left");
	c.addColumn("erstellt von", "name", 20, "left");
	c.addColumn("Datum", "name", 20, "left");
	c.addColumn("Status", "name", 16, "left");
	return c;
}
public void initComponents(){
	setLayout(null);
	newBorder("");
	setColumnPixelWidth(new int[] {660, 150, 100, 100, 100, 100});
	directories = newTable(0, 1, 1, 10, initColumns());
	fill();
}
public boolean isTableCellEditable(int row, int col){
	// Only the first two columns, Bezeichnung and "erstellt von", can be edited.
	return col <= 1;
}
public static void main(String[] args) {
	MsFrame frame = new MsFrame();
	DatensicherungPanel panel = new DatensicherungPanel(frame);
	System.out.println("Dummy: " + panel.toString());
	frame.addPanel(panel);
	frame.start();
}
public void mouseClicked(MouseEvent ev){
	// Any click refreshes the buttons, so load follows the newly selected row.
	getDatensicherungFrame().enableButtons(!queryEmptySlot(), true);
}
/**
 * Values of a type other than String or MsString leave names[row] unchanged, but it is still
 * written back into the Bezeichnung column. Only the Bezeichnung column updates names.
 */
public void newTableValueAt(MsTable table, Object value, int row, int column){
	// For other columns a value that is not text leaves text null, so nothing is written. For
	// example, "x" typed in column 1 replaces that cell but not names.
	String text = column == 0 ? names[row] : null;
	if (value instanceof String) // dann ist es ge\u00e4ndert worden
		text = (String)value;
	if (value instanceof MsString) // dann ist es ge\u00e4ndert worden
		text = ((MsString)value).get();
	if (column == 0)
		names[row] = text;
	if (text != null)
		directories.getValue().exchangeTableObject(column, text);
}
public boolean queryEmptySlot(){
	// "Neue Sicherung" is matched on the whole trimmed name, ignoring case. The "leer" prefix is
	// case-sensitive and untrimmed.
	if (directories.getValue().getName().trim().equalsIgnoreCase("Neue Sicherung") || directories.getValue().getName().startsWith("leer"))
		return true;
	else
		return false;
}
public boolean queryExternSlot(){
	// The last row always stands for the external slot, whatever its name.
	if (directories.getSelectedRow() == directories.getTheData().size() - 1)
		return true;
	else
		return false;
}
public void storeTheDataFor(String message, ParameterHashtable parameter){
}
public void stopCellEditing(){
	directories.stopCellEditing();
}
public void setEnabledDirectories(boolean enabled){
	directories.setEnabled(enabled);
}
}//class
