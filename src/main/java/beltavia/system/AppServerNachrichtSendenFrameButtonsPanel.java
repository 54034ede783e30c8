package beltavia.system;

/**
 * This Class is extended from {@link AppServerNachrichtSendenFrameButtonsPanelGenerated}. To use this, link the {@link AppServerNachrichtSendenFrameButtonsPanel}
 * to your other Classes and reference this, not the Generated.
 * If you need to change the Parent, change <code>extends ...</code> here and it will not affect anything.
 */
@SuppressWarnings({"unused","serial"})
public class AppServerNachrichtSendenFrameButtonsPanel extends AppServerNachrichtSendenFrameButtonsPanelGenerated
{
/**
 * Standard Constructor.
 */
public AppServerNachrichtSendenFrameButtonsPanel()
	{
	}/**
 * Standard Constructor. All Components created here.
 * @param inParent the {@link MsFrame} which shows this Panel.
 */
public AppServerNachrichtSendenFrameButtonsPanel(MsFrame inParent)
	{
	// this() reaches only the empty no-arg base constructor. The base's sizing and initComponents
	// call never run, so both are done here.
	this();
	parent = inParent;
	// 145 wide, which differs from the 120 that the base would set.
	setInitialSize(145,40);
	initComponents();
	}
// Deliberately empty.
public void comment()
	{
	}
public void initComponents()
	{
	this.setLayout (null);
	this.setColumnPixelWidth (new int[]{120,120,120,120,120,120});

	// The same single button as the base. This override is the version that runs for this class.
	abbrechen = newButton ("abbrechen", "abbrechen",0,0);
	}
public static void main (String args[])
	{ 
	MsFrame frame = new MsFrame ();
	AppServerNachrichtSendenFrameButtonsPanel panel = new AppServerNachrichtSendenFrameButtonsPanel (frame);
	System.out.println ("Dummy: " + panel.toString());
	frame.addPanel (panel);
	frame.start();
	}
}
