package beltavia.system;

/**
 * The Base for {@link AppServerNachrichtSendenAuswahlPanel}, change the "extends .." if necessary.
 */
@SuppressWarnings({"unused","serial"})
public class AppServerNachrichtSendenAuswahlPanelGenerated extends MsPanel
{
// Choice list of users; its entries come from "alleUser" in fillWith, and its selection is stored
// under "user".
protected MsDropDownList user;

protected MsButton senden;

protected MsTextArea input;

/**
 * Standard Constructor.
 */
public AppServerNachrichtSendenAuswahlPanelGenerated()
	{
	}/**
 * Standard Constructor. All Components created here.
 * @param inParent the {@link MsFrame} which shows this Panel.
 */
public AppServerNachrichtSendenAuswahlPanelGenerated(MsFrame inParent)
	{
	// The parent is set before initComponents runs, so it is already in place while the components
	// are created.
	this();
	parent = inParent;
	setInitialSize(396,240);
	initComponents();
	}
	// Ignores what. Returns an empty table laid out as type and name pairs: user as NamedObjectId,
	// input as String.
	public ParameterHashtable createUserDataFor(String what)
		{
	return new ParameterHashtable (new String[]{"NamedObjectId","user","String","input",});
		}
	/**
	 * Dummy Data for any {@link MsFrame}.
	 */
public ParameterHashtable dummyDataInput()
	{
	ParameterHashtable theData = new ParameterHashtable (getFillDataDescription());
	// Ten dummy ids fill the choice list, and the next line preselects one.
	theData.putNamedObjectIds ("alleUser", dummyIds ("user", 10, "String"));
	theData.putNamedObjectId ("user", new NamedObjectId ("user1", 1, "String"));
	theData.putString ("input", new MsString ("name: not found"));
	return theData;
	}
/**
 * Fills this Panel with Data.
 */
public void fillWith (ParameterHashtable theData)
	{
	// Load the choices first, because the selection set on the next line refers to one of them.
	user.contents(theData.getNamedObjectIds("alleUser"));
	user.setValue(theData.getNamedObjectId("User"));
	input.setValue(theData.getString("Input"));
	}
/**
 * Description of the Data this Panel hold.
 * @return a <code>String[]</code> of type and name pairs.
 */
public String[] getFillDataDescription()
	{
	// Holds three pairs, where the store description holds two, because the choice list "alleUser"
	// is only shown and never read back.
	return new String[]{"NamedObjectId","user","NamedObjectIds","alleUser","String","input",};
	}
	/**
	 * Store all Data in this Panel.
	 * @return a new {@link ParameterHashtable} with the Data of this Panel.
	 */
	public ParameterHashtable getInput()
		{
		ParameterHashtable theData = new ParameterHashtable (getStoreDataDescription());
		theData.putNamedObjectId("user", user.getValue());
		theData.putString("input", input.getValue());
		return theData;
		}
	/**
	 * Description of the Data to store in this Panel.
	 */
public String[] getStoreDataDescription()
	{
	return new String[]{"NamedObjectId","user","String","input"};
	}
public ParameterHashtable getTheDataFor (String what)
	{
	return new ParameterHashtable (new String[]{"NamedObjectId","user","NamedObjectIds","alleUser","String","input",});
	}
public void initComponents()
	{
	// A null layout places components by position. They go into the six pixel columns set below.
	this.setLayout (null);
	newBorder ("");
this.setColumnPixelWidth (new int[]{100,150,100,100,100,100});

user = newDropDownList ("user");
senden = newButton ("Senden", "nachrichtSenden");
input = newTextArea ("name: not found", 4);
	// Runs after all three components exist.
	fill ();
	}
public static void main (String args[])
	{ 
	MsFrame frame = new MsFrame ();
	AppServerNachrichtSendenAuswahlPanelGenerated panel = new AppServerNachrichtSendenAuswahlPanelGenerated (frame);
	System.out.println ("Dummy: " + panel.toString());
	frame.addPanel (panel);
	frame.start();
	}
// Deliberately empty. Nothing is stored for any what.
public void storeTheDataFor (String what, ParameterHashtable theData)
	{
	}
	}
