/*
 * A panel with one info area labelled "Netzplan". It exchanges a single String field called
 * "netzplan" through ParameterHashtable. TwnNetzplanPanel extends this class and overrides most of
 * these methods, including initComponents.
 */
package beltavia.system;

public class TwnNetzplanPanelGenerated extends beltavia.system.MsPanel {
	protected beltavia.system.MsInfoArea netzplan;

	public TwnNetzplanPanelGenerated() {
		super();
	}
	/**
	 * Calls initComponents itself. The no-argument constructor does not, so subclasses choose when
	 * to call it.
	 */
	public TwnNetzplanPanelGenerated(beltavia.system.MsFrame aParent) {
		this();
		parent = aParent;
		setInitialSize(396, 240);
		initComponents();
	}
	/**
	 * Returns a table that holds the descriptor only, with no values.
	 */
	public beltavia.system.ParameterHashtable createUserDataFor(String anActionName) {
		return new ParameterHashtable(new String[] {"String", "netzplan"});
	}
	public ParameterHashtable dummyDataInput() {
		ParameterHashtable x;
		x = new ParameterHashtable(getFillDataDescription());

		x.putString("netzplan", new MsString("Netzplan"));
		return(x);
	}
	/**
	 * Reads the key "Netzplan", while getInput writes the key "netzplan".
	 */
	public void fillWith(beltavia.system.ParameterHashtable aParameterHashtable) {
		netzplan.setValue(aParameterHashtable.getString("Netzplan"));
	}

	public String[] getFillDataDescription() {
		return new String[] {"String", "netzplan"};
	}

	/**
	 * Copies the info area's current text into the key "netzplan".
	 */
	public ParameterHashtable getInput() {
		ParameterHashtable result = new ParameterHashtable(getStoreDataDescription());

		result.putString("netzplan", netzplan.getValue());
		return result;
	}

	public String[] getStoreDataDescription() {
		return new String[] {"String", "netzplan"};
	}
	/**
	 * Returns the descriptor without putting any value in.
	 */
	public beltavia.system.ParameterHashtable getTheDataFor(String anActionName) {
		ParameterHashtable dataToStore;
		dataToStore =
			new ParameterHashtable(new String[] { "String", "netzplan" });

		return dataToStore;
	}

	/**
	 * A null layout means components sit at absolute positions, spaced by the six column widths.
	 * netzplan is created before fill(), because fillWith uses it.
	 */
	public void initComponents() {
		this.setLayout(null);
		newBorder("");
		setColumnPixelWidth(new int[] { 100, 150, 100, 100, 100, 100 });
		netzplan = newInfoArea("Netzplan", 25);
		fill();
	}
	public static void main(String[] args) {
		MsFrame aFrame = new MsFrame();
		TwnNetzplanPanelGenerated aPanel = new TwnNetzplanPanelGenerated(aFrame);

		System.out.println("Dummy: " + aPanel.toString());
		aFrame.addPanel(aPanel);
		aFrame.start();
	}
	/**
	 * Does nothing. Stored data is not written back into the info area.
	 */
	public void storeTheDataFor(String anActionName, beltavia.system.ParameterHashtable anParameterHashtable) {
	}
}
