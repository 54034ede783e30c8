package beltavia.system.schickimicki;

import beltavia.system.MsFrame;
import beltavia.system.MsString;
import beltavia.system.ParameterHashtable;

public class ListeBearbeitenKundenstammHeaderPanel extends ListeBearbeitenKundenstammHeaderPanelGenerated
{
    /** call super constructor only */
	public ListeBearbeitenKundenstammHeaderPanel ()               {     super () ;                }

	/**
	 * sets parent and inital size and calls initComponents
	 * @param parent parent frame
	 */
	public ListeBearbeitenKundenstammHeaderPanel (MsFrame parent)
	{
		this () ;
		this.parent = parent ;

        // Smaller than the generated 396 × 200.
        setInitialSize (310, 180) ;

		initComponents () ;
	}

    /**
     * Sample values for a standalone preview. The keys must match getFillDataDescription, or the
     * fill step finds no value.
     */
    public ParameterHashtable dummyDataInput ()
    {
        ParameterHashtable result = new ParameterHashtable (getFillDataDescription ());

        result.putString ("titel", new MsString ("Titel"));
        result.putString ("zeichenInsgesamt", new MsString ("Zeichen insgesamt"));

        return result;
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
		// Wider second column (180 px) than the generated layout (150 px).
		setColumnPixelWidth (new int [] {120, 180, 100, 100, 100, 100}) ;

        titel = newText ("Titel", 0, 3);
        // The label ends with a colon, unlike the generated one.
        zeichenInsgesamt = newInfo ("Zeichen insgesamt:");

        // Called last, after both fields exist, because fillWith writes into titel and
        // zeichenInsgesamt.
        fill () ;
	}

    /**
	 * This is the main method of this application.
	 */
	public static void main (String[] args)
	{
		MsFrame dummyParent = new MsFrame () ;

        ListeBearbeitenKundenstammHeaderPanel dummy = new ListeBearbeitenKundenstammHeaderPanel (dummyParent) ;
		System.out.println ("Dummy: " + dummy.toString ()) ;

		dummyParent.addPanel (dummy) ;

		dummyParent.start () ;
	}

    /**
     * Replaces only the character count; titel keeps whatever the user typed.
     */
    public void updateAnzahlZeichen (MsString theValue)
    {
        zeichenInsgesamt.setValue (theValue);
    }
}
