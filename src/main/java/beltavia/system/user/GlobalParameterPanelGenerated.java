package beltavia.system.user;

import beltavia.system.MsDropDownList;
import beltavia.system.MsFrame;
import beltavia.system.MsPanel;
import beltavia.system.NamedObjectId;
import beltavia.system.ParameterHashtable;

/**
 * Base panel with three drop-downs filled from a ParameterHashtable. The keys nextItem, latestItem
 * and formatMit must match the ones GlobalParameterClient uses.
 */
public class GlobalParameterPanelGenerated extends MsPanel {
	protected MsDropDownList nextItem;
	protected MsDropDownList latestItem;
	protected MsDropDownList formatMit;

	/**
	 * Required Konstruktor
	 */
	public GlobalParameterPanelGenerated() {
		super();
	}

	/**
	 * Konstruktor.
	 */
	public GlobalParameterPanelGenerated(MsFrame parent) {
		this();
		this.parent = parent;
		setInitialSize(396, 240);
		initComponents();
	}

	public static void main(String[] a) {
		MsFrame testFrame = new MsFrame();
		GlobalParameterPanelGenerated panel = new GlobalParameterPanelGenerated(testFrame);
		System.out.println("Dummy: " + panel.toString());
		testFrame.addPanel(panel);
		testFrame.start();
		return;
	}

	/**
	 * Beschreibung des Panel.
	 * 
	 * @see #newBorder
	 * @see #setColumnPixelWidth
	 * @see #fill
	 */
	public void initComponents() {
		setLayout(null);

		newBorder("");
		setColumnPixelWidth(new int[] { 100, 150, 100, 100, 100, 100 });

		nextItem = newDropDownList("nextItem");
		latestItem = newDropDownList("latestItem");
		formatMit = newDropDownList("formatMit");
		fill();

	}

	/**
	 * Liefert die Beschreibung der fill Methode des Panels (fillWith). Notwendig deshalb, um bei dummyDataInputs schon einen Parameter zu bauen.
	 */
	public String[] getFillDataDescription() {
		// Type and key pairs; these must list the same entries as getTheDataFor and
		// GlobalParameterClient.getTheDataForGlobalParameter.
		return new String[] { "NamedObjectId", "nextItem", "NamedObjectIds", "keys", "NamedObjectId", "latestItem", "NamedObjectIds", "keys",
				"NamedObjectId", "formatMit", "NamedObjectIds", "optionen" };
	}

	/**
	 * Beschreibung der zu speichernden Daten.
	 */
	public String[] getStoreDataDescription() {
		// The keys that storeTheDataForGlobalParameter reads; getInput fills exactly these three.
		return new String[] { "NamedObjectId", "nextItem", "NamedObjectId", "latestItem", "NamedObjectId", "formatMit" };
	}

	/**
	 * Füllt das Panel mit den Daten.
	 */
	public void fillWith(ParameterHashtable data) {
		// Both key drop-downs take their choices from the one "keys" list.
		nextItem.contents(data.getNamedObjectIds("keys"));
		nextItem.setValue(data.getNamedObjectId("NextItem"));

		latestItem.contents(data.getNamedObjectIds("keys"));
		latestItem.setValue(data.getNamedObjectId("LatestItem"));

		formatMit.contents(data.getNamedObjectIds("optionen"));
		formatMit.setValue(data.getNamedObjectId("FormatMit"));
	}

	/**
	 * Liefert die Eingaben des Panels.
	 */
	public ParameterHashtable getInput() {
		ParameterHashtable result = new ParameterHashtable(getStoreDataDescription());

		result.putNamedObjectId("nextItem", nextItem.getValue());
		result.putNamedObjectId("latestItem", latestItem.getValue());
		result.putNamedObjectId("formatMit", formatMit.getValue());

		return result;
	}

	/**
	 * Liefert einen leeren Parameter nach der Beschreibung der fill Methode des Panels (fillWith).
	 */
	public ParameterHashtable getTheDataFor(String a) {
		// Same description as getFillDataDescription, written out again; change both together.
		return new ParameterHashtable(new String[] { "NamedObjectId", "nextItem", "NamedObjectIds", "keys", "NamedObjectId", "latestItem",
				"NamedObjectIds", "keys", "NamedObjectId", "formatMit", "NamedObjectIds", "optionen" });
	}

	/**
	 * DummyMethode.
	 */
	public void storeTheDataFor(String a, ParameterHashtable b) {

		// Storing does nothing in this class.
		return;

	}

	/**
	 * Liefert einen leeren Parameter nach der Beschreibung der zu speichernden Daten.
	 */
	public ParameterHashtable createUserDataFor(String a) {
		// Same description as getStoreDataDescription.
		return new ParameterHashtable(new String[] { "NamedObjectId", "nextItem", "NamedObjectId", "latestItem", "NamedObjectId", "formatMit" });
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
}
