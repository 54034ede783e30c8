/*
 * Builds the edit screen for a customer-master list from four parts: a control table, a header, a
 * page panel and a button row. It then loads the data. initPanels replaces the superclass version
 * with its own panel subclasses and keeps the header in a field. The store-page answer can then
 * update the character count. ok queries the page data, stores the frame data and closes, in that
 * order.
 */
package beltavia.system.schickimicki;

import beltavia.system.ParameterHashtable;

public class ListeBearbeitenKundenstammFrame extends ListeBearbeitenKundenstammFrameGenerated
{
    /**
     * Assigned only in initPanels, so operateAnswerForStoreThePageData needs initPanels to have
     * run first.
     */
    protected ListeBearbeitenKundenstammHeaderPanel headerPanel;

    /**
	 * Creates a ListeBearbeitenKundenstammFrame
	 */
	public ListeBearbeitenKundenstammFrame ()
	{
		super () ;

        // 798 by 420 stays in effect because this class's initPanels does not call the superclass
        // version, which would set 798 by 580.
        setInitialSize (798, 420) ;
	}

	/**
		@return the toolbar height
	 */
	public int getHeaderHeight  ()
	{
		return getToolBarHeight () ;
	}

	/**
	 * assemble the panels
	 */
	public void initPanels ()
	{
		addControlPanel (new ListeBearbeitenKundenstammPanel (this)) ;
        addHeaderPanel (headerPanel = new ListeBearbeitenKundenstammHeaderPanel (this), "NW");
        addPagePanel (new EineListeBearbeitenPanel (this), "SW");
		addFrameButtonPanel (new ListeBearbeitenKundenstammFrameButtonsPanel (this)) ;

		// Runs after all four panels are added, so every one of them takes part in the position
		// calculation.
		calcPanelPositions () ;

		getTheData () ;
	}

	/**
	 * This is the main method of this application.
	 */
	public static void main (String[] args)
	{
		ListeBearbeitenKundenstammFrame dummy = new ListeBearbeitenKundenstammFrame () ;
		System.out.println ("Dummy: " + dummy.toString ()) ;
		dummy.initMenusAndListener () ;
		dummy.start () ;
	}

		/**
		 * store data and close this frame
		 */
		public void ok ()
		{
			// Page data is queried first, then the frame data is stored, and only then is the
			// frame closed.
			this.queryStoreThePageData();
			this.storeTheData () ;
			this.closeIt () ;
		}

    public void setTitle ()
    {
        title = "ListeBearbeitenKundenstamm";
    }

    public void operateAnswerForStoreThePageData (ParameterHashtable data)
    {
        // "TableString" is unwrapped with get() for the control table, while "anzahlZeichen"
        // reaches the header still as an MsString.
        controlPanel.updateSelected (data.getString ("TableString").get ());
        headerPanel.updateAnzahlZeichen (data.getString ("anzahlZeichen"));
    }
}
