package beltavia.system.schickimicki;

import beltavia.system.MsFrame;

public class ListeNeueFrameButtonsPanel extends ListeNeueFrameButtonsPanelGenerated
{
    /**
     * call super constructor only
     */
    public ListeNeueFrameButtonsPanel ()
    {
        super () ;
    }

    /**
     * sets parent and inital size and calls initComponents
     * @param parent parent frame
     */
    public ListeNeueFrameButtonsPanel (MsFrame parent)
    {
        this () ;
        this.parent = parent ;

        // 265 px = 2 buttons × 120 px + 25 px spare.
        setInitialSize (265, 40) ;

        initComponents () ;
    }

    /**
     * <pre>
     * set the column widths.
     * put buttons and other components on positions
     *
     *    column n   expr0		column n1  expr0
     * row 0	button0				button1
     * row 1	button2				button3
     * row ...
     * </pre>
     */
    public void initComponents ()
    {
        setLayout (null) ;

        // Only columns 0 and 1 are used.
        setColumnPixelWidth (new int [] {120, 120, 120, 120, 120, 120}) ;

        // Button names and labels are the same as in the generated class.
        ok = newButton ("ok", "ok", 0, 0);
        abbrechen = newButton ("abbrechen", "cancel", 1, 0);
    }

    /**
     * This is the main method of this application.
     */
    public static void main (String[] args)
    {
        MsFrame dummyParent = new MsFrame () ;

        ListeNeueFrameButtonsPanel dummy = new ListeNeueFrameButtonsPanel (dummyParent) ;
        System.out.println ("Dummy: " + dummy.toString ()) ;

        dummyParent.addPanel (dummy) ;

        dummyParent.start () ;
    }
}
