/*
 * Window for ApplicationServerZugriffslogik. It lays out an AppServerNachrichtSendenPanel in the
 * "CC" slot above an AppServerNachrichtSendenFrameButtonsPanel, then computes panel positions and
 * requests its data.
 */
package beltavia.system;

public class AppServerNachrichtSendenFrame extends MsFrame
{
public AppServerNachrichtSendenFrame ()
	{
	setInitialSize(450,400);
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
	addPanel (new AppServerNachrichtSendenPanel(this), "CC");

	addFrameButtonPanel (new AppServerNachrichtSendenFrameButtonsPanel(this));
	calcPanelPositions();
	// Called last, after both panels are added and positioned.
	getTheData();
	}
public static void main(String[] args)
	{
	AppServerNachrichtSendenFrame frame = new AppServerNachrichtSendenFrame();
	System.out.println ("Dummy: " + frame.toString());
	frame.initMenusAndListener();
	frame.start();
	}
public void setTitle()
	{
	title = "Applicationserver Nachricht senden";
	}
}
