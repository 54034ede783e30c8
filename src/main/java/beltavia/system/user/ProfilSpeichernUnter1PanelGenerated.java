/*
 * Holds the single text field "profilbezeichnung", the name under which a profile is saved. The
 * frame-taking constructor stores the frame as parent, sets the panel size and then builds the
 * field. The data-description methods all declare the same single String entry, so getInput,
 * dummyDataInput and the two area lookups produce hashtables with one matching key. main shows the
 * panel alone in a fresh MsFrame.
 */
package beltavia.system.user;

import beltavia.system.MsFrame;
import beltavia.system.ParameterHashtable;

public class ProfilSpeichernUnter1PanelGenerated extends beltavia.system.MsPanel {

protected beltavia.system.MsTextField	profilbezeichnung;

public ProfilSpeichernUnter1PanelGenerated() {}
public ProfilSpeichernUnter1PanelGenerated(MsFrame frame) {
	this();
	parent = frame;
	setInitialSize(396,240);
	// parent is assigned before initComponents, so the field is built with the frame already
	// attached.
	initComponents();
	}
public beltavia.system.ParameterHashtable createUserDataFor(String panelDatenBereich) {
	return new ParameterHashtable(new String [] { 
	"String" , "profilbezeichnung"
	}
	);
	}
public beltavia.system.ParameterHashtable dummyDataInput() {
	ParameterHashtable dh = new ParameterHashtable(getFillDataDescription());
	// Placeholder value for trying the panel without a server; the key matches the one declared in
	// getFillDataDescription.
	dh.putString("profilbezeichnung", new beltavia.system.MsString("Bezeichnung"));
	return dh;
	}
public void fillWith(beltavia.system.ParameterHashtable daten) {
	profilbezeichnung.setValue(daten.getString("Profilbezeichnung"));
	}
public String[] getFillDataDescription() {
	return new String[] { 
	"String" , "profilbezeichnung"
	}
	;
	}
public beltavia.system.ParameterHashtable getInput() {
	ParameterHashtable dh = new ParameterHashtable(getStoreDataDescription());
	// The hashtable is shaped by getStoreDataDescription, so the key written here must stay
	// identical to the name listed there.
	dh.putString("profilbezeichnung", profilbezeichnung.getValue());
	return dh;
	}
public String[] getStoreDataDescription() {
	return new String[] { 
	"String" , "profilbezeichnung"
	}
	;
	}
public beltavia.system.ParameterHashtable getTheDataFor(String panelDatenBereich) {
	return new ParameterHashtable(new String [] { 
	"String" , "profilbezeichnung"
	}
	);
	}
public void initComponents() {
	setLayout(null);
	newBorder("");
	setColumnPixelWidth(new int[] {100,150,100,100,100,100});
	profilbezeichnung = newText("Bezeichnung");
	fill();
	}
public static void main(String[] args) {
	MsFrame frame = new MsFrame();
	ProfilSpeichernUnter1PanelGenerated panel = new ProfilSpeichernUnter1PanelGenerated(frame);
	System.out.println("Dummy: " + panel.toString());
	frame.addPanel(panel);
	frame.start();
	}
public void storeTheDataFor(String panelDatenBereich, beltavia.system.ParameterHashtable daten) {
	}
}
