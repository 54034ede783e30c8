package beltavia.system;

/**
 * This Class is extended from {@link AppserverStatiFrameButtonsPanelGenerated}. To use this, link the {@link AppserverStatiFrameButtonsPanel}
 * to your other Classes and reference this, not the Generated.
 * If you need to change the Parent, change <code>extends ...</code> here and it will not affect anything.
 */
@SuppressWarnings({"unused","serial"})
public class AppserverStatiFrameButtonsPanel extends AppserverStatiFrameButtonsPanelGenerated
{
/**
 * Standard Constructor.
 */
public AppserverStatiFrameButtonsPanel()
	{
	}/**
 * Standard Constructor. All Components created here.
 * @param inParent the {@link MsFrame} which shows this Panel.
 */
public AppserverStatiFrameButtonsPanel(MsFrame inParent)
	{
	// this() reaches only the empty base constructor, so this size and initComponents replace the
	// base's.
	this();
	parent = inParent;
	// 270 wide, against 240 in the base, for two buttons side by side.
	setInitialSize(270,40);
	initComponents();
	}
// Deliberately empty.
public void comment()
	{
	}
public void initComponents()
	{
	this.setLayout (null);
	// The first column is 100 wide here, against 120 in the base.
	this.setColumnPixelWidth (new int[]{100,120,120,120,120,120});

	// ok and abbrechen differ only in the third argument, 0 and 1.
	ok = newButton ("ok", "ok",0,0);
	abbrechen = newButton ("abbrechen", "abbrechen",1,0);
	}
public static void main (String args[])
	{ 
	MsFrame frame = new MsFrame ();
	AppserverStatiFrameButtonsPanel panel = new AppserverStatiFrameButtonsPanel (frame);
	System.out.println ("Dummy: " + panel.toString());
	frame.addPanel (panel);
	frame.start();
	}
}
