/*
 * Frame that hosts one ShowProgressPanel and forwards progress and info calls to it. The static
 * showProgressBar factories create the frame and install the closing listener. They register it
 * with the dialog manager's desktop when one is present, then start it, and the two-argument form
 * then sets the bar's step count. progressPanel is assigned in initPanels or setProgressPanel, and
 * every forwarding method relies on one of them having run.
 */
package beltavia.system;

/**
 * A frame showing a progress bar.
 */

public
class ShowProgressFrame
extends MsFrame
{
protected
ShowProgressPanel progressPanel;
public ShowProgressFrame()
{
	setInitialSize( 410,130);
	title = "Konvertierung der Alt-Daten";
}
public ShowProgressFrame( String newTitle)
{
	super( newTitle);
	setInitialSize( 410,130);
}
/**
 * @see beltavia.system.MsFrame#addToolBar()
 */
public
void addToolBar()
{
}
/**
 * @return ShowProgressPanel
 */
public
ShowProgressPanel getProgressPanel( )
{
	return progressPanel;
}
public
void initMenusAndListener()
{
	this.addWindowListener( new WindowClosingAdapter( this) );
}
public
void initPanels()
{
	getContentPane().setLayout( null);
	addPanel( progressPanel = new ShowProgressPanel( this), "NW");
}
public
void initPanelsOld()
{
}
public
void initPanelsTest()
{
}
public
void initProgressBar( int steps)
{
	progressPanel.initProgressBar( steps);
}
public static
void main( String args[])
{
	showProgressBar( "Copy File", 100);
}
public
void moveProgressBar( int delta)
{
	progressPanel.moveProgressBar( delta);
}
public
void ok()
{
	// Sends before closing, and closes even when sending returns early or fails.
	sendTheMessage();
	closeIt();
}
public void sendTheMessage()
{
	// Without a dialog manager nothing is sent; a failed request is only logged, so callers never
	// see the exception.
	if( ! queryDialogManager())
	{
		return;
	}
    getInput();
    if( queryGetDataFromKomponente())
    {
        try
        {
            getDialogManager().sendRequest( this,
                getZugriffslogikName(), "createPrintJob",
                theObject, getInput());
        }
        catch( Exception e)
        {
            MsSystem.println( "Exception: createPrintJob");
        }
    }
}
public
void setInfo( String string2)
{
	progressPanel.setInfo( string2);
}
public
void setProgressPanel( ShowProgressPanel panel)
{
	progressPanel = panel;
}
public static
ShowProgressFrame showProgressBar( String name)
{
    ShowProgressFrame newFrame = new ShowProgressFrame( name);
	newFrame.initMenusAndListener();
	// Desktop registration happens before start, and the same desktop flag is then passed to
	// start.
	if( newFrame.getDialogManager().queryDesktop())
	{
		newFrame.getDialogManager().addFrameToDesktop( newFrame);
	}
    newFrame.start( newFrame.getDialogManager().queryDesktop(), null);
	return newFrame;
}
public static
ShowProgressFrame showProgressBar( String name, int steps)
{
    ShowProgressFrame newFrame = showProgressBar( name);
	newFrame.initProgressBar( steps);
    return newFrame;
}
}
