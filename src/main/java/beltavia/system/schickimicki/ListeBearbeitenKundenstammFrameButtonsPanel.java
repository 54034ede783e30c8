package beltavia.system.schickimicki;

import beltavia.system.MsFrame;

public class ListeBearbeitenKundenstammFrameButtonsPanel extends ListeBearbeitenKundenstammFrameButtonsPanelGenerated
{
	/** call super constructor only */
	public ListeBearbeitenKundenstammFrameButtonsPanel ()
	{
		super () ;
	}

	/**
	 * sets parent and inital size and calls initComponents
	 * @param parent parent frame
	 */
	public ListeBearbeitenKundenstammFrameButtonsPanel (MsFrame parent)
	{
		// this() only runs the no-arg constructor, which never calls initComponents, so the
		// buttons are built exactly once, with the parent already set.
		this () ;
		this.parent = parent ;

        // Four buttons of 120 px take 480 px; the 520 px width leaves 40 px to spare.
        setInitialSize (520, 40) ;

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

		// Six widths are defined, but only columns 0 to 3 are used.
		setColumnPixelWidth (new int [] {120, 120, 120, 120, 120, 120}) ;

		// The first argument is the button name and the second its label; "beenden" is shown as
		// "ok" here, not "cancel".
		verschieben = newButton ("verschieben", "ListeReihenfolgeBearbeiten", 0, 0);
        loeschen = newButton ("loeschen", "löschen", 1, 0);
        neu = newButton ("neu", "neu", 2, 0);
        beenden = newButton ("beenden", "ok", 3, 0);
	}

	/**
	 * This is the main method of this application.
	 */
	public static void main (String[] args)
	{
		MsFrame dummyParent = new MsFrame () ;

		ListeBearbeitenKundenstammFrameButtonsPanel dummy = new ListeBearbeitenKundenstammFrameButtonsPanel (dummyParent) ;
		System.out.println ("Dummy: " + dummy.toString ()) ;
		dummyParent.addPanel (dummy) ;
		dummyParent.start () ;
	}
}
