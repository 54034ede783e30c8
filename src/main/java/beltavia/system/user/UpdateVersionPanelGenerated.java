/*
 * Base panel with an info field for version text and an editor pane for patch notes. fillWith
 * copies two strings from a ParameterHashtable into the fields. getInput stores only patchInfo,
 * matching the single pair in the store description. initComponents builds both fields and calls
 * the inherited fill. UpdateVersionPanel overrides initComponents, so this layout runs only when
 * this class is built through its own constructor.
 */
package beltavia.system.user;

import beltavia.system.MsEditorPane;
import beltavia.system.MsInfoField;
import beltavia.system.MsString;
import beltavia.system.ParameterHashtable;

public class UpdateVersionPanelGenerated extends beltavia.system.MsPanel {
	protected MsInfoField versionInfo;
	protected MsEditorPane patchInfo;
public UpdateVersionPanelGenerated() {
}
// Konstruktor .......................................................................................
/**
 * Constructor for the generated code. Never use it directly. It should be part of the
 * standard constructor with the 'parent' parameter :-)  
 */
public UpdateVersionPanelGenerated(beltavia.system.MsFrame parent) {
	this();
	this.parent = parent;
	// Parent and size are set before initComponents builds and fills the fields.
	this.setInitialSize(396, 240);
	initComponents();
}
public ParameterHashtable createUserDataFor(String infoName) {
	// Two String pairs for the version and patch text; infoName is not used.
	return new ParameterHashtable(new String[]{"String","versionInfo","String","patchInfo"});
}
public ParameterHashtable dummyDataInput() {
	ParameterHashtable hv = new ParameterHashtable(getFillDataDescription());
	hv.putString("versionInfo",new MsString("VersionInfo"));
	hv.putString("patchInfo",new MsString("PatchInfo"));
	return hv;
}
public void fillWith(ParameterHashtable hv) {
	versionInfo.setValue(hv.getString("VersionInfo"));
	patchInfo.setValue(hv.getString("PatchInfo"));
}
public String[] getFillDataDescription() {
	return new String[] { "String","versionInfo","String","patchInfo"};
}
public ParameterHashtable getInput() {
	ParameterHashtable hv = new ParameterHashtable(getStoreDataDescription());
	// versionInfo is display-only, so it is not written back.
	hv.putString("patchInfo",patchInfo.getValue());
	return hv;
}
public String[] getStoreDataDescription() {
	return new String[] { "String","patchInfo"};
}
public ParameterHashtable getTheDataFor(String infoName) { 
	// Returns a new table with the fill pairs; infoName is not used.
	return new ParameterHashtable(new String[]{"String","versionInfo","String","patchInfo"});
}
public void initComponents() {
	setLayout(null);
	newBorder("");
	this.setColumnPixelWidth(new int[] {100, 150, 100, 100, 100, 100});
	versionInfo = this.newInfo("VersionInfo");
	patchInfo = this.newEditorPaneBasic(0,0,1,1);
	this.fill();
}
/**
 * Standalone harness that shows this panel in a new frame.
 */
public static void main(String arg[]) {
	beltavia.system.MsFrame meinFrame = new beltavia.system.MsFrame();
	UpdateVersionPanelGenerated meinPanel = new UpdateVersionPanelGenerated(meinFrame);
	System.out.println("Dummy: "+meinPanel.toString());
	meinFrame.addPanel(meinPanel);
	meinFrame.start();
}
public void storeTheDataFor(String infoName, ParameterHashtable theData) {
}
}
