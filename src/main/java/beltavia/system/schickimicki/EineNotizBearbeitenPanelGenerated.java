/*
 * Base panel for one note, with four info fields and a text area. The fill description lists all
 * five string values. The input and store descriptions contain only the note text, so getInput
 * returns just the text area's content. Page data and user data are built from fixed key lists,
 * ignoring the ident, and storeThePageDataFor returns the given user data unchanged.
 */
package beltavia.system.schickimicki;

import beltavia.system.MsFrame;
import beltavia.system.MsInfoField;
import beltavia.system.MsPanel;
import beltavia.system.MsString;
import beltavia.system.MsTextArea;
import beltavia.system.ParameterHashtable;

public class EineNotizBearbeitenPanelGenerated extends MsPanel
{

	protected MsInfoField bezugsObjekt;
	protected MsInfoField titel;
	protected MsInfoField autor;
	protected MsInfoField datum;
	protected MsTextArea notizText;


	public EineNotizBearbeitenPanelGenerated()
	{
		super();
	}


	public EineNotizBearbeitenPanelGenerated(MsFrame theParent)
	{
		this();
		parent = theParent;
		setInitialSize(396,240);
		initComponents();
	}


	public ParameterHashtable createUserDataFor(String theIdent)
	{
		// Describes all five string values, whatever theIdent is.
		return new ParameterHashtable(new String[]
		{
			"String","bezugsObjekt","String","titel","String","autor","String","datum","String","notizText"
		});
	}


	public ParameterHashtable dummyDataInput()
	{
		ParameterHashtable theDummyInput = new ParameterHashtable(getFillDataDescription());
		theDummyInput.putString("bezugsObjekt",new MsString("BezugsObjekt"));
		theDummyInput.putString("titel",new MsString("Titel"));
		theDummyInput.putString("autor",new MsString("Autor"));
		theDummyInput.putString("datum",new MsString("Datum"));
		theDummyInput.putString("notizText",new MsString("NotizText"));
		return theDummyInput;
	}


	public void fillWith(ParameterHashtable theInput)
	{
		// Each field takes the string stored under its key in the input table.
		bezugsObjekt.setValue(theInput.getString("BezugsObjekt"));
		titel.setValue(theInput.getString("Titel"));
		autor.setValue(theInput.getString("Autor"));
		datum.setValue(theInput.getString("Datum"));
		notizText.setValue(theInput.getString("NotizText"));
	}


	public String[] getFillDataDescription()
	{
		return new String[]
		{
			"String","bezugsObjekt","String","titel","String","autor","String","datum","String","notizText"
		};
	}


	public ParameterHashtable getInput()
	{
		ParameterHashtable theInput =  new ParameterHashtable(getStoreDataDescription());
		// Only the note text is read back; the info fields are display-only.
		theInput.putString("notizText",notizText.getValue());
		return theInput;
	}


	public String[] getStoreDataDescription()
	{
		// One type and key pair: the note text.
		return new String[] {"String","notizText"};
	}


	public ParameterHashtable getThePageDataFor(String theIdent)
	{
		// Same keys as the fill description; theIdent is not used.
		return new ParameterHashtable(new String[]
		{
			"String","bezugsObjekt","String","titel","String","autor","String","datum","String","notizText"
		});
	}


	public ParameterHashtable storeThePageDataFor(String theIdent, ParameterHashtable theUserData)
	{
		// User data passes through unchanged.
		return theUserData;
	}


	public void initComponents()
	{
		setLayout(null);
		newBorder("");
		setColumnPixelWidth(new int[]
		{
			100,150,100,100,100,100
		});
		bezugsObjekt = newInfo("BezugsObjekt");
		titel = newInfo("Titel");
		autor = newInfo("Autor");
		datum = newInfo("Datum");
		// A labelled text area eight rows high, using the same column widths as the info fields.
		notizText = newTextArea("NotizText",8);
		// fill is called only after all five fields exist.
		fill();
	}


	public static void main(String[] args)
	{
		MsFrame theParent = new MsFrame();
		EineNotizBearbeitenPanelGenerated theDummy = new EineNotizBearbeitenPanelGenerated(theParent);
		System.out.println("Dummy: " + theDummy.toString());
		theParent.addPanel(theDummy);
		theParent.start();
	}
}
