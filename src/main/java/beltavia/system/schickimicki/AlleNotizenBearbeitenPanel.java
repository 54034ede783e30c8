/*
 * Control panel that lists all notes in a table with author, date and title columns. Besides the
 * table data, it reads the first-note flag and the reference object name. That name is passed on
 * to the frame title.
 */
package beltavia.system.schickimicki;

import beltavia.system.MsBoolean;
import beltavia.system.MsFrame;
import beltavia.system.MsPanel;
import beltavia.system.MsTableColumns;
import beltavia.system.NamedObjectId;
import beltavia.system.ParameterHashtable;

public class AlleNotizenBearbeitenPanel extends AlleNotizenBearbeitenPanelGenerated
{

	/**
	 * Holds the first-note flag from the last fillWith; it is null until then.
	 */
	protected MsBoolean isErsteNotiz;
	
	public AlleNotizenBearbeitenPanel()
	{
		super();
	}

	public AlleNotizenBearbeitenPanel(MsFrame theParent)
	{
		// Goes through this class's no-argument constructor, so components are built only once,
		// here, after parent and size are set.
		this();
		parent = theParent;
		setInitialSize(560,120);
		initComponents();
	}

	public ParameterHashtable dummyDataInput()
	{
		ParameterHashtable theDummyInput = new ParameterHashtable(getFillDataDescription());
		// Ten dummy ids built from the column pattern, plus one entry used as the selection.
		theDummyInput.putNamedObjectIds("alleNotizen",MsPanel.dummyIds("Autor|Datum|Titel|",10,"String"));
		theDummyInput.putNamedObjectId("alleNotizenObjekte",new NamedObjectId("alleNotizen1",1,"String"));
		return theDummyInput;
	}

	public void fillWith(ParameterHashtable theInput)
	{
		super.fillWith(theInput);
		isErsteNotiz = theInput.getBoolean("isErsteNotiz");
		// getFrame must return the hosting frame, or the title update has no target.
		getFrame().setTitleWith(theInput.getString("bezugsObjekt").get());
	}
	
	public String[] getFillDataDescription()	
	{
		// Alternating type names and keys. The flag and the reference object are added so both
		// arrive in fillWith.
		return new String[] {"NamedObjectId","alleNotizenObjekte","NamedObjectIds","alleNotizen","boolean","isErsteNotiz","String","bezugsObjekt"};
	}

	
	public MsTableColumns initColumns()
	{
		MsTableColumns theCols = new MsTableColumns();
		theCols.addColumn("Autor","notizAutor",40,"left");
		theCols.addColumn("Datum","notitzDatum",20,"left");
		theCols.addColumn("Titel","notitzTitel",40,"left");
		return theCols;
	}
	
	public void initComponents()
	{

		setLayout(null);
		initControlBox(5);

	}

	public static void main(String[] args)
	{
		MsFrame theParent = new MsFrame();
		AlleNotizenBearbeitenPanel theDummy = new AlleNotizenBearbeitenPanel(theParent);
		System.out.println("Dummy: " + theDummy.toString());
		theParent.addPanel(theDummy);
		theParent.start();
	}	
};
