/*
 * Control panel for the customer-master list edit frame, showing lists in a table with the columns
 * Feld, Breite and Zeilen. It sets 380 by 140 and then builds its component through
 * initControlBox(5) instead of the superclass's explicit table setup. dummyDataInput supplies ten
 * sample rows plus one selected id, so main can show the panel on its own.
 */
package beltavia.system.schickimicki;

import beltavia.system.MsFrame;
import beltavia.system.MsPanel;
import beltavia.system.MsTableColumns;
import beltavia.system.NamedObjectId;
import beltavia.system.ParameterHashtable;

public class ListeBearbeitenKundenstammPanel extends ListeBearbeitenKundenstammPanelGenerated
{
    /** call super constructor only */
    public ListeBearbeitenKundenstammPanel ()
    {
        super () ;
    }

    /**
     * sets parent and initial size and calls initComponents
     * @param parent parent frame
     */
    public ListeBearbeitenKundenstammPanel (MsFrame parent)
    {
        this () ;
        this.parent = parent ;

        // Set before initComponents, so the control box is built against 380 pixels of width.
        setInitialSize (380, 140) ;

        initComponents () ;
    }

    public ParameterHashtable dummyDataInput ()
    {
        String columnDescription = "Feld|Breite|Zeilen|";
        ParameterHashtable result = new ParameterHashtable (getFillDataDescription ());

        // Makes ten sample ids whose fields follow the "|"-separated headers Feld, Breite and
        // Zeilen.
        result.putNamedObjectIds ("alleListenContent", MsPanel.dummyIds (columnDescription, 10, "String")) ;
        // Supplies a selection for the single-id entry of the fill description.
        result.putNamedObjectId ("alleListenObjekte", new NamedObjectId ("alleListen1", 1, "String")) ;

        return result;
    }

    public MsTableColumns initColumns ()
    {
        MsTableColumns columns = new MsTableColumns () ;

        // Each column gets a header, a key, a width and an alignment, with widths 32, 20 and 10,
        // all left-aligned.
        columns.addColumn ("Feld", "feld", 32, "left");
        columns.addColumn ("Breite", "breite", 20, "left");
        columns.addColumn ("Zeilen", "zeilen", 10, "left");

        return columns;
    }

    public void initComponents ()
    {
        setLayout (null) ;

        // The 5 matches the second argument the superclass passes to newTable for its control box.
        initControlBox (5) ;
    }

    /**
     * This is the main method of this application.
     */
    public static void main (String[] args)
    {
        MsFrame dummyParent = new MsFrame () ;

        ListeBearbeitenKundenstammPanel dummy = new ListeBearbeitenKundenstammPanel (dummyParent) ;
        System.out.println ("Dummy: " + dummy.toString ()) ;

        dummyParent.addPanel (dummy) ;

        dummyParent.start () ;
    }
}
