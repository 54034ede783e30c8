/*
 * Base panel for choosing a save file, with an MsList of files and an MsTextField for the file
 * name. Data comes in through fillWith, whose table layout getFillDataDescription gives as
 * alternating type and key strings. It goes out through getInput, laid out by
 * getStoreDataDescription. The table-specific hooks return empty tables, and storeTheDataFor does
 * nothing.
 */
package beltavia.system;

public class SaveFilePanelGenerated extends MsPanel {

  protected MsList file;
  protected MsTextField filename;

public SaveFilePanelGenerated() {
}

public SaveFilePanelGenerated(MsFrame parent) {
	this();
	this.parent = parent;
	setInitialSize(396, 240);
  initComponents();
}

public ParameterHashtable createUserDataFor(String tabellenName) {
	// Same type and key layout as getStoreDataDescription: a NamedObjectId under file and a String
	// under filename.
	String[] comps = {"NamedObjectId", "file", "String", "filename"};
	ParameterHashtable tabelle = new ParameterHashtable(comps);
  return (tabelle);
}

public ParameterHashtable dummyDataInput() {
  ParameterHashtable tabelle = new ParameterHashtable(getFillDataDescription());
  tabelle.putNamedObjectIds("files", dummyIds("", 10, "String"));
  tabelle.putNamedObjectId("file", new NamedObjectId("files1", 1, "String"));
  tabelle.putString("filename", new MsString("Filename"));
  return (tabelle);
}

/**
 * The list receives its contents before its selection is set, followed by the filename text.
 */
public void fillWith(ParameterHashtable row) {
  file.contents(row.getNamedObjectIds("files"));
	file.setValue(row.getNamedObjectId("File"));
	filename.setValue(row.getString("Filename"));
}

/**
 * Adds a NamedObjectIds entry for the list contents to the two entries of the store layout.
 */
public String[] getFillDataDescription() {
	String[] comps = {"NamedObjectId", "file", "NamedObjectIds", "files", "String", "filename"};
  return (comps);
}

/**
 * Reads the current selection and text back into a table shaped by getStoreDataDescription. The
 * list contents are not returned.
 */
public ParameterHashtable getInput() {
	ParameterHashtable dataList = new ParameterHashtable(getStoreDataDescription());
	dataList.putNamedObjectId("file", file.getValue());
	dataList.putString("filename", filename.getValue());
	return (dataList);
}

public String[] getStoreDataDescription() {
	String[] comps = {"NamedObjectId", "file", "String", "filename"};
  return (comps);
}

/**
 * Uses the fill layout but puts no values into the table.
 */
public ParameterHashtable getTheDataFor(String tabellenName) {
  ParameterHashtable tabelle = new ParameterHashtable(new String[] {"NamedObjectId", "file", "NamedObjectIds", "files", "String", "filename"});
  return (tabelle);
}

public MsTableColumns initColumns() {
  MsTableColumns tableColumns = new MsTableColumns();
  return (tableColumns);
}

public void initComponents() {
  setLayout(null);
	newBorder("");
  setColumnPixelWidth(new int[] {100, 150, 100, 100, 100, 100});

  file = newListBox("files", 5);

  filename = newText("Filename");

	fill();
}

/**
 * Shows the panel in a bare MsFrame for a standalone look.
 */
public static void main(String[] args) {
  MsFrame frame = new MsFrame();
  SaveFilePanelGenerated dummy = new SaveFilePanelGenerated(frame);
  System.out.println("Dummy: " + dummy.toString());
  frame.addPanel(dummy);
  frame.start();
}

public void storeTheDataFor(String tabellenName, ParameterHashtable tab) {
}

}
