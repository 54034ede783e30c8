/*
 * Frame tied to TeamworkZugriffslogik that shows the generated send panel at "CC" with the
 * generated button panel. It is titled "AppServerNachrichtSenden" and sized 798x580 when its
 * panels are set up.
 */
package beltavia.system;

@SuppressWarnings({"unused","serial"})
/**
 * The Base for {@link AppServerNachrichtSendenFrame}, change the "extends .." if necessary.
 */
public class AppServerNachrichtSendenFrameGenerated extends MsFrame
{
public AppServerNachrichtSendenFrameGenerated ()
	{
	// Fills the inherited title field as soon as the frame is constructed.
	setTitle ();
	}
public String getZugriffslogikName ()
	{
	return "TeamworkZugriffslogik";
	}
/**
 * Init the Panels of this Frame.
 */
public void initPanels()
	{
	setInitialSize(798,580);

	addPanel (new AppServerNachrichtSendenPanelGenerated(this), "CC");

	addFrameButtonPanel (new AppServerNachrichtSendenFrameButtonsPanelGenerated(this));
	calcPanelPositions();
	getTheData();
	}
public static void main(String[] args)
	{
	AppServerNachrichtSendenFrameGenerated frame = new AppServerNachrichtSendenFrameGenerated();
	System.out.println ("Dummy: " + frame.toString());
	// Menus and listener are set up before start is called.
	frame.initMenusAndListener();
	frame.start();
	}
public void setTitle()
	{
	title = "AppServerNachrichtSenden";
	}
}
