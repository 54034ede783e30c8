/*
 * Shows a page in an editor pane inside an MsPanel. Its data descriptions are all empty, so every
 * ParameterHashtable it builds or returns is empty, and the store and table-fill hooks do nothing.
 */
package beltavia.system;

public
class ShowHtmlPanel
extends MsPanel
{
protected MsEditorPane htmlPane;
public ShowHtmlPanel()
{
}
public ShowHtmlPanel( MsFrame frame)
{
	this();
	parent = frame;
	setInitialSize( 740, 440);
	initComponents();
}
public ParameterHashtable createUserDataFor( String keyFeld)
{
    return new ParameterHashtable( new String[] { });
}
public ParameterHashtable dummyDataInput()
{
    return new ParameterHashtable( getFillDataDescription());
}
public void fillWith( String msg)
{
	// Hands the string straight to the pane's setPage. No other method puts content into the pane,
	// so this overload is the only way the panel shows anything.
	htmlPane.setPage( msg);
}
public void fillWith( ParameterHashtable data)
{
}
public String[] getFillDataDescription()
{
    return new String[] { };
}
public ParameterHashtable getInput()
{
    return new ParameterHashtable( getStoreDataDescription());
}
public String[] getStoreDataDescription()
{
    return new String[] { };
}
public ParameterHashtable getTheDataFor( String keyFeld)
{
    return new ParameterHashtable( new String[] { });
}
public void initComponents()
{
	setLayout( null);
	newBorder( "");
	setColumnPixelWidth( new int[] { 10, 700, 100, 100, 100, 100 });
	htmlPane = newEditorPaneBasic(
		0,0, 1,18
	);
	fill();
}
public static
void main( String args[])
{
    MsFrame frame = new MsFrame();
    ShowHtmlPanel panel = new ShowHtmlPanel( frame);
    System.out.println( "Dummy: " + panel.toString());
    frame.addPanel( panel);
    frame.start();
}
public void storeTheDataFor( String keyFeld, ParameterHashtable data)
{
}
}
