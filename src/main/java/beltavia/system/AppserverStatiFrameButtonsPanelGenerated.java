package beltavia.system;

/**
 * The Base for {@link AppserverStatiFrameButtonsPanel}, change the "extends .." if necessary.
 */
@SuppressWarnings({"unused","serial"})
public class AppserverStatiFrameButtonsPanelGenerated extends MsFrameButtonPanel
{
// The two buttons carry no data.
protected MsButton ok;

protected MsButton abbrechen;

/**
 * Standard Constructor.
 */
public AppserverStatiFrameButtonsPanelGenerated()
	{
	}/**
 * Standard Constructor. All Components created here.
 * @param inParent the {@link MsFrame} which shows this Panel.
 */
public AppserverStatiFrameButtonsPanelGenerated(MsFrame inParent)
	{
	this();
	parent = inParent;
	setInitialSize(240,40);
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
	// Six equal columns of 120 pixels. The two buttons use the first two.
	this.setColumnPixelWidth (new int[]{120,120,120,120,120,120});

	// ok and abbrechen differ only in the third argument, 0 and 1.
	ok = newButton ("ok", "ok",0,0);
	abbrechen = newButton ("abbrechen", "abbrechen",1,0);
	}
public static void main (String args[])
	{ 
	MsFrame frame = new MsFrame ();
	AppserverStatiFrameButtonsPanelGenerated panel = new AppserverStatiFrameButtonsPanelGenerated (frame);
	System.out.println ("Dummy: " + panel.toString());
	frame.addPanel (panel);
	frame.start();
	}
	}
