package beltavia.system;

/**
 * This Class is extended from {@link AppServerNachrichtSendenPanelGenerated}. To use this, link the {@link AppServerNachrichtSendenPanel}
 * to your other Classes and reference this, not the Generated.
 * If you need to change the Parent, change <code>extends ...</code> here and it will not affect anything.
 */
@SuppressWarnings({"unused","serial"})
public class AppServerNachrichtSendenPanel extends AppServerNachrichtSendenPanelGenerated
{
/**
 * Standard Constructor.
 */
public AppServerNachrichtSendenPanel()
	{
	}/**
 * Standard Constructor. All Components created here.
 * @param inParent the {@link MsFrame} which shows this Panel.
 */
public AppServerNachrichtSendenPanel(MsFrame inParent)
	{
	// this() reaches only the empty base constructor, so the base's size and initComponents call
	// are replaced by these.
	this();
	parent = inParent;
	setInitialSize(427,300);
	initComponents();
	}
public void comment()
	{
	}
/**
 * Dummy Data for any {@link MsFrame}.
 */
public ParameterHashtable dummyDataInput()
	{
	// Keys match getFillDataDescription inherited from the base: "text" and "input".
	ParameterHashtable theData = new ParameterHashtable (getFillDataDescription());
	theData.putString ("text", new MsString ("name: not found"));
	theData.putString ("input", new MsString ("name: not found"));
	return theData;
	}
public void initComponents()
	{
	this.setLayout (null);
	newBorder ("");
	// These widths apply to the two text areas created next.
	this.setColumnPixelWidth (new int[]{5,380,100,100,100,100});

	// Starts empty, where the base uses placeholder text.
	text = newTextArea ("", 7);
	input = newTextArea ("", 4);
	// Widths change before the button, so only the button is placed with these. The text areas
	// keep the previous widths.
	this.setColumnPixelWidth (new int[]{10,270,100,100,100,100});

	// Action "action" replaces the base's placeholder action name.
	send = newButton ("send", "action",2,11);
	fill ();
	}
public static void main (String args[])
	{ 
	MsFrame frame = new MsFrame ();
	AppServerNachrichtSendenPanel panel = new AppServerNachrichtSendenPanel (frame);
	System.out.println ("Dummy: " + panel.toString());
	frame.addPanel (panel);
	frame.start();
	}
}
