/*
 * Extends the generated status panel with its own layout and with handling for the "Stati
 * anzeigen" button. The first row holds two buttons. Below them sits a single-selection user table
 * ten rows tall, with a first column wide enough to span the panel. A click on that button makes
 * the owning AppserverStatiFrame reload its data, and every other event goes to the superclass
 * handler.
 */
package beltavia.system;

public class AppserverStatiPanel extends AppserverStatiPanelGenerated 
                                	{
public AppserverStatiPanel() {
	super();
}
/**
 * @param parent beltavia.system.MsFrame
 */
public AppserverStatiPanel(MsFrame parent) {
	this();
	this.parent = parent;
	// The no-arg chain reaches the generated superclass's no-arg constructor only, so its 396 x
	// 240 size never applies; 773 x 440 is the size used here.
	setInitialSize(773, 440);
	initComponents();
}
/**
 * "Stati anzeigen" laedt die Daten des Frames neu, alles andere geht an die Oberklasse.
 */
public void actionPerformed(Object whichObject) {
	// The event source is compared with the wrapped Swing component rather than the MsButton
	// itself.
	if (whichObject == stati_anzeigen.getJComponent()) {
		getTheFrame().getTheData();
	} else {
		super.actionPerformed(whichObject);
	}
}
public void comment() {
 }
/**
 * @return beltavia.system.ParameterHashtable
 */
public ParameterHashtable dummyDataInput() {
	ParameterHashtable data = new ParameterHashtable(getFillDataDescription());
	data.putString("stati", new MsString("name: not found"));
	return data;
}
public void fillWith(ParameterHashtable data) {
	super.fillWith(data);
}
/**
 * The cast throws ClassCastException if this panel is placed in a frame of any other type.
 */
public AppserverStatiFrame getTheFrame() {
	return (AppserverStatiFrame) getFrame();
}
public void initComponents() {
	setLayout(null);
	newBorder("");
	setColumnPixelWidth(new int[]{130,150,100,100,100,100});
	stati_anzeigen= newButton("Stati anzeigen","statiAnzeigen",0,0);
	// The trailing numbers put this button in grid column 1 of row 0, next to "Stati anzeigen" in
	// column 0.
	nachricht = newButton("Nachricht","AppServerNachrichtSendenAuswahl",1,0);
	
	setColumn(0);
	skipLine();
	
	// Widening column 0 to 730 pixels lets the table, placed after skipLine, fill almost all of
	// the 773-pixel panel width.
	setColumnPixelWidth(new int[]{730,150,100,100,100,100});
	user = newTable(1,10,initColumns());
	user.singleSelection();
	fill();
}
public static void main(String [] args)  { 
 	MsFrame frame = new MsFrame();
	
	MsPanel panel = new AppserverStatiPanel(frame);
	System.out.println("Dummy: " + panel.toString());
	
	frame.addPanel(panel);
	frame.start();
 }
}
