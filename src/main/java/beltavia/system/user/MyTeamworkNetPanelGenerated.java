package beltavia.system.user;

import beltavia.system.MsFrame;
import beltavia.system.MsPanel;
import beltavia.system.ParameterHashtable;

/**
 * Empty base panel with no components and empty data descriptions; subclasses override what they
 * need.
 */
public class MyTeamworkNetPanelGenerated extends MsPanel {
	/**
	 * Required Konstruktor
	 */
	public MyTeamworkNetPanelGenerated() {
		super();
	}

	/**
	 * Konstruktor.
	 */
	public MyTeamworkNetPanelGenerated(MsFrame parent) {
		this();
		this.parent = parent;
		setInitialSize(396, 240);
		// On a subclass instance, this runs the subclass's initComponents before the subclass's
		// field initializers.
		initComponents();
	}

	public static void main(String[] a) {
		MsFrame testFrame = new MsFrame();
		MyTeamworkNetPanelGenerated panel = new MyTeamworkNetPanelGenerated(testFrame);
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

		fill();

	}

	/**
	 * Liefert die Beschreibung der fill Methode des Panels (fillWith). Notwendig deshalb, um bei dummyDataInputs schon einen Parameter zu bauen.
	 */
	public String[] getFillDataDescription() {
		return new String[] {};
	}

	/**
	 * Beschreibung der zu speichernden Daten.
	 */
	public String[] getStoreDataDescription() {
		return new String[] {};
	}

	/**
	 * Füllt das Panel mit den Daten.
	 */
	public void fillWith(ParameterHashtable data) {

	}

	/**
	 * Liefert die Eingaben des Panels.
	 */
	public ParameterHashtable getInput() {
		// Built from getStoreDataDescription, so a subclass that overrides only the description
		// still gets an empty table of its shape.
		ParameterHashtable result = new ParameterHashtable(getStoreDataDescription());

		return result;
	}

	/**
	 * Liefert einen leeren Parameter.
	 */
	public ParameterHashtable getTheDataFor(String a) {
		return new ParameterHashtable(new String[] {});
	}

	/**
	 * DummyMethode.
	 */
	public void storeTheDataFor(String a, ParameterHashtable b) {

		// Storing does nothing here.
		return;

	}

	/**
	 * Liefert einen leeren Parameter.
	 */
	public ParameterHashtable createUserDataFor(String a) {
		return new ParameterHashtable(new String[] {});
	}

	/**
	 * Simuliert die Inputparameter.
	 * 
	 * @see #getInput
	 * @return ParameterHashtable
	 */
	public ParameterHashtable dummyDataInput() {
		ParameterHashtable result = new ParameterHashtable(getFillDataDescription());

		return result;
	}
}
