/*
 * Builds a single row of four buttons for the customer-master list edit frame, with no layout
 * manager. Both data methods return parameter tables with an empty description, so the row adds no
 * fields to fetch or create. The parent constructor sets 480 by 40 before initComponents places
 * the buttons.
 */
package beltavia.system.schickimicki;

import beltavia.system.MsButton;
import beltavia.system.MsFrame;
import beltavia.system.MsFrameButtonPanel;
import beltavia.system.ParameterHashtable;

public class ListeBearbeitenKundenstammFrameButtonsPanelGenerated extends MsFrameButtonPanel
{
    /**
     * Assigned in initComponents, which a subclass may override to assign them again with other
     * labels.
     */
    protected MsButton verschieben;
    protected MsButton loeschen;
    protected MsButton neu;
    protected MsButton beenden;

    /** call super constructor only */
    public ListeBearbeitenKundenstammFrameButtonsPanelGenerated ()
    {
        super () ;
    }

    public ListeBearbeitenKundenstammFrameButtonsPanelGenerated (MsFrame parent)
    {
        this () ;
        this.parent = parent ;
        // Size is set before initComponents, so the buttons are placed against this width.
        setInitialSize (480, 40) ;

        initComponents () ;
    }

    public ParameterHashtable createUserDataFor (String source)
    {
        // An empty description array means the table declares no entries.
        return new ParameterHashtable (new String [] {}) ;
    }

    public ParameterHashtable getTheDataFor (String source)
    {
        return new ParameterHashtable (new String [] {}) ;
    }

	public void initComponents ()
	{
		setLayout (null) ;

		// Six columns of 120 pixels each. The four buttons take columns 0 to 3 of row 0, and
		// columns 4 and 5 stay empty.
		setColumnPixelWidth (new int [] {120, 120, 120, 120, 120, 120}) ;



        verschieben = newButton ("verschieben", "verschieben", 0, 0);
        loeschen = newButton ("loeschen", "loeschen", 1, 0);
        neu = newButton ("neu", "neu", 2, 0);
        // The fourth button is labelled "cancel" here, and its name stays beenden.
        beenden = newButton ("beenden", "cancel", 3, 0);
	}

	public static void main (String[] args)
	{
		MsFrame dummyParent = new MsFrame () ;

		ListeBearbeitenKundenstammFrameButtonsPanelGenerated dummy =
				new ListeBearbeitenKundenstammFrameButtonsPanelGenerated (dummyParent) ;
		System.out.println ("Dummy: " + dummy.toString ()) ;

		dummyParent.addPanel (dummy);

		dummyParent.start () ;
	}
}
