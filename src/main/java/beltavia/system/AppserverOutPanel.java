package beltavia.system;

/**
 * This Class is extended from {@link AppserverOutPanelGenerated}. To use this, link the {@link AppserverOutPanel}
 * to your other Classes and reference this, not the Generated.
 * If you need to change the Parent, change <code>extends ...</code> here and it will not affect anything.
 */
@SuppressWarnings({"unused","serial"})
public class AppserverOutPanel extends AppserverOutPanelGenerated
{
/**
 * Standard Constructor.
 */
public AppserverOutPanel()
	{
	}/**
 * Standard Constructor. All Components created here.
 * @param inParent the {@link MsFrame} which shows this Panel.
 */
public AppserverOutPanel(MsFrame inParent)
	{
	this();
	parent = inParent;
	setInitialSize(775,370);
	initComponents();
	}
// Each button asks the frame for new data under its own name. The frame then refills appout.
public void actionPerformed(Object source)
	{
	// The source is the underlying Swing component, so the comparison goes through getJComponent.
	if ( source == messages.getJComponent())
		{
		((AppserverOutFrame)getFrame()).getNewData("messages");
		return;
		}
	if ( source == users.getJComponent())
		{
		((AppserverOutFrame)getFrame()).getNewData("users");
		return;
		}
	if ( source == logfile.getJComponent())
		{
		((AppserverOutFrame)getFrame()).getNewData("logfile");
		return;
		}
	if ( source == stacklog.getJComponent())
		{
		// Expects the reply to hold a String under "url". That address is logged and opened in a
		// browser.
		ParameterHashtable urlData = ((AppserverOutFrame)getFrame()).getNewData("stacklog");
		String url=urlData.getString("url").get();
		MsSystem.println("AppserverOutFrame::actionPerformed::Try to open:"+url);
		BrowserControl.displayURL(url);
		return;
		}
	// Sources other than the four buttons fall through to the base handling.
	super.actionPerformed(source);
	}
public void comment()
	{
	}
/**
 * Dummy Data for any {@link MsFrame}.
 */
public ParameterHashtable dummyDataInput()
	{
	// "appout" is the only key in the fill description.
	ParameterHashtable theData = new ParameterHashtable (getFillDataDescription());
	theData.putString ("appout", new MsString ("Appserver"));
	return theData;
	}
public void initComponents()
	{
	this.setLayout (null);
	newBorder ("");
	this.setColumnPixelWidth (new int[]{100,150,100,100,100,100});

	users = newButton ("users", "users");
	users.setToolTipText("Shows active Remotes");
	messages = newButton ("messages", "messages");
	messages.setToolTipText("Shows messages on Stack");
	logfile = newButton ("logfile", "logfile");
	logfile.setToolTipText("Shows actual Logfile");
	stacklog = newButton ("stacklog", "stacklog");
	stacklog.setToolTipText("Retrieves LogDir as ZipFile");
	// Widths change after the four buttons, so only the text area is placed with these.
	this.setColumnPixelWidth (new int[]{-5,750,100,100,100,100});
	skipLine();

	// 10 here, against 5 in the base.
	appout = newTextArea ("Appserver", 10);
	fill ();
	}
public static void main (String args[])
	{ 
	MsFrame frame = new MsFrame ();
	AppserverOutPanel panel = new AppserverOutPanel (frame);
	System.out.println ("Dummy: " + panel.toString());
	frame.addPanel (panel);
	frame.start();
	}
}
