package beltavia.system.schickimicki;

import beltavia.system.MsFrame;
import beltavia.system.MsPanel;
import beltavia.system.MsTableColumns;
import beltavia.system.NamedObjectId;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;

/**
 * Panel with one list box of the customer-base lists.
 */
public class ListenKundenstammPanel
extends ListenKundenstammPanelGenerated
{
public ListenKundenstammPanel()
{
	super();
}
public ListenKundenstammPanel(MsFrame dlg)
{
	this();
	
	parent = dlg;
	setInitialSize(630,180);
	initComponents();
}
/**
 * Erzeugt eine Hashtabelle mit Dummy-Daten für das Panel.
 */
public ParameterHashtable dummyDataInput()
{
	ParameterHashtable result = new ParameterHashtable(getFillDataDescription());
	
	// Dummy data: ten generated ids with the prefix "Name|", and "Listen1" with id 1 as the
	// selection.
	result.putNamedObjectIds("alleListen",MsPanel.dummyIds("Name|",10,"String"));
	result.putNamedObjectId("alleListenKundenstamm",new NamedObjectId("Listen"+"1",1,"String"));

	return result;
}
/**
 * Liefert das Objekt, das sich aus dem selektierten Eintrag der ListBox ergibt.
 * @returns beltavia.system.ObjectId
 */
public ObjectId getSelectedObject()
{
	// The selected entry's object id. Buttons that act on the selection read it here.
	return alleListenKundenstamm.getValue().getObjectId();
}
/**
 * Erzeugt die Tabellenspalten.
 */
public MsTableColumns initColumns()
{
	MsTableColumns result = new MsTableColumns();

	// A single left-aligned column "Name", bound to listenName with width 60.
	result.addColumn("Name","listenName",60,"left");
	
	return result;
}
/**
 * Die Komponenten werden in das Panel eingetragen.
 */
public void initComponents()
{
	this.setLayout(null);

	newBorder("");

	// The first column is 610 pixels wide, inside the 630-pixel panel.
	setColumnPixelWidth(new int[]{610,150,100,100,100,100});

	alleListenKundenstamm =newListBox("Listen",5);

	// fill runs last, after the list box exists.
	fill();
}
/**
 * Test-Rahmen mit Dummy-Daten.
 * @param args java.lang.String[]
 */
public static void main(String args[])
{
	MsFrame dlg = new MsFrame();
	ListenKundenstammPanel fe = new ListenKundenstammPanel(dlg);
	System.out.println("Dummy: "+fe.toString());
	dlg.addPanel(fe);
	dlg.start();
}
}
