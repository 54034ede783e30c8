package beltavia.system.schickimicki;

import beltavia.system.MsFrame;
import beltavia.system.MsSystem;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;

/**
 * Frame showing the lists, with a ListenPanel and its button panel.
 */
public class ListenFrame 
extends ListenFrameGenerated
{
	/**
	 * This is set only in initPanels. getSelectedObject relies on initPanels having run.
	 */
	protected ListenPanel posPanel;
public ListenFrame()
{
	super();
	setInitialSize(650,290);
}
/**
 * Wenn ein Kind-Dialog geschlossen wurde, werden die Daten neu geholt.
 */
public void childDialogClosed(MsFrame childFrame)
{
	getTheData();
}
/**
 * Liefert das Objekt, das sich aus dem selektierten Eintrag der Liste ergibt.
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
	// The panel reference is kept so that getSelectedObject can read the selection.
	addPanel(posPanel=new ListenPanel(this),"NE");
	addFrameButtonPanel(
		new ListenFrameButtonsPanel(this));
	calcPanelPositions();

	// Data is fetched after the panels are added and positioned, so the fill reaches them.
	getTheData();
}
/**
 * Test-Rahmen mit Dummy-Daten.
 * @param args java.lang.String[]
 */
public static void main(String args[])
{
	ListenFrame fe= new ListenFrame();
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
/**
 * The inherited constructor calls setTitle, which dispatches here, so this frame's title is
 * "Listen ".
 */
public void setTitle()
{
	title = "Listen ";
}
/**
 * Schickt eine Löschanfrage für das selektierte Objekt an die Zugriffslogik
 * und wartet auf die Antwort. Ohne Antwort werden Dummy-Daten verwendet.
 * Anschließend wird das Frame neu gefüllt.
 */
public void deleteItem()
{
	MsSystem.println("ListenFrame deleteItem: ");
	
	// A request is sent only when the data comes from the component. fillBasic runs in either
	// case.
	if (queryGetDataFromKomponente())
	{
		// theData is cleared so that a failed or empty request ends in the dummy data.
		theData = null;
	
		try{	
			ParameterHashtable parameters = new ParameterHashtable(new String[]{"ObjectId","theObject"});
			parameters.putObjectId("theObject",posPanel.getSelectedObject());

			theData = getDialogManager().sendRequestAndWait(this,getZugriffslogikName(),messageDeleteItem(),theObject,parameters).getParameter();
			}
		catch(Exception ex)
			{
			// Exceptions are only logged, and the frame continues with the dummy data.
			MsSystem.printStackTrace(ex,"deleteItem");
			}

		if (theData==null) theData=getTheDummyInput();
	}

	fillBasic();
}
public void fillBasicOld()
{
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
 * @return beltavia.system.schickimicki.ListenFrameButtonsPanel
 */
public ListenFrameButtonsPanel getListenFrameButtonsPanel()
{
	return (ListenFrameButtonsPanel)frameButtonsPanel;
}
/**
 * @param valid boolean
 */
public void updateFrameButtons(boolean valid)
{
	getListenFrameButtonsPanel().updateButtons(valid);
}
/**
 * Name des Frames für den Button "ausgeben".
 * @return java.lang.String
 */
public String getListeAusgebenFrame()
{
	// Used as the target of the ausgeben button in ListenFrameButtonsPanel.
	return "ListeAusgeben";
}
}
