/*
 * Form panel for application server settings with text fields, a protocol drop-down and an integer
 * FTP port field. initComponents creates the seven fields and then calls the inherited fill.
 * fillWith copies values from a ParameterHashtable into the fields, and getInput reads them back
 * into a new table. Both data descriptions are flat arrays of type-name and field-name pairs. The
 * fill description carries one more pair than the store description, the protocol choices, which
 * are read in but never stored back.
 */
package beltavia.system.user;

import beltavia.system.IntTextField;
import beltavia.system.MsDropDownList;
import beltavia.system.MsInteger;
import beltavia.system.MsPanel;
import beltavia.system.MsString;
import beltavia.system.MsTextField;
import beltavia.system.NamedObjectId;
import beltavia.system.ParameterHashtable;

public class SystemParameterPanelGenerated extends beltavia.system.MsPanel {
	protected MsTextField appServer;
	protected MsTextField hostName;
	protected MsDropDownList protocol;
	protected MsTextField rootPath;
	protected MsTextField appName;
	protected IntTextField ftpPort;
	protected MsTextField documentRoot;
public SystemParameterPanelGenerated() {
}
// Konstruktor .......................................................................................
/**
 * Constructor for the generated code. Never use it directly. It should be part of the
 * standard constructor with the 'parent' parameter :-)  
 */
public SystemParameterPanelGenerated(beltavia.system.MsFrame parent) {
	// The parent and the 396 by 240 initial size are set before initComponents builds the fields
	// and calls fill.
	this();
	this.parent = parent;
	this.setInitialSize(396, 240);
	initComponents();
}
/**
 * Standalone harness that builds a frame, attaches this panel, prints it and starts the frame.
 */
public static void main(String arg[]) {
	beltavia.system.MsFrame meinFrame = new beltavia.system.MsFrame();
	SystemParameterPanelGenerated meinPanel = new SystemParameterPanelGenerated(meinFrame);
	System.out.println("Dummy: "+meinPanel.toString());
	meinFrame.addPanel(meinPanel);
	meinFrame.start();
}
public void initComponents() {
	setLayout(null);
	newBorder("");
	this.setColumnPixelWidth(new int[] {100, 150, 100, 100, 100, 100});
	appServer = this.newText("appServer");
	hostName = this.newText("hostName");
	// The drop-down starts without choices; fillWith loads them from the protocols list.
	protocol = this.newDropDownList("protocol");
	rootPath = this.newText("rootPath");
	appName = this.newText("appName");
	ftpPort = this.newIntegerField("ftpPort");
	documentRoot = this.newText("documentRoot");
	// fill runs only after every field exists, so fillWith can set all seven.
	this.fill();
}
public String[] getFillDataDescription() {
	// Eight type and name pairs, including the NamedObjectIds list named protocols that supplies
	// the drop-down choices.
	return new String[] { "String","appServer","String","hostName","NamedObjectId","protocol","NamedObjectIds","protocols","String","rootPath","String","appName","Integer","ftpPort","String","documentRoot"};
}
public String[] getStoreDataDescription() {
	// Seven pairs, the same as the fill description minus the protocols list.
	return new String[] { "String","appServer","String","hostName","NamedObjectId","protocol","String","rootPath","String","appName","Integer","ftpPort","String","documentRoot"};
}
public void fillWith(ParameterHashtable hv) {
	appServer.setValue(hv.getString("AppServer"));
	hostName.setValue(hv.getString("HostName"));
	// Choices are loaded before the selection is set, so the selected id is applied to a list that
	// already holds its options.
	protocol.contents(hv.getNamedObjectIds("protocols"));
	protocol.setValue(hv.getNamedObjectId("Protocol"));
	rootPath.setValue(hv.getString("RootPath"));
	appName.setValue(hv.getString("AppName"));
	ftpPort.setValue(hv.getInteger("FtpPort"));
	documentRoot.setValue(hv.getString("DocumentRoot"));
}
public ParameterHashtable getInput() {
	// The table is shaped by the store description, so it holds exactly the seven values written
	// below.
	ParameterHashtable hv = new ParameterHashtable(getStoreDataDescription());
	hv.putString("appServer",appServer.getValue());
	hv.putString("hostName",hostName.getValue());
	hv.putNamedObjectId("protocol",protocol.getValue());
	hv.putString("rootPath",rootPath.getValue());
	hv.putString("appName",appName.getValue());
	hv.putInteger("ftpPort",ftpPort.getValue());
	hv.putString("documentRoot",documentRoot.getValue());
	return hv;
}
public ParameterHashtable getTheDataFor(String infoName) { 
	// Returns a new table with the same eight pairs as the fill description; infoName is not used.
	return new ParameterHashtable(new String[]{"String","appServer","String","hostName","NamedObjectId","protocol","NamedObjectIds","protocols","String","rootPath","String","appName","Integer","ftpPort","String","documentRoot"});
}
public void storeTheDataFor(String infoName, ParameterHashtable theData) {
}
public ParameterHashtable createUserDataFor(String infoName) {
	// Same seven pairs as the store description; infoName is not used.
	return new ParameterHashtable(new String[]{"String","appServer","String","hostName","NamedObjectId","protocol","String","rootPath","String","appName","Integer","ftpPort","String","documentRoot"});
}
public ParameterHashtable dummyDataInput() {
	// Sample data in which each string field holds its own name and ftpPort holds 10.
	ParameterHashtable hv = new ParameterHashtable(getFillDataDescription());
	hv.putString("appServer",new MsString("appServer"));
	hv.putString("hostName",new MsString("hostName"));
	// Ten generated protocol ids fill the choice list, and the selected id below is built
	// separately as protocol1 with id 1.
	hv.putNamedObjectIds("protocols",MsPanel.dummyIds("protocol",10,"String"));
	hv.putNamedObjectId("protocol",new NamedObjectId("protocol1",1,"String"));
	hv.putString("rootPath",new MsString("rootPath"));
	hv.putString("appName",new MsString("appName"));
	hv.putInteger("ftpPort",new MsInteger(10));
	hv.putString("documentRoot",new MsString("documentRoot"));
	return hv;
}
}
