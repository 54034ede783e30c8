/*
 * Holds three checkboxes for the print-manager options. The frame uses the typed path:
 * fillWithData sets all three boxes, and the query methods read them back as primitives. A second
 * path works through ParameterHashtable: the fill and store descriptions, getInput, fillWith and
 * dummyDataInput. That path only covers the keys queryOpen and queryCloseAfterPrinting, so the
 * remove-after-complete box is reached only through the typed methods. storeTheDataFor does
 * nothing, so saving goes through the frame calling the query methods.
 */
package beltavia.system;

public class DruckManagerOptionenPanel extends MsPanel
{
	/**
	 * This box has no key in any of this panel's hashtable descriptions.
	 */
	protected MsCheckBox queryRemoveAfterComplete;
	protected MsCheckBox queryOpen;
	protected MsCheckBox queryCloseAfterPrinting;


	public DruckManagerOptionenPanel()
	{
	}

	public DruckManagerOptionenPanel(MsFrame parent)
	{
		this();
		this.parent = parent;
		setInitialSize(396, 120);
		initComponents();
	}

	/**
	 * Each description array is a list of pairs, a type name followed by a key. Here that gives
	 * two Boolean entries.
	 */
	public ParameterHashtable createUserDataFor(String methodName) 
	{
		return new ParameterHashtable(
			new String[] {
				"Boolean","queryOpen",
				"Boolean","queryCloseAfterPrinting"
		});
	}

	public ParameterHashtable dummyDataInput()
	{
		// Built from the fill description so that the keys put below match the keys declared
		// there.
		ParameterHashtable ph = new ParameterHashtable(getFillDataDescription()); 
		ph.putBoolean("queryOpen", new MsBoolean(false));
		ph.putBoolean("queryCloseAfterPrinting", new MsBoolean(false));
		return ph;
	}

	public void fillWith(ParameterHashtable ph)
	{
		queryOpen.setValue(ph.getBoolean("QueryOpen"));
		queryCloseAfterPrinting.setValue(ph.getBoolean("QueryCloseAfterPrinting"));
	}


	/**
	 * Called by DruckManagerOptionenFrame.getTheData with the dialog manager's current values.
	 */
	public void fillWithData(
		boolean openDruckManager,
		boolean removeAfterComplete,
		boolean closeAfterPrinting
	)
	{
		queryOpen.setValue(openDruckManager);
		queryRemoveAfterComplete.setValue(removeAfterComplete);
		queryCloseAfterPrinting.setValue(closeAfterPrinting);
	}
	
	public String[] getFillDataDescription()
	{
		return new String[]
			{
				"Boolean","queryOpen",
				"Boolean","queryCloseAfterPrinting"
			};
	}
	
	/**
	 * Built from the store description. The two values are the checkboxes' current MsBoolean
	 * objects.
	 */
	public ParameterHashtable getInput()
	{
		ParameterHashtable ph = 
			new ParameterHashtable(getStoreDataDescription()); 
		ph.putBoolean("queryOpen", queryOpen.getValue());
		ph.putBoolean("queryCloseAfterPrinting", queryCloseAfterPrinting.getValue());
		return ph;
	}

	public String[] getStoreDataDescription()
	{
		return new String[]
			{
				"Boolean","queryOpen",
				"Boolean","queryCloseAfterPrinting"
			};
	}

	public ParameterHashtable getTheDataFor(String methodName) 
	{
		return new ParameterHashtable(new String[] {
				"Boolean","queryOpen",
				"Boolean","queryCloseAfterPrinting"
		});
	}
		
	/**
	 * Checkboxes are created in order: remove, open, close.
	 */
	public void initComponents() 
	{
		this.setLayout(null);
		this.newBorder("");
		setColumnPixelWidth(new int[] {350, 150, 100, 100, 100, 100});
		queryRemoveAfterComplete = newCheckBox("Dokumente nach Druckende aus Ausgabe entfernen");
		queryOpen = newCheckBox("Druckmanager bei Beginn der Druckausgabe öffnen");
		queryCloseAfterPrinting = newCheckBox("Druckmanager nach Druckende schliessen");
		fill();
	}

	
	public static void main(String[] args) 
	{
		MsFrame myFrame = new MsFrame();
		DruckManagerOptionenPanel myPanel = new DruckManagerOptionenPanel(myFrame);
		System.out.println("Dummy: " + myPanel.toString());
		myFrame.addPanel(myPanel);
		myFrame.start();
	}
	
	/**
	 * Unwraps the checkbox's MsBoolean to a primitive, which the frame passes to the dialog
	 * manager.
	 */
	public boolean queryCloseAfterPrinting()
	{
		return queryCloseAfterPrinting.getValue().get();
	}
	
	public boolean queryOpenDruckManager()
	{
		return queryOpen.getValue().get();
	}
	
	public boolean queryRemoveAfterComplete()
	{
		return queryRemoveAfterComplete.getValue().get();
	}
	
	
	
	
	/**
	 * This is empty. The frame stores the options itself through the query methods.
	 */
	public void storeTheDataFor(
		String methodName, 
		ParameterHashtable data) 
	{
	}

}
