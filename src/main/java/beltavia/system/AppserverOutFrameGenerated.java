package beltavia.system;

@SuppressWarnings({"unused","serial"})
/**
 * The Base for {@link AppserverOutFrame}, change the "extends .." if necessary.
 */
public class AppserverOutFrameGenerated extends MsFrame
{
public AppserverOutFrameGenerated ()
	{
	// The title is set at construction by assigning the title field.
	setTitle ();
	}
public String getZugriffslogikName ()
	{
	// Differs from AppserverOutFrame, which does not extend this class.
	return "TeamworkZugriffslogik";
	}
/**
 * Init the Panels of this Frame.
 */
public void initPanels()
	{
	// The size is set before panels are added and positions calculated.
	setInitialSize(798,580);

	addPanel (new AppserverOutPanelGenerated(this), "CC");

	addFrameButtonPanel (new AppserverOutFrameButtonsPanelGenerated(this));
	calcPanelPositions();
	getTheData();
	}
public static void main(String[] args)
	{
	AppserverOutFrameGenerated frame = new AppserverOutFrameGenerated();
	System.out.println ("Dummy: " + frame.toString());
	frame.initMenusAndListener();
	frame.start();
	}
public void setTitle()
	{
	title = "AppserverOut";
	}
}
