/*
 * Shows a sortable table of backup points inside a bordered panel with a start size of 572 by 280.
 * Data moves through ParameterHashtable objects whose keys come as type and name pairs. fillWith
 * reads the NamedObjectIds list under alleDirectories and hands it to the table. The fill, store
 * and user-data descriptions name only the single NamedObjectId directories, while getTheDataFor
 * describes both keys and dummyDataInput builds sample contents for both. Only the first table
 * column accepts edits.
 */
package beltavia.system;

//! Liste der vorhandenen Sicherungspunkte.
public class DatenSichernPanel extends MsPanel
// -----------------------------------------------------------------------
{
    //~ Instance fields ******************************************************

    //! GUI-Element.  alle möglichen Sicherungspunkte
    protected MsTable directories;

    //~ Constructors *********************************************************

    /**
     * Creates a new DatenSichernPanel object.
     */
    public DatenSichernPanel()
    // -----------------------------------------------------------------------
    {
        super();
    } // DatenSichernPanel

    /**
     * Creates a new DatenSichernPanel object.
     */
    public DatenSichernPanel(MsFrame r)
    // -----------------------------------------------------------------------
    {
        // Chains to the plain constructor first, then stores the frame and the size before
        // initComponents builds and fills the table.
        this();
        parent = r;
        setInitialSize(572, 280);
        initComponents();
    } // DatenSichernPanel

    //~ Methods **************************************************************

    public ParameterHashtable createUserDataFor(String dummy)
    // -----------------------------------------------------------------------
    {
        return new ParameterHashtable(new String[] {
            "NamedObjectId", "directories"
        });
    } // createUserDataFor

    public ParameterHashtable dummyDataInput()
    // -----------------------------------------------------------------------
    {
        // Starts from the fill description, then adds ten dummy ids built from the prefix name|
        // and type String under alleDirectories, and one selected id, Directories1 with number 1,
        // under directories.
        ParameterHashtable ph = new ParameterHashtable(getFillDataDescription());
        ph.putNamedObjectIds("alleDirectories",
            MsPanel.dummyIds("name|", 10, "String"));
        ph.putNamedObjectId("directories",
            new NamedObjectId("Directories1", 1, "String"));

        return ph;
    } // dummyDataInput

    public void fillWith(ParameterHashtable ph)
    // -----------------------------------------------------------------------
    {
        // Only alleDirectories is read here and the directories entry is ignored; the directories
        // field must already hold the table created in initComponents.
        directories.contents(ph.getNamedObjectIds("alleDirectories"));
    } // fillWith

    public String[] getFillDataDescription()
    // -----------------------------------------------------------------------
    {
        return new String[] {
            "NamedObjectId", "directories"
        };
    } // getFillDataDescription

    public ParameterHashtable getInput()
    // -----------------------------------------------------------------------
    {
        return new ParameterHashtable(getStoreDataDescription());
    } // getInput

    public String[] getStoreDataDescription()
    // -----------------------------------------------------------------------
    {
        return new String[] {
            "NamedObjectId", "directories"
        };
    } // getStoreDataDescription

    public ParameterHashtable getTheDataFor(String dummy)
    // -----------------------------------------------------------------------
    {
        // Entries come as type and name pairs: the first pair describes the single selection, the
        // second the full list that fillWith reads.
        return new ParameterHashtable(new String[] {
            "NamedObjectId", "directories", "NamedObjectIds", "alleDirectories"
        });
    } // getTheDataFor

    //!	Liste von Spalten
    /**
     * @return  MsTableColumns 	Tabellenspalten (inklusive Überschriften).
     */
    public MsTableColumns initColumns()
    // -----------------------------------------------------------------------
    {
        MsTableColumns tc = new MsTableColumns();
        // Three left-aligned columns with the headers Bezeichnung, erstellt von and Datum, and
        // widths 36, 24 and 16.
        tc.addColumn("Bezeichnung", "name", 36, "left");
        tc.addColumn("erstellt von", "name", 24, "left");
        tc.addColumn("Datum", "name", 16, "left");

        return tc;
    } // initColumns

    /**
     * Bildet die GUI ab.
     */
    public void initComponents()
    // -----------------------------------------------------------------------
    {
        setLayout(null); // Positionierung absolut
        newBorder("");

        // Columns.
        // Direkte Angabe von Bildschirmpunkten
        setColumnPixelWidth(new int[] {
                540, 150, 100, 100, 100, 100
            });

        // Table (alle)
        directories = newTableSortable(0, 1, 1, 10, initColumns());

        // fill is called only after directories has been created, since fillWith writes into that
        // field.
        fill();
    } // initComponents

    public static void main(String[] args)
    // -----------------------------------------------------------------------
    {
        MsFrame m = new MsFrame();
        DatenSichernPanel m1 = new DatenSichernPanel(m);

        // Runs the panel alone in a new frame; its constructor has already built and filled the
        // table before addPanel.
        System.out.println("Dummy: " + m1.toString());
        m.addPanel(m1);

        m.start();
    } // main

    public void storeTheDataFor(String dummy, ParameterHashtable ph)
    // -----------------------------------------------------------------------
    {
    } // storeTheDataFor

    // Nur die erste Spalte ist editierbar
    public boolean isTableCellEditable(int row, int col)
    // -----------------------------------------------------------------------
    {
        // The row is ignored. For example (3, 0) gives true and (3, 1) or (3, 2) give false, so
        // only the Bezeichnung column can be edited.
        if (col == 0)
            return true;

        return false;
    } // isTableCellEditable
    ;
} // DatenSichernPanel
