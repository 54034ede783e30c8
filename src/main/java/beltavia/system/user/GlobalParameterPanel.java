/*
 * Builds the settings panel for the global parameters: two drop-down lists choose the keys that
 * move forward and back in the calculation bar, and a third chooses comma or no-comma number
 * input. It reuses the generated parent's data descriptions, fill and store logic, but lays out
 * its own labels and widths. When input is read, it pushes the comma choice to the format fields
 * straight away.
 */
package beltavia.system.user;

import beltavia.system.MsFormatField;
import beltavia.system.MsFormatFieldComboBox;
import beltavia.system.MsFrame;
import beltavia.system.NamedObjectId;
import beltavia.system.ParameterHashtable;

public class GlobalParameterPanel extends GlobalParameterPanelGenerated {
	/**
	 * Konstruktor.
	 * 
	 */
	public GlobalParameterPanel() {
		super();
	}

	/**
	 * Konstruktor.
	 * 
	 */
	public GlobalParameterPanel(MsFrame frame) {
		this();
		this.parent = frame;
		// The size must be set before initComponents, which builds the lists and ends with fill().
		setInitialSize(412, 190);
		initComponents();
	}

	/**
	 * Simuliert die Inputparameter.
	 * 
	 * @see #getInput
	 * @return ParameterHashtable
	 */
	public ParameterHashtable dummyDataInput() {
		ParameterHashtable result = new ParameterHashtable(getFillDataDescription());

		result.putNamedObjectIds("keys", dummyIds("nextItem", 10, "String"));
		result.putNamedObjectId("nextItem", new NamedObjectId("nextItem1", 1, "String"));
		result.putNamedObjectIds("keys", dummyIds("latestItem", 10, "String"));
		result.putNamedObjectId("latestItem", new NamedObjectId("latestItem1", 1, "String"));
		result.putNamedObjectIds("optionen", dummyIds("formatMit", 10, "String"));
		result.putNamedObjectId("formatMit", new NamedObjectId("formatMit1", 1, "String"));

		return result;
	}

	/**
	 * Beschreibung des Panel.
	 */
	public void initComponents() {
		setLayout(null);

		newBorder("");
		// The first column is 260 pixels wide here, against 100 in the generated layout.
		setColumnPixelWidth(new int[] { 260, 120, 100, 100, 100, 100 });

		nextItem = newDropDownList("Nächtes Element der Kalkulationsleiste mit");
		latestItem = newDropDownList("Vorheriges Element der Kalkulationsleiste mit ");
		formatMit = newDropDownList("Formateingabe");

		fill();
	}

	/**
	 * main
	 */
	public static void main(String[] a) {
		MsFrame testFrame = new MsFrame();
		GlobalParameterPanel panel = new GlobalParameterPanel(testFrame);
		System.out.println("Dummy: " + panel.toString());
		testFrame.addPanel(panel);
		testFrame.start();
		return;
	}

	/**
	 * <p>
	 * Übernimmt die gewählte Formateingabe (erste Option = mit Komma) sofort und liefert die Eingaben.
	 * </p>
	 */
	public ParameterHashtable getInput() {
		// Index 0 is the first option, which GlobalParameterClient lists as "mit Komma" (id 1), so
		// any other index switches both field types to no comma.
		MsFormatField.setQueryKomma(formatMit.getSelectedIndex() == 0);
		MsFormatFieldComboBox.setQueryKomma(formatMit.getSelectedIndex() == 0);

		return super.getInput();
	}
}
