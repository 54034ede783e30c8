/*
 * Base frame for the customer-master list edit screen. The constructor sets the title, and
 * initPanels adds control, header, page and button panels, lays them out and then fetches data.
 * getAllIds copies the "alleListenContent" ids from the loaded data into the frame's objects.
 */
package beltavia.system.schickimicki;

import beltavia.system.MsSingleClientPageFrame;

public class ListeBearbeitenKundenstammFrameGenerated extends MsSingleClientPageFrame
{
    public ListeBearbeitenKundenstammFrameGenerated ()
    {
        super () ;
        // Called from the constructor, so an overriding setTitle runs before subclass field
        // initialisers. The overrides shown here only assign title.
        setTitle () ;
    }

    public void getAllIds ()
    {
        // theData must already be loaded. The key is the same one the control panel fills its
        // table rows from.
        setObjects (theData.getNamedObjectIds ("alleListenContent"));
    }

    public String getZugriffslogikName ()
    {
        return "NachkalkulationZugriffslogik";
    }

    /**
     * assemble the panels
     */
    public void initPanels ()
    {
        setInitialSize (798, 580) ;

        addControlPanel (new ListeBearbeitenKundenstammPanelGenerated (this)) ;

        addHeaderPanel (new ListeBearbeitenKundenstammHeaderPanelGenerated (this), "NW");

        addPagePanel (new EineListeBearbeitenPanelGenerated (this), "SW");

        addFrameButtonPanel (new ListeBearbeitenKundenstammFrameButtonsPanelGenerated (this)) ;

        // Positions are calculated once all four panels exist and before getTheData fills them.
        calcPanelPositions () ;

        getTheData () ;
    }

    /**
     * This is the main method of this application.
     */
    public static void main (String[] args)
    {
        ListeBearbeitenKundenstammFrameGenerated dummy = new ListeBearbeitenKundenstammFrameGenerated () ;
        System.out.println ("Dummy: " + dummy.toString ()) ;
        dummy.initMenusAndListener () ;
        dummy.start () ;
    }

	public void setTitle ()
    {
        title = "ListeErstellenKundenstamm";
	}
}
