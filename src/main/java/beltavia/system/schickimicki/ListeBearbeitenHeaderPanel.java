/*
 * Header for the list editing frame, with an editable title field and an info field for the total
 * character count. It re-lays out the generated fields. updateAnzahlZeichen lets the frame refresh
 * the count after page data is stored.
 */
package beltavia.system.schickimicki;

import beltavia.system.MsFrame;
import beltavia.system.MsString;
import beltavia.system.ParameterHashtable;

public class ListeBearbeitenHeaderPanel extends ListeBearbeitenHeaderPanelGenerated {

	public ListeBearbeitenHeaderPanel() {
		super();
	}

	/**
	 * Konstruktor zur Übergabe des parent-Frames
	 */
	public ListeBearbeitenHeaderPanel(MsFrame parentFrame) {
		this();
		this.parent = parentFrame;
		setInitialSize(310,140);
		initComponents();
	}

	public ParameterHashtable dummyDataInput() {
		ParameterHashtable ph = 
			new ParameterHashtable(this.getFillDataDescription());

		// These sample values use the lower-case "titel" key.
		ph.putString("titel", new MsString("Titel"));
		ph.putString("zeichenInsgesamt", new MsString("Zeichen insgesamt"));

		return ph;
	}

	public void initComponents() {
		setLayout(null);

		int[] zukünftigeSpaltenbreiten = {120,150,100,100,100,100};
		setColumnPixelWidth( zukünftigeSpaltenbreiten );

		int oben = 0;
		int unten = 3;

		titel = newText("Titel",oben,unten);

		// The label here ends with a colon, unlike the generated version.
		zeichenInsgesamt = newInfo("Zeichen insgesamt:");

		fill();
	}

	public static void main(String[] args) {
		MsFrame frame = new MsFrame();
		ListeBearbeitenHeaderPanelGenerated panel = new ListeBearbeitenHeaderPanelGenerated(frame);
		System.out.println("Dummy: " + panel.toString());
		frame.addPanel(panel);
		frame.start();
	}

	public void updateAnzahlZeichen(MsString anzahl) {
		// The count is shown exactly as the frame passes it in.
		zeichenInsgesamt.setValue(anzahl);

	}
}
