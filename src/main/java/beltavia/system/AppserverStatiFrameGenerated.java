/*
 * Frame tied to TeamworkZugriffslogik that shows AppserverStatiPanelGenerated at "CC" with the
 * generated button panel, titled "AppserverStati" from the constructor.
 */
package beltavia.system;

@SuppressWarnings({"unused","serial"})
/**
 * The Base for {@link AppserverStatiFrame}, change the "extends .." if necessary.
 */
public class AppserverStatiFrameGenerated extends MsFrame
{
public AppserverStatiFrameGenerated ()
	{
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
	// The 798x580 size is applied during panel setup, not at construction.
	setInitialSize(798,580);

	addPanel (new AppserverStatiPanelGenerated(this), "CC");

	addFrameButtonPanel (new AppserverStatiFrameButtonsPanelGenerated(this));
	calcPanelPositions();
	// Requested only after both panels are added and positioned.
	getTheData();
	}
public static void main(String[] args)
	{
	AppserverStatiFrameGenerated frame = new AppserverStatiFrameGenerated();
	System.out.println ("Dummy: " + frame.toString());
	frame.initMenusAndListener();
	frame.start();
	}
public void setTitle()
	{
	title = "AppserverStati";
	}
}
