/*
 * Builds a fixed-size form with one text field for a host name or IP address plus three example
 * hints, and returns the entered value in a parameter table. Only the constructor taking a frame
 * calls initComponents, which creates the field that getInput reads.
 */
package beltavia.system;

public class HostnamePanel extends MsPanel {

	protected MsTextField name;

public HostnamePanel() {
}

public HostnamePanel(MsFrame theParent) {
	this();
	parent = theParent;
	setInitialSize( 390, 140 );
	initComponents();
}

public ParameterHashtable getInput() {
	// The description pairs a type with a key, so the table expects a single String under
	// hostname.
	ParameterHashtable param = new ParameterHashtable( getStoreDataDescription() );
	param.putString( "hostname", name.getValue() );
	return param;
}

public String[] getStoreDataDescription() {
	return new String[] { "String", "hostname" };
}

public void initComponents() {

	setLayout( null );
	newBorder("");

	setColumnPixelWidth( new int[] {  160, 200, 100, 100, 100, 100  } );

	newInfo("z.B. teamserver",1,0);
	newInfo(" oder 192.168.0.1",1,1);
	newInfo(" oder firmenname.dyndns.org",1,2);

	name = newText("Name oder IP-Adresse",0,4);

	fill();

	}

public static void main(String[] args) {

	MsFrame frame = new MsFrame();
	HostnamePanel app = new HostnamePanel( frame );
	System.out.println( "Dummy: "+app.toString() );
	frame.addPanel( app );

	frame.start();
	}

}
