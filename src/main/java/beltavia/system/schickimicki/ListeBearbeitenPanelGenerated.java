/*
 * Page control panel showing all lists in a table with the columns Feld, Breite and Zeilen, where
 * only one row can be selected at a time. fillWith sets the rows from "alleListenContent" and then
 * the selection from "alleListenObjekte", the two keys of the fill description. createUserDataFor
 * declares only the selection. initComponents sizes its one column from the initial width, so the
 * constructors set the size first.
 */
package beltavia.system.schickimicki;

import beltavia.system.MsFrame;
import beltavia.system.MsPageControlPanel;
import beltavia.system.MsPanel;
import beltavia.system.MsTable;
import beltavia.system.MsTableColumns;
import beltavia.system.NamedObjectId;
import beltavia.system.ParameterHashtable;

public class ListeBearbeitenPanelGenerated extends MsPageControlPanel
{
    /**
     * Receives rows and selection in fillWith.
     */
    protected MsTable alleListenObjekte;

    /** call super constructor only */
    public ListeBearbeitenPanelGenerated ()
    {
        super () ;
    }

    /**
     * sets parent and inital size and calls initComponents
     * @param parentFrame parent frame
     */
    public ListeBearbeitenPanelGenerated (MsFrame parentFrame)
    {
        this () ;
        this.parent = parentFrame ;

        // The column width in initComponents is taken from this width.
        setInitialSize (360, 140) ;

        initComponents () ;
    }

    public ParameterHashtable createUserDataFor (String source)
    {
        // Declares a single entry, the selected NamedObjectId.
        return new ParameterHashtable (new String [] {"NamedObjectId", "alleListenObjekte"}) ;
    }

    public ParameterHashtable dummyDataInput ()
    {
        String columnDescription = "Feld|Breite|Zeilen|";
        ParameterHashtable result = new ParameterHashtable (getFillDataDescription ());

        // Ten sample ids, each with the fields named in the "|"-separated header.
        result.putNamedObjectIds ("alleListenContent", MsPanel.dummyIds (columnDescription, 10, "String")) ;
        // Gives the sample data a selection, matching the NamedObjectId entry of the fill
        // description.
        result.putNamedObjectId ("alleListenObjekte", new NamedObjectId ("alleListen1", 1, "String")) ;

        return result;
    }

    public void fillWith (ParameterHashtable data)
    {
        // Rows go in before the selection, so the selected id refers to rows already present.
        alleListenObjekte.contents (data.getNamedObjectIds ("alleListenContent")) ;
        alleListenObjekte.setValue (data.getNamedObjectId ("alleListenObjekte")) ;
    }

    public String [] getFillDataDescription ()
    {
        // Pairs of type and key. The first pair is filled and returned, and the second is only
        // returned.
        return new String [] {
            "NamedObjectId", "alleListenObjekte", // soll gefuellt werden und wird geliefert
            "NamedObjectIds", "alleListenContent" // wird nur geliefert
        } ;
    }

    public ParameterHashtable getTheDataFor (String source)
    {
        // The same two entries as getFillDataDescription.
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

        // A single column of 360 minus 12, that is 348 pixels.
        setColumnPixelWidth (new int [] {getInitialWidth () - 12}) ;

        // Built with the three columns of initColumns, then restricted to one selected row.
        controlBox = newTable (1, 5, initColumns ()) ;
        controlBox.singleSelection () ;
    }

    /**
     * This is the main method of this application.
     */
    public static void main (String[] args)
    {
        MsFrame dummyParent = new MsFrame () ;

        ListeBearbeitenPanelGenerated dummy = new ListeBearbeitenPanelGenerated (dummyParent) ;
        System.out.println ("Dummy: " + dummy.toString ()) ;

        dummyParent.addPanel (dummy) ;

        dummyParent.start () ;
    }
}
