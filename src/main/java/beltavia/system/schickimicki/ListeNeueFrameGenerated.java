/*
 * Plain frame for creating a new list. The constructor sets the title, and initPanels adds one
 * panel in the north-east and a button row, lays them out and then fetches data.
 */
package beltavia.system.schickimicki;

import beltavia.system.MsFrame;

public class ListeNeueFrameGenerated extends MsFrame
{
    public ListeNeueFrameGenerated ()
    {
        super () ;
        // Runs in the constructor, so an overriding setTitle runs before subclass fields are
        // initialised.
        setTitle () ;
    }

    public String getZugriffslogikName ()
    {
        return "ProvisionZugriffslogik";
    }

    /**
     * assemble the panels
     */
    public void initPanels ()
    {
        setInitialSize (798, 580) ;

        addPanel (new ListeNeuePanelGenerated (this), "NE") ;

        addFrameButtonPanel (new ListeNeueFrameButtonsPanelGenerated (this)) ;

        // Positions are calculated after both panels are added and before data is requested.
        calcPanelPositions () ;

        getTheData () ;
    }

    /**
     * This is the main method of this application.
     */
    public static void main (String[] args)
    {
        ListeNeueFrameGenerated dummy = new ListeNeueFrameGenerated () ;
        System.out.println ("Dummy: " + dummy.toString ()) ;
        dummy.initMenusAndListener () ;
        dummy.start () ;
    }

    public void setTitle ()
    {
        title = "ListeNeue";
	}
}
