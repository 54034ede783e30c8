/*
 * Panel for editing one list field, with a drop-down of fields plus integer fields for characters
 * and rows. It rebuilds the base layout with a wider first column. The row field is created as a
 * plain IntTextField bound to this panel.
 */
package beltavia.system.schickimicki;

import beltavia.system.IntTextField;
import beltavia.system.MsFrame;
import beltavia.system.MsInteger;
import beltavia.system.MsPanel;
import beltavia.system.NamedObjectId;
import beltavia.system.ParameterHashtable;

public class EineListeBearbeitenPanel extends EineListeBearbeitenPanelGenerated
{
	public EineListeBearbeitenPanel()
	{
		super();
	}


	public EineListeBearbeitenPanel(MsFrame theParent)
	{
		// The no-argument chain builds no components, so they are built once, after parent and
		// size are set.
		this();
		parent = theParent;
		setInitialSize(582,120);
		initComponents();
	}


	public ParameterHashtable dummyDataInput()
	{
		ParameterHashtable theDummyInput = new ParameterHashtable(getFillDataDescription());
		theDummyInput.putNamedObjectIds("alleFelder",MsPanel.dummyIds("Feld",10,"String"));
		theDummyInput.putNamedObjectId("feld",new NamedObjectId("Feld1",1,"String"));
		// The dummy uses 10 characters and 10 rows.
		theDummyInput.putInteger("zeichen",new MsInteger(10));
		theDummyInput.putInteger("zeilen",new MsInteger(10));
		return theDummyInput;
	}




	public void initComponents()
	{
		setLayout(null);
		newBorder("");
		// The first column is 125 pixels here, against 100 in the base class.
		setColumnPixelWidth(new int[]{125,150,100,100,100,100});
		feld = newDropDownList("Feld");
		zeichen = newIntegerField("Zeichen");
		zeilen = new IntTextField(this);
		// fill is called last, once all three fields exist.
		fill();
	}

	public static void main(String[] args)
	{
		MsFrame theParent = new MsFrame();
		EineListeBearbeitenPanel theDummy = new EineListeBearbeitenPanel(theParent);
		System.out.println("Dummy: " + theDummy.toString());
		theParent.addPanel(theDummy);
		theParent.start();
	}	

};
