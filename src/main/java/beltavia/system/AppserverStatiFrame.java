/*
 * Frame for ApplicationServerZugriffslogik that shows an AppserverStatiPanel at "CC" with an
 * ok/abbrechen button panel, then positions both and requests data.
 */
package beltavia.system;

public class AppserverStatiFrame extends MsFrame
{
public AppserverStatiFrame ()
	{
	setInitialSize(798,580);
	}
public String getZugriffslogikName ()
	{
	return "ApplicationServerZugriffslogik";
	}
/**
 * Init the Panels of this Frame.
 */
public void initPanels()
	{
	addPanel (new AppserverStatiPanel(this), "CC");

	addFrameButtonPanel (new AppserverStatiFrameButtonsPanel(this));
	calcPanelPositions();
	getTheData();
	}
public static void main(String[] args)
	{
	DialogManager dm = new DialogManager( "localhost", "123", "beltavia.system.AppserverStatiFrame", "Stammdaten:1" );
	dm.start();


	// After starting the DialogManager, main also builds its own instance of this frame, sets up
	// menus and listener, and starts it.
	AppserverStatiFrame frame = new AppserverStatiFrame();
	System.out.println ("Dummy: " + frame.toString());
	frame.initMenusAndListener();
	frame.start();
	}
public void setTitle()
	{
	title = "Applicationserver Stati";
	}
}
