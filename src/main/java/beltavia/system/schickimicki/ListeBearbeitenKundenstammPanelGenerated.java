/*
 * Page control panel that shows a list of lists in a single-selection table with the columns Feld,
 * Breite and Zeilen. fillWith loads all rows from "alleListenContent" and then selects the id
 * under "alleListenObjekte". The fill description declares both keys, while createUserDataFor
 * declares only the selected id. The table width comes from the initial size, so setInitialSize
 * must run before initComponents.
 */
package beltavia.system.schickimicki;

import beltavia.system.MsFrame;
import beltavia.system.MsPageControlPanel;
import beltavia.system.MsPanel;
import beltavia.system.MsTable;
import beltavia.system.MsTableColumns;
import beltavia.system.NamedObjectId;
import beltavia.system.ParameterHashtable;

public class ListeBearbeitenKundenstammPanelGenerated extends MsPageControlPanel
{
    /**
     * fillWith writes its contents and selection from the two keys of the fill description.
     */
    protected MsTable alleListenObjekte;

    /** call super constructor only */
    public ListeBearbeitenKundenstammPanelGenerated ()
    {
        super () ;
    }

    /**
     * sets parent and inital size and calls initComponents
     * @param parentFrame parent frame
     */
    public ListeBearbeitenKundenstammPanelGenerated (MsFrame parentFrame)
    {
        this () ;
        this.parent = parentFrame ;

        // initComponents derives the column width from this 360.
        setInitialSize (360, 140) ;

        initComponents () ;
    }

    public ParameterHashtable createUserDataFor (String source)
    {
        // Only the selected id is declared here, and the row list is left out.
        return new ParameterHashtable (new String [] {"NamedObjectId", "alleListenObjekte"}) ;
    }

    public ParameterHashtable dummyDataInput ()
    {
        String columnDescription = "Feld|Breite|Zeilen|";
        ParameterHashtable result = new ParameterHashtable (getFillDataDescription ());

        // Ten sample ids, with field names taken from the "|"-separated header string.
        result.putNamedObjectIds ("alleListenContent", MsPanel.dummyIds (columnDescription, 10, "String")) ;
        result.putNamedObjectId ("alleListenObjekte", new NamedObjectId ("alleListen1", 1, "String")) ;

        return result;
    }

    public void fillWith (ParameterHashtable data)
    {
        // Rows are loaded first and the selection second, so the selected id is applied to a table
        // that already holds its rows.
        alleListenObjekte.contents (data.getNamedObjectIds ("alleListenContent")) ;
        alleListenObjekte.setValue (data.getNamedObjectId ("alleListenObjekte")) ;
    }

    public String [] getFillDataDescription ()
    {
        // Alternating type and key: one NamedObjectId for the selection and one NamedObjectIds for
        // all rows.
        return new String [] {
            "NamedObjectId", "alleListenObjekte", // soll gefuellt werden und wird geliefert
            "NamedObjectIds", "alleListenContent" // wird nur geliefert
        } ;
    }

    public ParameterHashtable getTheDataFor (String source)
    {
        // Declares the same two entries as getFillDataDescription.
        return new ParameterHashtable (new String [] {
            "NamedObjectId", "alleListenObjekte", // soll gefuellt werden und wird geliefert
            "NamedObjectIds", "alleListenContent" // wird nur geliefert
        }) ;
    }

    public MsTableColumns initColumns ()
    {
        MsTableColumns columns = new MsTableColumns () ;

        columns.addColumn ("Feld", "feld", 32, "left");
        columns.addColumn ("Breite", "breite", 20, "left");
        columns.addColumn ("Zeilen", "zeilen", 10, "left");

        return columns;
    }

    public void initComponents ()
    {
        setLayout (null) ;

        // One column, as wide as the panel less 12 pixels: with 360 that gives 348.
        setColumnPixelWidth (new int [] {getInitialWidth () - 12}) ;

        // Uses the three columns from initColumns. singleSelection allows one row at a time, in
        // line with the single NamedObjectId in the user data.
        controlBox = newTable (1, 5, initColumns ()) ;
        controlBox.singleSelection () ;
    }

    /**
     * This is the main method of this application.
     */
    public static void main (String[] args)
    {
        MsFrame dummyParent = new MsFrame () ;

        ListeBearbeitenKundenstammPanelGenerated dummy = new ListeBearbeitenKundenstammPanelGenerated (dummyParent) ;
        System.out.println ("Dummy: " + dummy.toString ()) ;

        dummyParent.addPanel (dummy) ;

        dummyParent.start () ;
    }
}
