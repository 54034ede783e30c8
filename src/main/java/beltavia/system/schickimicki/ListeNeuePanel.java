/*
 * Customizes the generated one-field title panel. It widens the second layout column to 250
 * pixels, uses its own 390 by 100 initial size and supplies "Titel" as test data. main shows the
 * panel inside a bare MsFrame.
 */
package beltavia.system.schickimicki;

import beltavia.system.MsFrame;
import beltavia.system.MsString;
import beltavia.system.ParameterHashtable;

public class ListeNeuePanel extends ListeNeuePanelGenerated {
	public ListeNeuePanel() {
		super();
	}
	public ListeNeuePanel(MsFrame pframe) {
		// this() reaches the generated no-argument constructor, so the generated 396 by 240 size
		// is never applied.
		this();
		parent=pframe;
		setInitialSize(390,100);
		initComponents();
	}
// =======================================================
	public ParameterHashtable dummyDataInput() {
		ParameterHashtable data=new ParameterHashtable(getFillDataDescription());
		data.putString("titel",new MsString("Titel"));
		return data;
	}
// =======================================================
	public void initComponents() {
		setLayout(null);
		newBorder("");
		setColumnPixelWidth(new int[]{100,250,100,100,100,100});
		titel=newText("Titel");
		fill();
	}
// =======================================================
	public static void main(String[] args) {
		MsFrame pframe= new MsFrame();
		ListeNeuePanel p=new ListeNeuePanel(pframe);
		System.out.println ("Dummy: "+p.toString());

		pframe.addPanel(p);
		pframe.start();
	}
}
