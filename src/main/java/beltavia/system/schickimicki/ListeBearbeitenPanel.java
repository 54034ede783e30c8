/*
 * Control panel for list editing with a narrower initial size of 280 by 140. initComponents builds
 * it through initControlBox(5). It overrides the column set of its superclass with two columns,
 * Feld and Breite. dummyDataInput gives ten sample rows and one selected id for the standalone
 * main.
 */
package beltavia.system.schickimicki;

import beltavia.system.MsFrame;
import beltavia.system.MsPanel;
import beltavia.system.MsTableColumns;
import beltavia.system.NamedObjectId;
import beltavia.system.ParameterHashtable;

public class ListeBearbeitenPanel extends ListeBearbeitenPanelGenerated
{
    /** call super constructor only */
    public ListeBearbeitenPanel ()
    {
        super () ;
    }

    /**
     * sets parent and initial size and calls initComponents
     * @param parent parent frame
     */
    public ListeBearbeitenPanel (MsFrame parent)
    {
        this () ;
        this.parent = parent ;

        // Set before initComponents so the control box is built against 280 pixels of width.
        setInitialSize (280, 140) ;

        initComponents () ;
    }

    public ParameterHashtable dummyDataInput ()
    {
        String columnDescription = "Feld|Breite|Zeilen|";
        ParameterHashtable result = new ParameterHashtable (getFillDataDescription ());

        // Ten sample ids built from the header string, one per row.
        result.putNamedObjectIds ("alleListenContent", MsPanel.dummyIds (columnDescription, 10, "String")) ;
        result.putNamedObjectId ("alleListenObjekte", new NamedObjectId ("alleListen1", 1, "String")) ;

        return result;
    }

    public MsTableColumns initColumns ()
    {
        MsTableColumns columns = new MsTableColumns () ;

        // Only two columns are added here, where the superclass adds three.
        columns.addColumn ("Feld", "feld", 32, "left");
        columns.addColumn ("Breite", "breite", 20, 101);

        return columns;
    }

    public void initComponents ()
    {
        setLayout (null) ;

        // The 5 matches the second argument the superclass passes to newTable.
        initControlBox (5) ;
    }

    /**
     * This is the main method of this application.
     */
    public static void main (String[] args)
    {
        MsFrame dummyParent = new MsFrame () ;

        ListeBearbeitenPanel dummy = new ListeBearbeitenPanel (dummyParent) ;
        System.out.println ("Dummy: " + dummy.toString ()) ;

        dummyParent.addPanel (dummy) ;

        dummyParent.start () ;
    }
}
