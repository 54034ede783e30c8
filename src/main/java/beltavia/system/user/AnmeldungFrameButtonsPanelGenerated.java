package beltavia.system.user;

import beltavia.system.MsButton;
import beltavia.system.MsFrame;
import beltavia.system.MsFrameButtonPanel;
import beltavia.system.ParameterHashtable;

public class AnmeldungFrameButtonsPanelGenerated extends MsFrameButtonPanel {
	protected MsButton anmelden, abbrechen;
/**
 * AnmeldungFrameButtonsPanelGenerated constructor.
 */
public AnmeldungFrameButtonsPanelGenerated() {
	super();
}
/**
 * AnmeldungFrameButtonsPanelGenerated constructor.
 * @param theFrame beltavia.system.MsFrame
 */
public AnmeldungFrameButtonsPanelGenerated(MsFrame theFrame) {
	this();
	parent = theFrame;
	setInitialSize(240, 40);
	initComponents();
}
/**
 * <b> reply the ParameterHashtable for the message Method <b>
 * This simple Hashtable contains for every variable / property (attribute) one Object.
 * This method should return an ParameterHashtable with all sub-objects for messages.
 *
 */
public ParameterHashtable createUserDataFor(String messageName) {
	return new ParameterHashtable(new String[]{});
}
/**
 * <b> reply the ParameterHashtable for the message Method <b>
 * This simple Hashtable contains for every variable / property (attribute) one Object.
 * This method should return an ParameterHashtable with all sub-objects for messages.
 *
 */
public ParameterHashtable getTheDataFor( String messageName) {
	return new ParameterHashtable(new String[]{});
}
/**
 * Creates the buttons.
 */
public void initComponents() {
setLayout (null);
	setColumnPixelWidth(new int[] {120, 120, 120, 120, 120, 120});
	abbrechen = newButton("abbrechen","abbrechen", 0, 0);
	anmelden = newButton("anmelden","anmelden", 1, 0);
}
public static void main(String[] args) {
	MsFrame f = new MsFrame();
	AnmeldungFrameButtonsPanelGenerated p;
	
	p = new AnmeldungFrameButtonsPanelGenerated(f);
		
	System.out.println ("Dummy: "+p.toString());
	f.addPanel(p);
	f.start();
	
	
}
/**
 * Dieses Panel speichert keine Daten.
 *
 *@param storingData	Ergebnisse der Formularbearbeitung
 */
public void storeTheDataFor(String messageName, ParameterHashtable storingData) {
}
}
