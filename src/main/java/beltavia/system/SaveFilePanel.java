/*
 * Save-file panel that specializes the generated base. It lays out a labelled file list box and a
 * filename text field on its own column grid. It also supplies sample data so the panel can run
 * without a server.
 */
package beltavia.system;

public class SaveFilePanel extends SaveFilePanelGenerated {

public SaveFilePanel() {
}

/**
 * Chains to the empty constructor, so the base class's parent constructor and its layout never
 * run. Parent and size are set here before this class's initComponents builds the components.
 */
public SaveFilePanel(MsFrame parent) {
	this();
	this.parent = parent;
	setInitialSize(396, 280);
  initComponents();
}

/**
 * Sample data for a standalone run: ten generated ids under "files", one id under "file" and a
 * string under "filename". It uses the layout from getFillDataDescription.
 */
public ParameterHashtable dummyDataInput() {
  ParameterHashtable tabelle = new ParameterHashtable(getFillDataDescription());
  tabelle.putNamedObjectIds("files", dummyIds("", 10, "String"));
  tabelle.putNamedObjectId("file", new NamedObjectId("files1", 1, "String"));
  tabelle.putString("filename", new MsString("Filename"));
  return (tabelle);
}

public MsTableColumns initColumns() {
  MsTableColumns tableColumns = new MsTableColumns();
  return (tableColumns);
}

public void initComponents() {
  setLayout(null);
	newBorder("");
  setColumnPixelWidth(new int[] {80, 280, 100, 100, 100, 100});

  file = newListBox("Dateien", 0, 0, 2, 8);

  filename = newText("Dateiname", 0, 10);

	fill();
}

/**
 * Shows the panel in a bare MsFrame, without a DialogManager.
 */
public static void main(String[] args) {
  MsFrame frame = new MsFrame();
  SaveFilePanel dummy = new SaveFilePanel(frame);
  System.out.println("Dummy: " + dummy.toString());
  frame.addPanel(dummy);
  frame.start();
}

}
