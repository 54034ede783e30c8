/*
 * Binds one text field, titel, to a ParameterHashtable entry of the same key typed "String".
 * fillWith copies the table's value into the field, and getInput reads it back into a new table
 * shaped by getStoreDataDescription. The fill and store descriptions both name only that one pair.
 * createUserDataFor and getTheDataFor return empty tables of that shape, and storeTheDataFor does
 * nothing.
 */
package beltavia.system.schickimicki;

import beltavia.system.MsFrame;
import beltavia.system.MsPanel;
import beltavia.system.MsString;
import beltavia.system.MsTextField;
import beltavia.system.ParameterHashtable;

/**
* Generierte Panelklasse für Strukturtyp ListeNeue.
*/
public class ListeNeuePanelGenerated extends MsPanel {
// =======================================================

/**Komponente MsTextField: titel*/
protected MsTextField titel;
// =======================================================

// =======================================================
	public ListeNeuePanelGenerated() {
		super();
	}
	public ListeNeuePanelGenerated(MsFrame pframe) {
		// The no-argument constructor runs first, then parent is set before initComponents, so the
		// components are created with the frame already attached.
		this();
		parent=pframe;
		setInitialSize(396,240);
		initComponents();
	}
// =======================================================
	public ParameterHashtable createUserDataFor(String nameObject) {
		// nameObject is not read; the table only carries the one-key shape.
		ParameterHashtable data=new ParameterHashtable(new String[] {"String","titel"});
		return data;
	}
// =======================================================
	public ParameterHashtable dummyDataInput() {
		ParameterHashtable data=new ParameterHashtable(getFillDataDescription());
		data.putString("titel",new MsString("Titel"));
		return data;
	}
// =======================================================
	/** Füllt die Komponenten mit den übergebenen Daten */
	public void fillWith(ParameterHashtable data)	{
		titel.setValue( data.getString("titel"));
	}
// =======================================================
	/** Information über den zu füllenden Bereich der Eingabereferenz */
	public String[] getFillDataDescription() {
		// Entries alternate type name and key, so this two-element array describes a single field.
		return new String[] {"String","titel"};}
// =======================================================
	/** Daten abfragen von der Komponente und zurückgeben */
	public ParameterHashtable getInput()	{
		ParameterHashtable data=new ParameterHashtable(getStoreDataDescription());
		data.putString("titel", titel.getValue());
		return data;
	}
// =======================================================
	/** Direktzugriff, Information über den zu speichernden Bereich der Ausgabereferenz */
	public String[] getStoreDataDescription() {
		return new String[] {"String","titel"};}
// =======================================================
	public ParameterHashtable getTheDataFor(String nameObject) {
		ParameterHashtable data=new ParameterHashtable(new String[] {"String","titel"});
		return data;
	}
// =======================================================
	public void initComponents() {
		setLayout(null);
		newBorder("");
		setColumnPixelWidth(new int[]{100,150,100,100,100,100});
		titel=newText("Titel");
		// fill() runs only after titel is assigned, the one component fillWith writes to.
		fill();
	}
// =======================================================
	public static void main(String[] args) {
		MsFrame pframe= new MsFrame();
		ListeNeuePanelGenerated p=new ListeNeuePanelGenerated(pframe);
		System.out.println ("Dummy: "+p.toString());

		pframe.addPanel(p);
		pframe.start();
	}
// =======================================================
	/** Der Parameter data wird hier nicht ben&ouml;tigt */
	public void storeTheDataFor(String nameObject, ParameterHashtable data)
	{
	}
}
