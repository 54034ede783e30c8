package beltavia.system.schickimicki;

public class ListeNeueFrame extends ListeNeueFrameGenerated
{
    public ListeNeueFrame ()
    {
        super () ;

        // Applied after super (), so it overrides nothing that initPanels sets here.
        setInitialSize (400, 210) ;
    }

    /**
     * filling has been started elsewhere, tables, text fields, have
     * been disabled elsewhere. Enable them to user and set query enabled
     */
    public void fillBasic ()
    {
        // Components are enabled before filling, so each panel takes its data while enabled.
        setAllEnabled (true) ;
        for (int i = 0; i < panels.size (); i++)
        {
            // The object is set before the data on each panel.
            panels.get (i).setTheObject (theObject) ;
            panels.get (i).fillWithData (theData) ;
        }
        // isFilled turns true only after every panel has its data, and before queries are enabled.
        isFilled = true ;
        setAllQueryEnabled (lastMessage, true) ;
        mouseEnabled (true);
    }

    /**
     * assemble the panels
     */
    public void initPanels ()
    {
        addPanel (new ListeNeuePanel (this), "NE") ;
        addFrameButtonPanel (new ListeNeueFrameButtonsPanel (this)) ;

        // Positions are calculated after both panels are added.
        calcPanelPositions () ;

        getTheData () ;
    }

    /**
     * This is the main method of this application.
     */
    public static void main (String[] args)
    {
        ListeNeueFrame dummy = new ListeNeueFrame () ;
        System.out.println ("Dummy: " + dummy.toString ()) ;
        dummy.initMenusAndListener () ;
        dummy.start () ;
    }

    public void setTitle ()
    {
        title = "Neue Liste";
    }
}
