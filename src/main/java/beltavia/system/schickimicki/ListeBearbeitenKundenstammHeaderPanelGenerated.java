/*
 * Header with an editable title and a read-only character-count field. fillWith reads both values
 * by the keys that getFillDataDescription declares. getInput returns only the title, which matches
 * getStoreDataDescription. Each description is a flat array of alternating type and key, so
 * {"String","titel","String","zeichenInsgesamt"} declares two String entries. initComponents
 * creates both fields before calling fill.
 */
package beltavia.system.schickimicki;

import beltavia.system.MsFrame;
import beltavia.system.MsInfoField;
import beltavia.system.MsPanel;
import beltavia.system.MsString;
import beltavia.system.MsTextField;
import beltavia.system.ParameterHashtable;

public class ListeBearbeitenKundenstammHeaderPanelGenerated extends MsPanel
{
    /** header area */
    protected MsTextField titel ;
    /**
     * Only ever given values, by fillWith. getInput does not read it.
     */
    protected MsInfoField zeichenInsgesamt;

    /** call super constructor only */
    public ListeBearbeitenKundenstammHeaderPanelGenerated ()   {     super () ;  }

	/**
	 * sets parent and inital size and calls initComponents
	 * @param parent parent frame
	 */
	public ListeBearbeitenKundenstammHeaderPanelGenerated (MsFrame parent)
	{
		this () ;
		this.parent = parent ;

        // Set before initComponents so the fields are placed against 396 by 200.
        setInitialSize (396, 200) ;

		initComponents () ;
	}

    public ParameterHashtable createUserDataFor (String source)
    {
        // Declares the same two String entries as getFillDataDescription.
        return new ParameterHashtable (new String [] {"String", "titel", "String", "zeichenInsgesamt"}) ;
    }

    public ParameterHashtable dummyDataInput ()
    {
        // Built from the fill description, so the sample table carries exactly the keys fillWith
        // reads.
        ParameterHashtable result = new ParameterHashtable (getFillDataDescription ());

        result.putString ("titel", new MsString ("Titel"));
        result.putString ("zeichenInsgesamt", new MsString ("Zeichen insgesamt"));

        return result;
    }

    public void fillWith (ParameterHashtable data)
    {
        titel.setValue (data.getString ("titel")) ;
        zeichenInsgesamt.setValue (data.getString ("zeichenInsgesamt")) ;
    }

    public String [] getFillDataDescription ()
    {
        return new String [] {"String", "titel", "String", "zeichenInsgesamt"} ;
    }

    public ParameterHashtable getInput ()
    {
        ParameterHashtable result = new ParameterHashtable (getStoreDataDescription ());

        // Only the title is put in, because the store description lists only "titel".
        result.putString ("titel", titel.getValue ()) ;

        return result ;
    }

    public String [] getStoreDataDescription ()
    {
        return new String [] {"String", "titel"} ;
    }

    public ParameterHashtable getTheDataFor (String source)
    {
        return new ParameterHashtable (new String [] {"String", "titel", "String", "zeichenInsgesamt"}) ;
    }

	public void initComponents ()
	{
		setLayout (null) ;
		setColumnPixelWidth (new int [] {100, 150, 100, 100, 100, 100}) ;



        titel = newText ("Titel");
        zeichenInsgesamt = newInfo ("Zeichen insgesamt");

        // Must come after both fields are assigned, because fillWith calls setValue on each.
        fill () ;
	}

	public static void main (String[] args)
	{
		MsFrame dummyParent = new MsFrame () ;

		ListeBearbeitenKundenstammHeaderPanelGenerated dummy = new ListeBearbeitenKundenstammHeaderPanelGenerated (dummyParent) ;
		System.out.println ("Dummy: " + dummy.toString ()) ;

		dummyParent.addPanel (dummy) ;

		dummyParent.start () ;
	}

	/**
	 * Empty body, so this panel performs no store step of its own for any source.
	 */
	public void storeTheDataFor (String source, ParameterHashtable data)
	{}
}
