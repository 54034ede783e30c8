/*
 * Lays out the button row for the notes-editing frame: bearbeiten, loeschen, neu and beenden go
 * into columns 0 to 3 of row 0, with each column 120 pixels wide. The panel holds no dialog data,
 * so both data methods hand back empty tables. Creating it with a parent frame sets its size and
 * builds the buttons in one step.
 */
package beltavia.system.schickimicki;

import beltavia.system.MsButton;
import beltavia.system.MsFrame;
import beltavia.system.MsFrameButtonPanel;
import beltavia.system.ParameterHashtable;

public class NotizenBearbeitenFrameButtonsPanelGenerated extends MsFrameButtonPanel {
	
	
	protected MsButton bearbeiten;
	protected MsButton loeschen;
	protected MsButton neu;
	protected MsButton beenden;



	

	
public NotizenBearbeitenFrameButtonsPanelGenerated() {
	super();
}

/**
 * The initial width of 480 is four columns of 120 pixels, one for each button.
 */
public NotizenBearbeitenFrameButtonsPanelGenerated(MsFrame parent) {
	this();
	this.parent = parent;
	setInitialSize(480, 40);
	initComponents();
}


/**
 * Built from an empty key list, so the panel adds no keys to the dialog's data; getTheDataFor does
 * the same.
 */
public ParameterHashtable createUserDataFor(String dialogname) {
	ParameterHashtable ht=new ParameterHashtable(new String[0]);
	return ht;
}

public ParameterHashtable getTheDataFor(String dialogname) {
	ParameterHashtable ht=new ParameterHashtable(new String[0]);
	return ht;
}
public void initComponents() {
	this.setLayout(null);
	this.setColumnPixelWidth(new int[]{120, 120, 120, 120, 120, 120} );
	bearbeiten = newButton ("bearbeiten", "bearbeiten",0,0);
	loeschen = newButton ("loeschen", "loeschen",1,0);
	neu = newButton ("neu", "neu",2,0);
	beenden = newButton ("beenden", "cancel",3,0);
}

public static void main (String[] args) {
	MsFrame frame = new MsFrame();
	NotizenBearbeitenFrameButtonsPanelGenerated panel = new NotizenBearbeitenFrameButtonsPanelGenerated(frame);
	System.out.println("Dummy: " + panel.toString());
	frame.addPanel(panel);
	frame.start();
}

}
