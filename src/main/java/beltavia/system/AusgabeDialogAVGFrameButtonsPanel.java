/*
 * Button bar for a frame, with OK and Abbrechen in the first two 120-pixel grid columns of row 0.
 * It carries no data, so both data methods return ParameterHashtables with no declared keys. main
 * shows the bar alone inside a plain MsFrame.
 */
package beltavia.system;

public class AusgabeDialogAVGFrameButtonsPanel extends MsFrameButtonPanel 
                                	{
protected MsButton oK;
protected MsButton abbrechen;
public AusgabeDialogAVGFrameButtonsPanel() {
	super();
}
/**
 * @param parent beltavia.system.MsFrame
 */
public AusgabeDialogAVGFrameButtonsPanel(MsFrame parent) {
	this();
	this.parent = parent;
	// 240 x 40 fits exactly two 120-pixel buttons side by side in one row.
	setInitialSize(240, 40);
	initComponents();
}
public static void main(String [] args)  {
	MsFrame frame = new MsFrame();
	
	MsPanel panel = new AusgabeDialogAVGFrameButtonsPanel(frame);
	System.out.println("Dummy: " + panel.toString());
	
	frame.addPanel(panel);
	frame.start();
 }
public void initComponents() {
	setLayout(null);
	setColumnPixelWidth(new int[]{120,120,120,120,120,120});
	oK = newButton("OK","ok",0,0);
	abbrechen = newButton("Abbrechen","abbrechen",1,0);
}
public ParameterHashtable getTheDataFor(String method)  {
	return new ParameterHashtable(new String[]{});
}

/**
 * @return beltavia.system.ParameterHashtable
 * @param referenzName String
 */
public ParameterHashtable createUserDataFor(String referenzName) {
	return new ParameterHashtable(new String[]{});
}
}
