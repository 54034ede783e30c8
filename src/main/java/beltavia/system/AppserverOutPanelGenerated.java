package beltavia.system;

/**
 * The Base for {@link AppserverOutPanel}, change the "extends .." if necessary.
 */
@SuppressWarnings({"unused","serial"})
public class AppserverOutPanelGenerated extends MsPanel
{
// The four buttons carry no data. Only appout is filled and read.
protected MsButton users;

protected MsButton messages;

protected MsButton logfile;

protected MsButton stacklog;

protected MsTextArea appout;

/**
 * Standard Constructor.
 */
public AppserverOutPanelGenerated()
	{
	}/**
 * Standard Constructor. All Components created here.
 * @param inParent the {@link MsFrame} which shows this Panel.
 */
public AppserverOutPanelGenerated(MsFrame inParent)
	{
	this();
	parent = inParent;
	// Overridden in AppserverOutPanel, which sets 775 by 370.
	setInitialSize(396,240);
	initComponents();
	}
	// Ignores what. Returns an empty table with the single String entry appout.
	public ParameterHashtable createUserDataFor(String what)
		{
	return new ParameterHashtable (new String[]{"String","appout",});
		}
	/**
	 * Dummy Data for any {@link MsFrame}.
	 */
public ParameterHashtable dummyDataInput()
	{
	ParameterHashtable theData = new ParameterHashtable (getFillDataDescription());
	theData.putString ("appout", new MsString ("Appserver"));
	return theData;
	}
/**
 * Fills this Panel with Data.
 */
public void fillWith (ParameterHashtable theData)
	{
	// Reads the key capitalised as "Appout", while every description and put uses "appout".
	appout.setValue(theData.getString("Appout"));
	}
/**
 * Description of the Data this Panel hold.
 * @return a <code>String[]</code> of type and name pairs.
 */
public String[] getFillDataDescription()
	{
	// Same single pair as getStoreDataDescription.
	return new String[]{"String","appout",};
	}
	/**
	 * Store all Data in this Panel.
	 * @return a new {@link ParameterHashtable} with the Data of this Panel.
	 */
	public ParameterHashtable getInput()
		{
		// A new table on each call, holding the current text of appout.
		ParameterHashtable theData = new ParameterHashtable (getStoreDataDescription());
		theData.putString("appout", appout.getValue());
		return theData;
		}
	/**
	 * Description of the Data to store in this Panel.
	 */
public String[] getStoreDataDescription()
	{
	return new String[]{"String","appout"};
	}
public ParameterHashtable getTheDataFor (String what)
	{
	return new ParameterHashtable (new String[]{"String","appout",});
	}
public void initComponents()
	{
	this.setLayout (null);
	newBorder ("");
this.setColumnPixelWidth (new int[]{100,150,100,100,100,100});

users = newButton ("users", "users");
messages = newButton ("messages", "messages");
logfile = newButton ("logfile", "logfile");
stacklog = newButton ("stacklog", "stacklog");
// Created after the four buttons, all with the same column widths.
appout = newTextArea ("Appserver", 5);
	fill ();
	}
public static void main (String args[])
	{ 
	MsFrame frame = new MsFrame ();
	AppserverOutPanelGenerated panel = new AppserverOutPanelGenerated (frame);
	System.out.println ("Dummy: " + panel.toString());
	frame.addPanel (panel);
	frame.start();
	}
// Deliberately empty. Nothing is stored for any what.
public void storeTheDataFor (String what, ParameterHashtable theData)
	{
	}
	}
