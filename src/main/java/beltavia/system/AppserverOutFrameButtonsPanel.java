package beltavia.system;

/**
 * This Class is extended from {@link AppserverOutFrameButtonsPanelGenerated}. To use this, link the {@link AppserverOutFrameButtonsPanel}
 * to your other Classes and reference this, not the Generated.
 * If you need to change the Parent, change <code>extends ...</code> here and it will not affect anything.
 */
@SuppressWarnings({"unused","serial"})
public class AppserverOutFrameButtonsPanel extends AppserverOutFrameButtonsPanelGenerated
{
/**
 * Standard Constructor.
 */
public AppserverOutFrameButtonsPanel()
	{
	}/**
 * Standard Constructor. All Components created here.
 * @param inParent the {@link MsFrame} which shows this Panel.
 */
public AppserverOutFrameButtonsPanel(MsFrame inParent)
	{
	// this() reaches only the empty base constructor, so this size and initComponents replace the
	// base's.
	this();
	parent = inParent;
	setInitialSize(125,40);
	initComponents();
	}
// Deliberately empty.
public void comment()
	{
	}
public void initComponents()
	{
	this.setLayout (null);
// The first column is 100 wide here, against 120 in the base. Only the button uses it.
this.setColumnPixelWidth (new int[]{100,120,120,120,120,120});

abbrechen = newButton ("abbrechen", "abbrechen",0,0);
	}
public static void main (String args[])
	{ 
	MsFrame frame = new MsFrame ();
	AppserverOutFrameButtonsPanel panel = new AppserverOutFrameButtonsPanel (frame);
	System.out.println ("Dummy: " + panel.toString());
	frame.addPanel (panel);
	frame.start();
	}
}
