/*
 * Button row with ok and cancel side by side in row 0 and no layout manager. Both data methods
 * return empty descriptions, so the row declares no fields to create or fetch.
 */
package beltavia.system.schickimicki;

import beltavia.system.MsButton;
import beltavia.system.MsFrame;
import beltavia.system.MsFrameButtonPanel;
import beltavia.system.ParameterHashtable;

public class ListeNeueFrameButtonsPanelGenerated extends MsFrameButtonPanel
{
    protected MsButton ok;
    protected MsButton abbrechen;

    /** call super constructor only */
    public ListeNeueFrameButtonsPanelGenerated ()
    {
        super () ;
    }

    public ListeNeueFrameButtonsPanelGenerated (MsFrame parent)
    {
        this () ;
        this.parent = parent ;
        // 240 pixels is the width of two 120-pixel columns, one per button.
        setInitialSize (240, 40) ;

        initComponents () ;
    }

    public ParameterHashtable createUserDataFor (String source)
    {
        // No entries are declared, so there is no user data for any source.
        return new ParameterHashtable (new String [] {}) ;
    }

    public ParameterHashtable getTheDataFor (String source)
    {
        return new ParameterHashtable (new String [] {}) ;
    }

	public void initComponents ()
	{
		setLayout (null) ;

		// Six 120-pixel columns, of which only columns 0 and 1 hold buttons.
		setColumnPixelWidth (new int [] {120, 120, 120, 120, 120, 120}) ;



        // The first argument is the button's name and the second its label.
        ok = newButton ("ok", "ok", 0, 0);
        abbrechen = newButton ("abbrechen", "cancel", 1, 0);
	}

	public static void main (String[] args)
	{
		MsFrame dummyParent = new MsFrame () ;

		ListeNeueFrameButtonsPanelGenerated dummy = new ListeNeueFrameButtonsPanelGenerated (dummyParent) ;
		System.out.println ("Dummy: " + dummy.toString ()) ;

		dummyParent.addPanel (dummy);

		dummyParent.start () ;
	}
}
