/*
 * Generated header panel with an editable title and a character total. fillWith sets the title
 * from the key "Titel" and the total from "zeichenInsgesamt". getInput returns only the title,
 * under "titel", so the total is for display only. createUserDataFor and getTheDataFor return
 * tables that describe both keys without values. storeTheDataFor does nothing.
 */
package beltavia.system.schickimicki;

import beltavia.system.MsFrame;
import beltavia.system.MsInfoField;
import beltavia.system.MsPanel;
import beltavia.system.MsString;
import beltavia.system.MsTextField;
import beltavia.system.ParameterHashtable;

public class ListeBearbeitenHeaderPanelGenerated extends MsPanel {

	protected MsTextField titel;

	/**
	 * This field is filled in but never read back by getInput.
	 */
	protected MsInfoField zeichenInsgesamt;

	public ListeBearbeitenHeaderPanelGenerated() {
		super();
	}

	/**
	 * Konstruktor zur Übergabe des parent-Frames
	 */
	public ListeBearbeitenHeaderPanelGenerated(MsFrame parentFrame) {
		this();
		this.parent = parentFrame;
		setInitialSize(396,200);
		initComponents();
	}

	public ParameterHashtable createUserDataFor(String requestFor) {
		ParameterHashtable ph = new ParameterHashtable(new String[] { "String","titel","String","zeichenInsgesamt" });

		return ph;
	}

	public ParameterHashtable dummyDataInput() {
		ParameterHashtable ph = 
			new ParameterHashtable(this.getFillDataDescription());

		ph.putString("titel", new MsString("Titel"));
		ph.putString("zeichenInsgesamt", new MsString("Zeichen insgesamt"));

		return ph;
	}

	/**
	 * Fuellt die Komponentenfelder dieses Panels mit dem Inhalt des uebergebenen ParameterHashtables.
	 * @param ph
	 */
	public void fillWith(ParameterHashtable ph) {
		// This reads the capitalised key "Titel", while the fill description lists "titel".
		titel.setValue(ph.getString("Titel"));

		zeichenInsgesamt.setValue(ph.getString("zeichenInsgesamt"));
	}

	public String[] getFillDataDescription() {
		return new String[] {
			"String","titel",
			"String","zeichenInsgesamt"
		};
	}

	/**
	 * Liefert den Titel unter dem Schluessel "titel".
	 * @return ParameterHashtable
	 */
	public ParameterHashtable getInput() {
		// The store description names only the title, so the total is not returned.
		ParameterHashtable ph = new ParameterHashtable(this.getStoreDataDescription());

		ph.putString("titel",titel.getValue());

		return ph;
	}

	public String[] getStoreDataDescription() {
		return new String[] {
			"String","titel"
		};
	}

	public ParameterHashtable getTheDataFor(String requestFor) {
		// Describes both keys; no values are put.
		ParameterHashtable ph = new ParameterHashtable(new String[] { "String","titel","String","zeichenInsgesamt" });
		return ph;
	}

	public void initComponents() {
		setLayout(null);

		int[] zukünftigeSpaltenbreiten = {100, 150,100,100,100,100};
		setColumnPixelWidth( zukünftigeSpaltenbreiten );
		
		titel = newText("Titel");

		zeichenInsgesamt = newInfo("Zeichen insgesamt");

		// fill() runs after both fields exist.
		fill();
	}

	public static void main(String[] args) {
		MsFrame frame = new MsFrame();
		ListeBearbeitenHeaderPanelGenerated panel = new ListeBearbeitenHeaderPanelGenerated(frame);
		System.out.println("Dummy: " + panel.toString());
		frame.addPanel(panel);
		frame.start();
	}

	/**
	 * Nothing is stored for any request.
	 */
	public void storeTheDataFor(String requestFor, ParameterHashtable ph) {
	}
}
