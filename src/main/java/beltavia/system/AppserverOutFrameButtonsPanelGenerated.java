package beltavia.system;

/**
 * The Base for {@link AppserverOutFrameButtonsPanel}, change the "extends .." if necessary.
 */
@SuppressWarnings({"unused","serial"})
public class AppserverOutFrameButtonsPanelGenerated extends MsFrameButtonPanel
{
// The only component. This panel carries no data.
protected MsButton abbrechen;

/**
 * Standard Constructor.
 */
public AppserverOutFrameButtonsPanelGenerated()
	{
	}/**
 * Standard Constructor. All Components created here.
 * @param inParent the {@link MsFrame} which shows this Panel.
 */
public AppserverOutFrameButtonsPanelGenerated(MsFrame inParent)
	{
	this();
	parent = inParent;
	setInitialSize(120,40);
	// Dispatches to the subclass override when called for a subclass instance.
	initComponents();
	}
	// Empty description: there is nothing to send or fill. getTheDataFor below matches it.
	public ParameterHashtable createUserDataFor(String what)
		{
	return new ParameterHashtable (new String[]{});
		}
	public ParameterHashtable getTheDataFor (String what)
	{
	return new ParameterHashtable (new String[]{});
	}
public void initComponents()
	{
	this.setLayout (null);
	// Six equal columns of 120 pixels.
	this.setColumnPixelWidth (new int[]{120,120,120,120,120,120});

	abbrechen = newButton ("abbrechen", "abbrechen",0,0);
	}
public static void main (String args[])
	{ 
	MsFrame frame = new MsFrame ();
	AppserverOutFrameButtonsPanelGenerated panel = new AppserverOutFrameButtonsPanelGenerated (frame);
	System.out.println ("Dummy: " + panel.toString());
	frame.addPanel (panel);
	frame.start();
	}
	}
