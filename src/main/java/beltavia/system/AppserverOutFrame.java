/*
 * Frame for ApplicationServerZugriffslogik that keeps its AppserverOutPanel in a field so
 * getNewData(String) can refill it. The given name is wrapped in a one-entry table, passed to the
 * inherited table-based getNewData, saved in theData and shown in the panel.
 */
package beltavia.system;

public class AppserverOutFrame extends MsFrame
{
private AppserverOutPanel panel;
public AppserverOutFrame ()
	{
	setInitialSize(798,480);
	}
/**
 * Fetches the Data named by <code>what</code> and shows it in the Panel.
 */
public ParameterHashtable getNewData(String what)
	{
	// Example: getNewData("logfile") builds a table whose single String entry "what" holds
	// "logfile".
	ParameterHashtable whatParameter = new ParameterHashtable(new String [] { "String", "what" });
	whatParameter.putString( "what", what );
	theData = getNewData(whatParameter);
	// panel is assigned only by initPanels or setPanel, so one of them must run before this call.
	panel.fillWith (theData);
	return( theData );
	}
public AppserverOutPanel getPanel() 
	{
	return(panel);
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
	addPanel (panel = new AppserverOutPanel(this), "CC");
	addFrameButtonPanel (new AppserverOutFrameButtonsPanel(this));
	calcPanelPositions();
	getTheData();
	}
public static void main(String[] args)
	{
	// main hands this class name to a DialogManager rather than building the frame itself.
	DialogManager dm = new DialogManager("localhost", "123", "beltavia.system.AppserverOutFrame", "Stammdaten:1");
	dm.start();
	}
public void setPanel( AppserverOutPanel panel )
	{
	this.panel= panel;
	}
public void setTitle()
	{
	title = "Applicationserver Out";
	}
}
