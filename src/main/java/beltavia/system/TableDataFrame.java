/*
 * A frame that lists named object ids in a TableDataPanel above a button panel. Each data load
 * through getNewData refills the panel from the "ids" entry. Answers for rebuildIndizes, loadAll
 * and resetDatabase each start a new load. The selection queries and the edit-button switch are
 * forwarded to the two panels.
 */
package beltavia.system;

import beltavia.system.xmlmessages.XmlElement;
import beltavia.system.xmlmessages.XmlMessage;

public class TableDataFrame extends MsFrame {
	protected TableDataPanel tableDataPanel;
	protected TableDataFrameButtonsPanel tableDataButtonsPanel;
public TableDataFrame() {
	super();
	setInitialSize(798,545);
}
public void addToolBar() {
}
public void aktualisieren() {
	getTheData();
}
/**
 * Appends " - Projekt vollständig" when the flag is true and an empty suffix otherwise.
 */
public void appendTitle(boolean projectComplete) {
	if (projectComplete) {
		appendTitle(" - Projekt vollständig");
	} else {
		appendTitle("");
	}
}
public MsPoint calcFramePosition(DialogHandler inHandler) {
	return new MsPoint(100,50);
}
public void fillWith(NamedObjectIds inIds) {
	tableDataPanel.fillWith(inIds);
}
public int getHeightOffset() {
	return 50;
}
/**
 * super runs first. The panel is then refilled from the "ids" entry of theData, and theData, not
 * newData, is returned.
 */
public ParameterHashtable getNewData(ParameterHashtable newData) {
	super.getNewData(newData);
	
	tableDataPanel.fillWith(theData.getNamedObjectIds("ids"));
	return theData;
}
/**
 * Messages are compared by exact text, and any other message is ignored.
 */
public void handleAnswer(XmlMessage inMsg) {
	if (inMsg.getTheMessage().equals("rebuildIndizes")) {
		this.getTheData();
	}
	if (inMsg.getTheMessage().equals("loadAll")) {
		this.getTheData();
	}
	if (inMsg.getTheMessage().equals("resetDatabase")) {
		this.getTheData();
	}
}
/**
 * tableDataButtonsPanel is assigned only here, and setBearbeitenEnabled dereferences it, so
 * initPanels has to run before that call.
 */
public void initPanels() {
	addPanel(tableDataPanel=new TableDataPanel(this),"NW");
	addFrameButtonPanel(tableDataButtonsPanel=new TableDataFrameButtonsPanel(this));
	calcPanelPositions();
	setTitle();
	getTheData();
}
public static void main(String []arg) {
	TableDataFrame frame=new TableDataFrame();
	System.out.println("Dummy: "+frame.toString());
	frame.initMenusAndListener();
	frame.start();
}
void newMethod() {}
public void queryCloseIt() {
}
public void setBearbeitenEnabled(boolean inB) {
	tableDataButtonsPanel.setBearbeitenEnabled(inB);
}
/**
 * Writes the title field directly with a fixed project name; appendTitle adds suffixes to it.
 */
public void setTitle() {
	title="Project: TeamworkNet";
}
/**
 * Builds a DatabaseFrame rather than a TableDataFrame and fills it with the list after starting
 * it.
 */
public static void showDatabase(NamedObjectIds inList) {
   DatabaseFrame frame=new DatabaseFrame();
   frame.initMenusAndListener();
   frame.start();
   frame.fillWith(inList);
}
public void showInfo(XmlElement elm) {
	getTheData();
	XmlOutDialog.showInfo(elm);
}
/**
 * Both getters forward to the table panel and return whatever it currently has selected.
 */
public NamedObjectId getValue() {
	return tableDataPanel.getValue();
}
public ObjectId getSelectedObject() {
	return tableDataPanel.getSelectedObject();
}
}
