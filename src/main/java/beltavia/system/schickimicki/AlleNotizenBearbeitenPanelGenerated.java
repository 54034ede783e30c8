/*
 * Base page control panel that shows all notes in a single-selection table. It exchanges parameter
 * tables with the framework. Descriptions are flat arrays of alternating type names and keys.
 * fillWith loads the id list into the table and then sets the selection, while user data for a
 * request carries only the selected note id.
 */
package beltavia.system.schickimicki;

import beltavia.system.MsFrame;
import beltavia.system.MsPageControlPanel;
import beltavia.system.MsPanel;
import beltavia.system.MsTable;
import beltavia.system.MsTableColumns;
import beltavia.system.NamedObjectId;
import beltavia.system.ParameterHashtable;

public class AlleNotizenBearbeitenPanelGenerated extends MsPageControlPanel
{

	protected MsTable alleNotizenObjekte;


	public AlleNotizenBearbeitenPanelGenerated()
	{
		super();
	}


	public AlleNotizenBearbeitenPanelGenerated(MsFrame theParent)
	{
		this();
		parent = theParent;
		setInitialSize(360,140);
		initComponents();
	}


	public ParameterHashtable createUserDataFor(String theIdent)
	{
		// Only the selected note id is described, whatever theIdent is.
		return new ParameterHashtable(new String[]
		{
			"NamedObjectId","alleNotizenObjekte"
		});
	}


	public ParameterHashtable dummyDataInput()
	{
		ParameterHashtable theDummyInput = new ParameterHashtable(getFillDataDescription());
		theDummyInput.putNamedObjectIds("alleNotizen",MsPanel.dummyIds("Autor|Datum|Titel|",10,"String"));
		theDummyInput.putNamedObjectId("alleNotizenObjekte",new NamedObjectId("alleNotizen1",1,"String"));
		return theDummyInput;
	}


	public void fillWith(ParameterHashtable theInput)
	{
		// The list contents are loaded before the selected value is set, so the selection refers
		// to the loaded entries.
		alleNotizenObjekte.contents(theInput.getNamedObjectIds("alleNotizen"));
		alleNotizenObjekte.setValue(theInput.getNamedObjectId("AlleNotizenObjekte"));
	}


	public String[] getFillDataDescription()
	{
		return new String[]
		{
			"NamedObjectId","alleNotizenObjekte","NamedObjectIds","alleNotizen"
		};
	}


	public ParameterHashtable getTheDataFor(String theIdent)
	{
		// Built from the same keys as the fill description; theIdent is not used.
		return new ParameterHashtable(new String[]
		{
			"NamedObjectId","alleNotizenObjekte","NamedObjectIds","alleNotizen"
		});
	}


	public MsTableColumns initColumns()
	{
		MsTableColumns theCols = new MsTableColumns();
		// Column widths 40, 20 and 40 sum to 100.
		theCols.addColumn("Autor","notizAutor",40,"left");
		theCols.addColumn("Datum","notitzDatum",20,"left");
		theCols.addColumn("Titel","notitzTitel",40,"left");
		return theCols;
	}




	public void initComponents()
	{
		setLayout(null);

		// A single column spanning the panel width less 12 pixels; with the initial width of 360
		// that gives 348.
		setColumnPixelWidth(new int[]
		{
			getInitialWidth() - 12
		});
		// The table becomes the control box and allows only one selected row.
		controlBox = newTable(1,5,initColumns());
		controlBox.singleSelection();
	}




	public static void main(String[] args)
	{
		MsFrame theParent = new MsFrame();
		AlleNotizenBearbeitenPanelGenerated theDummy = new AlleNotizenBearbeitenPanelGenerated(theParent);
		System.out.println("Dummy: " + theDummy.toString());
		theParent.addPanel(theDummy);
		theParent.start();
	}


}
