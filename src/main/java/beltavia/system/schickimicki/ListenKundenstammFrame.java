package beltavia.system.schickimicki;

import beltavia.system.MsFrame;
import beltavia.system.ObjectId;

/**
 * Frame for the customer-base lists. Its own fillBasic fills every panel.
 */
public class ListenKundenstammFrame 
extends ListenKundenstammFrameGenerated
{
	protected ListenKundenstammPanel posPanel;
public ListenKundenstammFrame()
{
	super();
	setInitialSize(650,280);
}
/**
 * Wenn ein Kind-Dialog geschlossen wurde, werden die Daten neu geholt.
 */
public void childDialogClosed(MsFrame childFrame)
{
	getTheData();
}
/**
 * Die Daten im Frame werden angezeigt.
 * Alle Panels werden mit dem Objekt verbunden und mit den Daten gefüllt.
 */
public void fillBasic() 
{
	// Panels are enabled first. Each one gets the object before the data, and isFilled is set
	// before queries are re-enabled.
	setAllEnabled(true);
	for (int i=0;i<panels.size();i++)
	{
		panels.get(i).setTheObject(theObject);
		panels.get(i).fillWithData(theData);
	}
	isFilled=true;

	setAllQueryEnabled(lastMessage,true);
	mouseEnabled(true);
}
/**
 * Liefert das Objekt, das sich aus dem selektierten Eintrag der ListBox ergibt.
 * @returns beltavia.system.ObjectId
 */
public ObjectId getSelectedObject()
{
	return posPanel.getSelectedObject();
}
/**
 * Füllt das Frame mit den Panels und holt die Daten.
 */
public void initPanels()
{
	// The panel reference is kept for getSelectedObject.
	addPanel(posPanel=new ListenKundenstammPanel(this),"NE");
	addFrameButtonPanel(
		new ListenKundenstammFrameButtonsPanel(this));
	calcPanelPositions();

	getTheData();
}
/**
 * Test-Rahmen mit Dummy-Daten.
 * @param args java.lang.String[]
 */
public static void main(String args[])
{
	ListenKundenstammFrame fe= new ListenKundenstammFrame();
	System.out.println("Dummy: "+fe.toString());
	
	fe.initMenusAndListener();
	fe.start();
}
/**
 * Keine Aktion für Buttons in diesem Frame.
 */
public void queryStoreTheDataForButton(String buttonName)
{
}
public void setTitle()
{
	// The same title as ListenFrame, set by the inherited constructor through dispatch.
	title = "Listen ";
}
}
