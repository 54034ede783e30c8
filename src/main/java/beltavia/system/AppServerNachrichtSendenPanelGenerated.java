package beltavia.system;

/**
 * The Base for {@link AppServerNachrichtSendenPanel}, change the "extends .." if necessary.
 */
@SuppressWarnings({"unused","serial"})
public class AppServerNachrichtSendenPanelGenerated extends MsPanel
{
// The three components share names with the keys in the descriptions below, except send, which
// holds no data.
protected MsTextArea text;

protected MsTextArea input;

protected MsButton send;

/**
 * Standard Constructor.
 */
public AppServerNachrichtSendenPanelGenerated()
	{
	}/**
 * Standard Constructor. All Components created here.
 * @param inParent the {@link MsFrame} which shows this Panel.
 */
public AppServerNachrichtSendenPanelGenerated(MsFrame inParent)
	{
	this();
	parent = inParent;
	setInitialSize(396,240);
	initComponents();
	}
	// Ignores what. Returns an empty table with two String entries: text and input.
	public ParameterHashtable createUserDataFor(String what)
		{
	return new ParameterHashtable (new String[]{"String","text","String","input",});
		}
	/**
	 * Dummy Data for any {@link MsFrame}.
	 */
public ParameterHashtable dummyDataInput()
	{
	// Built from getFillDataDescription, so the two keys put here must stay among its pairs.
	ParameterHashtable theData = new ParameterHashtable (getFillDataDescription());
	theData.putString ("text", new MsString ("name: not found"));
	theData.putString ("input", new MsString ("name: not found"));
	return theData;
	}
/**
 * Fills this Panel with Data.
 */
public void fillWith (ParameterHashtable theData)
	{
	// Reads the keys capitalised as "Text" and "Input", while every description and put uses
	// "text" and "input".
	text.setValue(theData.getString("Text"));
	input.setValue(theData.getString("Input"));
	}
/**
 * Description of the Data this Panel hold.
 * @return a <code>String[]</code> of type and name pairs.
 */
public String[] getFillDataDescription()
	{
	// Same pairs as getStoreDataDescription: both text areas are filled and read back.
	return new String[]{"String","text","String","input",};
	}
	/**
	 * Store all Data in this Panel.
	 * @return a new {@link ParameterHashtable} with the Data of this Panel.
	 */
	public ParameterHashtable getInput()
		{
		// A new table on each call. Later edits in the panel do not change a table already
		// returned.
		ParameterHashtable theData = new ParameterHashtable (getStoreDataDescription());
		theData.putString("text", text.getValue());
		theData.putString("input", input.getValue());
		return theData;
		}
	/**
	 * Description of the Data to store in this Panel.
	 */
public String[] getStoreDataDescription()
	{
	return new String[]{"String","text","String","input"};
	}
public ParameterHashtable getTheDataFor (String what)
	{
	return new ParameterHashtable (new String[]{"String","text","String","input",});
	}
public void initComponents()
	{
	this.setLayout (null);
	newBorder ("");
this.setColumnPixelWidth (new int[]{100,150,100,100,100,100});

text = newTextArea ("name: not found", 4);
input = newTextArea ("name: not found", 4);
// Only the button's action name differs from AppServerNachrichtSendenPanel, which overrides this
// method.
send = newButton ("send", "action: not found");
	fill ();
	}
public static void main (String args[])
	{ 
	MsFrame frame = new MsFrame ();
	AppServerNachrichtSendenPanelGenerated panel = new AppServerNachrichtSendenPanelGenerated (frame);
	System.out.println ("Dummy: " + panel.toString());
	frame.addPanel (panel);
	frame.start();
	}
// Deliberately empty. Nothing is stored for any what.
public void storeTheDataFor (String what, ParameterHashtable theData)
	{
	}
	}
