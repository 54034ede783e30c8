/*
 * Shows import progress in an AWT window, with a one-line status field above a log area. Both are
 * disabled, so the user cannot edit them. A caller sets the total with setMaxObjects, calls
 * initOutput, then reports each object through outNewObject, while outArea appends log lines and
 * keeps the log under a size limit. The button handlers forward task keys to the
 * ImportedKomponente given to the constructor.
 */
package beltavia.system;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Panel;
import java.awt.TextArea;
import java.awt.TextField;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.WindowEvent;

public class ImportFrameAWT extends Frame {

	  protected Panel panel1;
	  protected Panel panel2;
	  protected ImportedKomponente client;
	  protected String typ;
	  protected TextField text;
	  protected TextArea textArea1;
	  protected BorderLayout borderLayout1;
	  /**
	   * maxObjects and nowObjects drive the "n. von max" counter, and textTail holds the suffix
	   * that initOutput builds from maxObjects.
	   */
	  protected int maxObjects;
	  protected int nowObjects;
	  protected int maxDateien;
	  protected int nowDatei;
	  protected String textTail;

public ImportFrameAWT() {

	super();

	panel1 = new Panel();
	panel2 = new Panel();
	text = new TextField();
	textArea1 = new TextArea();
	borderLayout1 = new BorderLayout();

	textTail = "";

	setSize(new Dimension(500, 300));
	initComponents();

	}

/**
 * Only this constructor sets client; a frame built without one, as main builds it, has no client
 * for press to forward to.
 */
public ImportFrameAWT( ImportedKomponente theClient ) {
	this();
	client = theClient;
	}

public void action() {
	// Each call overwrites the status field, so it ends at "I: 99999 von 100000".
	int count = 100000;
	for ( int i=0; i<count; i++ ) {
		out( "I: " + i + " von " + count );
		}
	}

public void button1_actionPerformed( ActionEvent e ) {
	press( "1" );
	}

public void button2_actionPerformed( ActionEvent e ) {
	press( "2" );
	}

public void button3_actionPerformed( ActionEvent e ) {
	press( "3" );
	}

public void button4_actionPerformed( ActionEvent e ) {
	textArea1.setText( "" );
	}

public void center() {
    Component a = this;
    Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
    Dimension dim = a.getSize();

    if (dim.height > screen.height)
      dim.height = screen.height;
    if (dim.width > screen.width)
      dim.width = screen.width;

    // Clamps the size to the screen and centres the frame; a 505x300 frame on a 1920x1080 screen
    // lands at (707, 390), since integer division drops the half pixel.
    a.setLocation( (screen.width - dim.width) / 2, (screen.height - dim.height) / 2);
  }

public void center( int displace ) {
    Component a = this;
    Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
    Dimension dim = a.getSize();

    if (dim.height > screen.height)
      dim.height = screen.height;
    if (dim.width > screen.width)
      dim.width = screen.width;

    // The same centring, shifted by displace pixels to the right and downward.
    a.setLocation( (screen.width - dim.width) / 2 + displace, (screen.height - dim.height) / 2 + displace);
  }

	public int getMaxDateien() {
		return maxDateien;
	}

	public int getMaxObjects() {
		return maxObjects;
	}

	public int getNowDatei() {
		return nowDatei;
	}

	 public void initComponents() {

	setBackground(Color.lightGray);
	setSize(new Dimension(505, 300));
	setTitle( "Import" );

	text.setSize(300, 25);
	text.setText( "Status.....................................................................................");
	panel1.add( text, null );

	text.setEnabled( false );

	textArea1.setFont(new Font("Courier", Font.BOLD, 14));
	textArea1.setEnabled( false );
	panel2.add( textArea1, "Center" );

		setLayout(new BorderLayout());
		panel1.setLayout(new FlowLayout(FlowLayout.CENTER));
		panel2.setLayout(new FlowLayout(FlowLayout.CENTER));
		Container panel0 = new Panel();
		panel0.setLayout(new BorderLayout());
		panel0.add(panel1, "North");
		panel0.add(panel2, "South");
		add(panel0, "North");
	 }

	public void initOutput( String aSourceFileName ) {
		outArea( aSourceFileName );
		out( "" );
		// Built from maxObjects at this point, so setMaxObjects must come first or the tail shows
		// an old total.
		textTail = ". von " + maxObjects + " Objekten";
	}

	 private void jbInit() throws Exception {
	 }

	public static void main( String[] args ) {

	ImportFrameAWT f = new ImportFrameAWT();

	f.validate();
	f.setVisible( true );

	f.start();

	}

	public void out( String x ) {
		setText( x );
	}

	public void outAlways( String x ) {
		int i = 28000;
		String inhalt = textArea1.getText() + x + "\n";
		if ( inhalt.length() > i ) {
			// Drops the first 23000 characters until at most 28000 remain, then replaces the whole
			// text; 30000 characters shrink to 7000.
			while (inhalt.length() > i) { inhalt = inhalt.substring( i-5000, inhalt.length() ); }
			textArea1.setText( inhalt );
			}
		else {
			textArea1.append( x + "\n" );
			}
		}

	public void outArea( String x ) {
		int i = 28000;
		String inhalt = textArea1.getText() + x + "\n";
		if ( inhalt.length() > i ) {
			while ( inhalt.length() > i ) { inhalt = inhalt.substring(  i-5000, inhalt.length() ); }
			textArea1.setText( inhalt );
			}
		else {
			textArea1.append( x + "\n" );
			}

		}

	public void outCommitting() {
		text.setText( "Objekte werden in die Datenbank geschrieben" );
		}

	public void outLine( String x ) {
		out( "\n\n\n " + x + "\n----------------------------------\n" );
	}

	public void outNewObject() {
		// Post-increment: the first call after setMaxObjects shows 0.
		out( nowObjects++ + ". von " + maxObjects );
	}

	public void outNewObject( String txt ) {
		out( txt + ": " + nowObjects++ + textTail );

	}

	public void outReading( String filename ) {
		setText( "XML-File wird eingelesen : " + filename );
		}

	public void press( String task ) {
		client.press( task );
	}

	 protected void processWindowEvent(WindowEvent e) {
	super.processWindowEvent(e);
	 }

	public void setMaxDateien( int maxDateien ) {
		this.maxDateien = maxDateien;
	}

	public void setMaxObjects( int maxObjects ) {
		this.maxObjects = maxObjects;
		// Restarts the running counter at 0 for each new total.
		nowObjects = 0;
	}

	public void setNowDatei( int nowDatei ) {
		this.nowDatei = nowDatei;
	}

	public void setText(String txt) {
		text.setText(txt);
	}

	public void setTitleDebug( String txt ) {
		super.setTitle( txt );
	}

	protected void start() {

	// Turns on window events for this frame even with no listener, so processWindowEvent receives
	// them.
	enableEvents(AWTEvent.WINDOW_EVENT_MASK);

	MsSystem.println( "ImportClientFrameAWT start" );

	}

public String trimString( String was ) {

	int position = was.indexOf( "[" );
	int endeZaehlung = was.indexOf( "]" );
	// Returns the text unchanged unless it holds both '[' and ']'. If ']' comes more than 8
	// characters after '[', the text up to and including ']' is cut: "[12345678901] abc" becomes "
	// abc", while "[123] abc" stays as it is.
	if ( (position < 0) | (endeZaehlung < 0) ) { return was; }
	else {
		if ( ( endeZaehlung - position ) > 8 ) {
			was = was.substring( endeZaehlung + 1, was.length() );
			}
		return was;
		}
	}

	public void outStatus(String txt) {
		setText(txt);
	}
}
