/*
 * Progress display made of an info text field and a JProgressBar, with step holding the bar's
 * current value. initProgressBar and importStart clear the info text, reset the range to 0..steps
 * and zero both the bar and step. moveProgressBar and importProgress then advance step and copy it
 * into the bar. The type/name descriptor arrays and dummyDataInput describe print and e-mail
 * output fields that the panel's own components do not show.
 */
package beltavia.system;

import javax.swing.JProgressBar;

/**
 * A panel with an info field and a progress bar.
 */

public
class ShowProgressPanel
extends MsPanel
{
protected MsInfoField info;
protected JProgressBar pb = null;
/**
 * Running count mirrored into the bar; because moveProgressBar adds deltas to it, it has to be
 * reset together with the bar.
 */
protected int step;
public ShowProgressPanel()
{
}
public ShowProgressPanel( MsFrame frame)
{
	this();
	parent = frame;
	setInitialSize( 396, 80);
	initComponents();
}
public ParameterHashtable createUserDataFor( String keyFeld)
{
    // Descriptor arrays alternate type and field name.
    return new ParameterHashtable( new String[] {
        "Boolean", "druckAusgabe",
        "Boolean", "eMailAusgabe",
        "NamedObjectId", "drucker",
        "String", "eMailAdresse",
        "NamedObjectId", "ausgabeformat",
        "NamedObjectId", "textbausteine"
        }
    );
}
public ParameterHashtable dummyDataInput()
{
	ParameterHashtable data = new ParameterHashtable( getFillDataDescription());
    data.putBoolean( "druckAusgabe", new MsBoolean( "Druckausgabe"));
    data.putBoolean( "eMailAusgabe", new MsBoolean( "eMail Ausgabe"));
	data.putNamedObjectIds( "alleDrucker", MsPanel.dummyIds( "Drucker", 10, "String"));
    data.putNamedObjectId( "drucker", new NamedObjectId( "Drucker1", 1, "String"));
    data.putString( "eMailAdresse", new MsString( "eMail Adresse"));
	data.putNamedObjectIds( "alleAusgabeFormate", MsPanel.dummyIds( "Ausgabeformat", 10, "String"));
    data.putNamedObjectId( "ausgabeformat", new NamedObjectId( "Ausgabeformat1", 1, "String"));
	data.putNamedObjectIds( "alleTextbausteine", MsPanel.dummyIds( "Textbausteine", 10, "String"));
    data.putNamedObjectId( "textbausteine", new NamedObjectId( "Textbausteine1", 1, "String"));
    return data;
}
public void fillWith( ParameterHashtable data)
{
}
public String[] getFillDataDescription()
{
    return new String[] {
        "String", "info",
    };
}
public ParameterHashtable getInput()
{
    return new ParameterHashtable( getStoreDataDescription());
}
public String[] getStoreDataDescription()
{
    return new String[] {
    };
}
public ParameterHashtable getTheDataFor( String keyFeld)
{
    return new ParameterHashtable( new String[] {
        "Boolean", "druckAusgabe",
        "Boolean", "eMailAusgabe",
        "NamedObjectId", "drucker",
        "NamedObjectIds", "alleDrucker",
        "String", "eMailAdresse",
        "NamedObjectId", "ausgabeformat",
        "NamedObjectIds", "alleAusgabeFormate",
        "NamedObjectId", "textbausteine",
        "NamedObjectIds", "alleTextbausteine",
        }
    );
}
public
void importProgress( ParameterHashtable data)
{
	// Advances by exactly one per call, so after importStart with steps 5, five calls fill the
	// bar.
	pb.setValue( ++step);
}
public
void importStart( ParameterHashtable data)
{
	info.setText( "");
	pb.setMinimum( 0);
	pb.setValue( 0);
	pb.setMaximum( data.getInteger( "steps").get());
	step = 0;
}
public void initComponents()
{
	setLayout( null);
	newBorder( "");
	setColumnPixelWidth( new int[] { 10, 0, 300, 100, 100, 100 });
	info = newInfo( "", 1,0);
	// The 0..19 range holds only until initProgressBar or importStart replaces the maximum; string
	// painting shows the bar's percentage.
	pb = new JProgressBar( 0, 19);
	pb.setValue( 0);
	pb.setStringPainted( true);
	// With the null layout these fixed bounds decide placement, and calcPixel converts them like
	// the rest of the panel's geometry.
	pb.setBounds( MsComponent.calcPixel( 15), MsComponent.calcPixel( 30), MsComponent.calcPixel( 360), MsComponent.calcPixel( 20)); 
	add( pb);
}
public static
void main( String args[])
{
	MsFrame frame = new MsFrame();
	ShowProgressPanel panel = new ShowProgressPanel( frame);
	System.out.println( "Dummy: " + panel.toString());
	frame.addPanel( panel);
	frame.start();
}
public void storeTheDataFor( String keyFeld, ParameterHashtable data)
{
}
public void importStartDatei( ParameterHashtable data2)
{
	info.setText( data2.getString( "info").get());
}
/**
 * InitProgressBar.
 */
public
void initProgressBar( int steps)
{
	info.setText( "");
	pb.setMinimum( 0);
	pb.setValue( 0);
	pb.setMaximum( steps);
	step = 0;
}
/**
 * moveProgressBar.
 */
public
void moveProgressBar( int delta)
{
	// Delta may be negative. After initProgressBar(100), moveProgressBar(30) and
	// moveProgressBar(20) give the value 50, shown as 50%. The bar's model clamps values outside
	// its range, but step keeps the unclamped sum.
	step = step + delta;   
	pb.setValue( step);
}
/**
 * @param string
 */
public
void setInfo( String string)
{
	info.setText( string);
}
}
