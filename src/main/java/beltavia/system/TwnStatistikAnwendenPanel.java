/*
 * Shows a single 30-pixel-high row for picking a month (or another first criterion whose label is
 * passed in), a year, a comparison and a legend, plus an "anwenden" button. fillWith loads each
 * drop-down from a ParameterHashtable that holds the choices under a plural key and the selection
 * under a singular key. getInput reads the four selections back under the singular keys. Pressing
 * the button hands that input to the owning frame, which must be a TwnStatistikFrame because of
 * the cast.
 */
package beltavia.system;

public class TwnStatistikAnwendenPanel extends MsPanel 
{
    
	/**
	 * Label of the first drop-down; it is "Monat" unless a constructor passes another one.
	 */
	protected String monatOrAnythingElse = "Monat"; 
	protected MsDropDownList monate;
	protected MsDropDownList jahre;
	protected MsDropDownList legende;
	protected MsDropDownList vergleich;
	protected MsButton anwenden;

	public TwnStatistikAnwendenPanel() {
		super();
	}

	public TwnStatistikAnwendenPanel(MsFrame frame) {
		this();
		this.parent = frame;
		setInitialSize(1012,30);
		initComponents();
	}

	public TwnStatistikAnwendenPanel(MsFrame frame, String monatOrAnythingElse) {
		this();
		this.parent = frame;
		setInitialSize(1012,30);
		// Assigned before initComponents so that the first drop-down is created with this label
		// instead of "Monat".
		this.monatOrAnythingElse = monatOrAnythingElse;
		initComponents();
	}

	public void actionPerformed(Object o) {

		// Any other source is passed on to the superclass handling.
		if (o == anwenden.getJComponent()) {
			getTwnStatistikFrame().getNewDataForAnwenden(getInput());
		}
		else {
			super.actionPerformed(o);
		}
	}
	
	/**
	 * Returns a hashtable described by a single String entry named "netzplan"; getTheDataFor
	 * builds the same one.
	 */
	public ParameterHashtable createUserDataFor(String nameInBundle) {
		return new ParameterHashtable(new String[] {"String", "netzplan"});
	}

	public ParameterHashtable dummyDataInput() {
		ParameterHashtable data = new ParameterHashtable(getFillDataDescription());
		
		data.putString("netzplan", new MsString("Netzplan"));
		
		return data;
	}
	
	public void fillWith(ParameterHashtable data) {
		monate.contents(data.getNamedObjectIds("monate"));
		monate.setValue(data.getNamedObjectId("monat"));
		jahre.contents(data.getNamedObjectIds("jahre"));
		jahre.setValue(data.getNamedObjectId("jahr"));
		vergleich.contents(data.getNamedObjectIds("vergleiche"));
		vergleich.setValue(data.getNamedObjectId("vergleich"));
		legende.contents(data.getNamedObjectIds("legenden"));
		legende.setValue(data.getNamedObjectId("legende"));
	}

	/**
	 * Pairs of type and key: each criterion has a NamedObjectIds list of choices and a
	 * NamedObjectId current value, matching the keys that fillWith reads.
	 */
	public String[] getFillDataDescription() {
		return new String[] {"NamedObjectIds", "monate", "NamedObjectId", "monat",
													"NamedObjectIds", "jahre", "NamedObjectId", "jahr", 
													"NamedObjectIds", "vergleiche", "NamedObjectId", "vergleich",
													"NamedObjectIds", "legenden", "NamedObjectId", "legende"};
	}


	public ParameterHashtable getInput() {
		ParameterHashtable data = new ParameterHashtable(getStoreDataDescription());
		data.putNamedObjectId("monat", monate.getValue());
		data.putNamedObjectId("jahr", jahre.getValue());
		data.putNamedObjectId("vergleich", vergleich.getValue());
		data.putNamedObjectId("legende", legende.getValue());

		return data;
	}


	public String getMonatOrAnythingElse() {
		return monatOrAnythingElse;
	}

	public String[] getStoreDataDescription() {
		return new String[] {"NamedObjectId", "monat",
				 							 "NamedObjectId", "jahr",
				 							 "NamedObjectId", "vergleich",
				 							 "NamedObjectId", "legende"};
	}

	public ParameterHashtable getTheDataFor(String theNameOfResultInBundle) {
		return new ParameterHashtable(new String[] {"String", "netzplan"});
	}

	public TwnStatistikFrame getTwnStatistikFrame() {
		return (TwnStatistikFrame)getFrame();
	}

	public void initComponents() 
	{
		this.setLayout(null);
		this.newBorder("");	
 			
		// Pixel widths per layout column; the drop-downs are placed at columns 1, 4, 7 and 10, and
		// the button at column 13.
		int len[] = { 0, 50, 100, 20, 35, 80, 20, 80, 140, 20, 50, 100, 20, 100, 100, 100 };
		
		this.setColumnPixelWidth(len);
 
		monate = newDropDownList(monatOrAnythingElse, 1, 0);	
		jahre = newDropDownList("Jahr", 4, 0);	
		vergleich = newDropDownList("Vergleich mit", 7, 0);	
		legende = newDropDownList("Legende", 10, 0);		

		anwenden = newButton("anwenden", "anwenden", 13, 0);
		
		// Called last, once all four drop-downs and the button exist.
		fill();
	}

	/**
	 * Opens a frame that holds a TwnNetzplanPanelGenerated panel, not this panel.
	 */
	public static void main(String[] args) {
           
		MsFrame mainFrame = new MsFrame();        

        TwnNetzplanPanelGenerated netzplan = new TwnNetzplanPanelGenerated(mainFrame); //Erzeugung Dummy fuer Describer
        System.out.println("Dummy: " + netzplan.toString());
 
        mainFrame.addPanel(netzplan);      
        mainFrame.start();
	}

    void newMethod() {

    }


	public void setMonatOrAnythingElse(String aString) {
		monatOrAnythingElse = aString; 
	}

	public int topGap() {
		return 3;
	}
	public void storeTheDataFor(String theResultNameInBundle, ParameterHashtable data) {
	}

}
