/*
 * Base panel for editing one list field, with a drop-down and two integer fields. Its fill
 * description adds the full field list for the drop-down. The input and store descriptions carry
 * only the chosen field and the two numbers. getInput copies the current widget values into a
 * table shaped by the store description, and storeThePageDataFor hands user data back unchanged.
 */
package beltavia.system.schickimicki;

import beltavia.system.IntTextField;
import beltavia.system.MsDropDownList;
import beltavia.system.MsFrame;
import beltavia.system.MsInteger;
import beltavia.system.MsPanel;
import beltavia.system.NamedObjectId;
import beltavia.system.ParameterHashtable;

public class EineListeBearbeitenPanelGenerated extends MsPanel
{

	protected MsDropDownList feld;
	protected IntTextField zeichen;
	protected IntTextField zeilen;


	public EineListeBearbeitenPanelGenerated()
	{
		super();
	}


	public EineListeBearbeitenPanelGenerated(MsFrame theParent)
	{
		this();
		parent = theParent;
		setInitialSize(396,240);
		initComponents();
	}


	public ParameterHashtable createUserDataFor(String theIdent)
	{
		// Same keys as the store description, whatever theIdent is.
		return new ParameterHashtable(new String[]
		{
			"NamedObjectId","feld","Integer","zeichen","Integer","zeilen"
		});
	}


	public ParameterHashtable dummyDataInput()
	{
		ParameterHashtable theDummyInput = new ParameterHashtable(getFillDataDescription());
		// Ten dummy entries from the pattern Feld, with Feld1 as the selected one.
		theDummyInput.putNamedObjectIds("alleFelder",MsPanel.dummyIds("Feld",10,"String"));
		theDummyInput.putNamedObjectId("feld",new NamedObjectId("Feld1",1,"String"));
		theDummyInput.putInteger("zeichen",new MsInteger(10));
		theDummyInput.putInteger("zeilen",new MsInteger(10));
		return theDummyInput;
	}


	public void fillWith(ParameterHashtable theInput)
	{
		// The drop-down entries are set before the selected value, so the selection matches a
		// loaded entry.
		feld.contents(theInput.getNamedObjectIds("alleFelder"));
		feld.setValue(theInput.getNamedObjectId("Feld"));
		zeichen.setValue(theInput.getInteger("Zeichen"));
		zeilen.setValue(theInput.getInteger("Zeilen"));
	}


	public String[] getFillDataDescription()
	{
		return new String[]
		{
			"NamedObjectId","feld","NamedObjectIds","alleFelder","Integer","zeichen","Integer","zeilen"
		};
	}


	public ParameterHashtable getInput()
	{
		// Shaped by the store description, so only feld, zeichen and zeilen are returned.
		ParameterHashtable theInput =  new ParameterHashtable(getStoreDataDescription());
		theInput.putNamedObjectId("feld",feld.getValue());
		theInput.putInteger("zeichen",zeichen.getValue());
		theInput.putInteger("zeilen",zeilen.getValue());
		return theInput;
	}


	public String[] getStoreDataDescription()
	{
		return new String[] {"NamedObjectId","feld","Integer","zeichen","Integer","zeilen"};
	}


	public ParameterHashtable getThePageDataFor(String theIdent)
	{
		// Uses the fill description's keys, including the field list; theIdent is not used.
		return new ParameterHashtable(new String[]
		{
			"NamedObjectId","feld","NamedObjectIds","alleFelder","Integer","zeichen","Integer","zeilen"
		});
	}


	public ParameterHashtable storeThePageDataFor(String theIdent, ParameterHashtable theUserData)
	{
		// User data passes through unchanged, with no conversion per ident.
		return theUserData;
	}


	public void initComponents()
	{
		setLayout(null);
		newBorder("");
		// Pixel widths for up to six layout columns; the first holds the labels.
		setColumnPixelWidth(new int[]
		{
			100,150,100,100,100,100
		});
		feld = newDropDownList("Feld");
		zeichen = newIntegerField("Zeichen");
		zeilen = newIntegerField("Zeilen");
		// fill is called only after all three fields exist.
		fill();
	}


	public static void main(String[] args)
	{
		MsFrame theParent = new MsFrame();
		EineListeBearbeitenPanelGenerated theDummy = new EineListeBearbeitenPanelGenerated(theParent);
		System.out.println("Dummy: " + theDummy.toString());
		theParent.addPanel(theDummy);
		theParent.start();
	}


}
