package beltavia.system;

import javax.swing.event.TableModelEvent;
import javax.swing.table.AbstractTableModel;

/**
 * The Model under our Table
 * 
 */
public class MsTableModel extends AbstractTableModel {
    /**
     * MsTable
     * 
     */
    protected MsTable table;

    /**
     * Die Spaltendefinitionen
     * 
     */
    protected MsTableColumns columns;

    /**
     * Die Daten.
     * 
     */
    protected MsAbstractObject[][] data;

    /** Das Frame als Parent */
    protected MsFrame parent;

    /**
     * Die Daten als NamedObjectIds.
     * 
     */
    protected NamedObjectIds theData;

    /**
     * Die Spaltendarstellung.
     * 
     */
    protected String[] columnNames;

    /** standard constuctor */
    public MsTableModel() {
        super();
    }

    public MsTableModel(MsTable msTable, MsTableColumns theColumns) {
        this(theColumns);
        this.table = msTable;
    }

    public MsTableModel(MsTableColumns theColumns) {
        this();
        this.columns = theColumns;
        columnNames = theColumns.getTableHeader();
    }

    /** die angegebenen Zeilen in data auf nicht ausgewaehlt setzen */
    public void abw\u00e4hlen(int[] selected) {
        for (int i = 0; i < selected.length; i++) {
            // Column 0 of data holds each row's mark as the text "true" or "false". The indexes
            // address rows of data directly.
            getObjectAt(selected[i], 0).set("false");
        }
    }

    public void addObject(NamedObjectId image) {
        MsSystem.println("MsTableModel addObject");
        theData.add(image);

        // The whole data array is rebuilt from the names in theData and a full change is fired.
        // Cell values set only in data do not survive this.
        fillWith(theData);
    }

    /** alle Zeilen in data auf ausgewaehlt setzen */
    public void allesAuswählen() {
        for (int i = 0; i < data.length; i++) {
            getObjectAt(i, 0).set("true");
        }
    }

    /** die angegebenen Zeilen in data auf ausgewaehlt setzen */
    public void auswählen(int[] selected) {
        for (int i = 0; i < selected.length; i++) {
            getObjectAt(selected[i], 0).set("true");
        }
    }

    /** sind die Daten des Models leer */
    public boolean dataIsEmpty() {
        if (theData == null) return true;
        if (theData.size() == 0) return true;
        return false;
    }

    /** die Zeile des ausgewaehlten Objekts neu fuellen */
    public void fillSelectedWith(int column, String data) {
        this.fillWith(this.getIndexOfNowObject(), data);
    }

    /** setzen der Daten der Tabelle an Index index und Spalte column */
    public void fillWith(int index, int column, String what) {
        try {
            // An out-of-range index or a null data array is only logged. The update event is still
            // fired.
            data[index][column] = new MsString(what);
        } catch ( Exception e ) {
            MsSystem.printError("ERROR in TableModel fillWith(index, id): " + e);
        }
        fireTableCellUpdated(index, column);
    }

    /** setzen der Daten der Tabelle an Index index */
    public void fillWith(int index, String line) {
        data[index] = getTableObjects(line);
        // The line is also stored as the name of the matching entry in theData, so a later rebuild
        // from theData keeps this row.
        theData.get(index).setName(line);
        fireTableChanged(new TableModelEvent(this));
    }

    /** alle Daten fuer das Model setzen */
    public void fillWith(NamedObjectIds data) {
    	// theData and data are both replaced before the event, because the table reads the row
    	// count from theData and the cells from data.
    	theData = data;
        this.data = data.getTableObjects();
        fireTableChanged(new TableModelEvent(this));
    }

    /** welche Klasse liegt auf der Spalte */
    public Class getColumnClass(int c) {
        // The class is taken from row 0. With no rows, getValueAt falls into its catch and this
        // returns Object.class.
        return getValueAt(0, c).getClass();
    }

    /** liefert die Anzahl der Spalten */
    public int getColumnCount() {
        // The column count comes from the header names captured at construction. Columns added to
        // the definitions later are not counted.
        return columnNames.length;
    }

    /** liefert Spaltenname von Spalte column */
    public String getColumnName(int column) {
        MsSystem.println("MsTableModel - getColumnName");
        return columnNames[column];
    }

    /** liefert die Spaltendefinitionen */
    public MsTableColumns getColumns() {
        return columns;
    }

    /** das Frame als Parent */
    public MsFrame getFrame() {
        return parent;
    }

    /** liefert den Index des ausgewaehlten Objects in NamedObjectIds */
    public int getIndexOfNowObject() {
        return theData.getIndexOfNowObject();
    }

    public NamedObjectIds getMarkedRowsAsNamedObjectIds() {
        NamedObjectIds result = new NamedObjectIds();
        for (int i = 0; i < data.length; i++) {
            // Relies on the mark in data column 0, and on data and theData having the same row
            // order.
            if (data[i][0].equals("true")) result.add(theData.get(i));
        }
        return result;
    }

    /** liefert die markierten Zeilen unter den angegebenen Zeilen */
    public NamedObjectIds getMarkedRowsAsNamedObjectIds(int[] selected) {
        NamedObjectIds result = new NamedObjectIds();
        for (int i = 0; i < selected.length; i++) {
            if (data[selected[i]][0].equals("true")) result
                    .add(theData.get(selected[i]));
        }
        return result;
    }

    /** liefert die Anzahl der markierten Zeilen */
    public int getNumberOfMarkedRows() {
        int z = 0;
        for (int i = 0; i < data.length; i++) {
            if (data[i][0].equals("true")) z++;
        }
        return z;
    }

    /**
     * liefert das Objekt am Index row in der Spalte column
     * 
     * @param row
     * @param column
     * @return MsAbstractObject
     */
    public MsAbstractObject getObjectAt(int row, int column) {
        return data[row][column];
    }

    /** liefert die Anzahl der Zeilen */
    public int getRowCount() {
        // The row count follows theData, not data, so both must be refilled together.
        if (theData == null) return 0;
        return theData.size();
    }

    /** liefert die MsTable */
    public MsTable getTable() {
        return table;
    }

    /** die Daten der Tabelle als MsAbstractObjects */
    public MsAbstractObject[] getTableObjects(String line) {
        // Three separators are appended before splitting, so that a line with missing trailing
        // fields still yields cells for them.
        String[] fields = MsSystem.asSubstrings('|', line + "|||");
        MsAbstractObject[] result = new MsAbstractObject[fields.length];
        for (int i = 0; i < fields.length; i++) {
            result[i] = new MsString(fields[i]);
        }
        return result;
    }

    /** die Daten als MsAbstractObjects */
    public MsAbstractObject[][] getTableObjects(NamedObjectIds dataToWorkOn) {
        int a = 0;
        if (dataToWorkOn.size() > 0) {
            // The width is taken from the first line, but every row is then replaced by its own
            // array, so rows can differ in length. Empty input gives an array with no rows.
            a = getTableObjects(dataToWorkOn.get(0).getName()).length;
        }
        MsAbstractObject[][] result = new MsAbstractObject[dataToWorkOn.size()][a];
        for (int i = 0; i < dataToWorkOn.size(); i++) {
            result[i] = getTableObjects(dataToWorkOn.get(i).getName());
        }
        return result;
    }

    /** Sicht auf die Daten als NamedObjectIds */
    public NamedObjectIds getTheData() {
        return theData;
    }

    /** liefert das ausgewaehlte Object */
    public NamedObjectId getValue() {
        return this.theData.getNowObject();
    }

    /** liefert das ausgewaehlte Object */
    public NamedObjectId getValue(int index) {
        // A negative index yields a new empty NamedObjectId.
        if (index < 0) return new NamedObjectId();
        return theData.get(index);
    }

    /**
     * liefert den Wert am Index index
     * 
     * @param row
     * @param column
     * @return Object
     */

    public Object getValueAt(int row, int column) {
        Object result = new Object();
        try {
            // Model column c reads data column c - 1, matching the 1-based model indexes given by
            // MsTableColumns. Column 0 or a missing cell is logged, and a plain Object is
            // returned.
            result = data[row][column - 1];
        } catch ( Exception e ) {
            MsSystem.printStackTrace(e, " MsTableModel getValueAt: " + row + ", " + column);
        }
        // Cells equal to the string "true" or "false" are returned as Boolean. Through
        // getColumnClass, such a column then gets Swing's check-box renderer.
        if (result.equals("true")) return new Boolean(true);
        else if (result.equals("false")) return new Boolean(false);
        return result;
    }

    /** liefert die Objekte in den Feldern */
    public NamedObjectIds getValues(int[] selected) {
        NamedObjectIds result = new NamedObjectIds();
        for (int i = 0; i < selected.length; i++) {
            result.add(theData.get(selected[i]));
        }
        return result;
    }

    /**
     * Hier wird nach der Erlaubnis des Models gefragt ob eine Zelle in der
     * Tabelle sich veraendern darf
     * 
     * @param w row
     * @param h column
     * @return die Antwort der Tabelle
     */
    public boolean isCellEditable(int w, int h) {
        // table must have been set, through the two-argument constructor or setTable, before Swing
        // asks this.
        boolean result = table.isCellEditable(w, h);
        return result;
    }

    /** Fragt ob eine Spatte Datum enthaelt */
    public boolean isDate(int column) {
        // Same offset as getValueAt: model column c uses definition c - 1.
        return columns.get(column - 1).isDate();
    }

    /** Fragt ob eine Spatte eine TW Nummer enthaelt */
    public boolean isTwNumber(int column) {
        return columns.get(column - 1).isTwNumber();
    }

    /** der Index des ersten leeren Objekts */
    public int maxEditLine() {
        for (int i = 0; i < theData.size(); i++) {
            MsSystem.println("ObjectAt: " + i + " - "
                    + getObjectAt(i, 0).infoString());
            // Returns the first row whose mark cell is empty, or the row count if there is none.
            if (getObjectAt(i, 0).isEmpty()) return i;
        }
        return theData.size();
    }

    /** alle Zeilen in data auf nicht ausgewaehlt setzen */
    public void nichtsAuswählen() {
        for (int i = 0; i < data.length; i++) {
            getObjectAt(i, 0).set("false");
        }
    }

    /**
     * Routine zum debuggen der Modellwerte
     * 
     */
    private void printDebugData() {
        int numRows = getRowCount();
        int numCols = getColumnCount();

        for (int i = 0; i < numRows; i++) {
            System.out.print("    row " + i + ":");
            for (int j = 0; j < numCols; j++) {
                System.out.print("  " + data[i][j]);
            }
            System.out.println();
        }
        System.out.println("--------------------------");
    }

    /** die Spalte column ist rechtsgebunden */
    public boolean queryRightBounded(int column) {
        return columns.get(column - 1).isRightBounded();
    }

    public void removeObject(NamedObjectId delete) {
        theData.remove(delete);
        fillWith(theData);
    }

    /** setzt das Frame als Parent */
    public void setFrame(MsFrame value) {
        parent = value;
    }

    /** setzt die MsTable */
    public void setTable(MsTable value) {
        table = value;
    }

    /** Cursor auf das MsAbstractObject an Index index setzen */
    public void setValue(int index) {
        if (index < theData.size()) {
            theData.setNowObject(theData.get(index));
        } else {
            MsSystem.printError("MsTableModel setValue: " + index
                    + " out of size: " + theData.size());
        }
    }

    /** Cursor auf das Objekt setzen */
    public void setValue(NamedObjectId value) {
        theData.setNowObject(value);
    }

    /** setzt den neuen Wert in der Tabelle */
    public void setValueAt(Object aValue, int row, int column) {
        // A null value is ignored.
        if (aValue != null) {
            try {
                // The column is converted with the table's convertColumnIndexFromModel, which gives
                // column - 1 as in getValueAt. The result is the data index; the update event uses
                // the model column.
                int newColumn = table.convertColumnIndexFromModel(column);
                // Under VisualAge the existing cell object is changed in place. Otherwise the cell
                // is replaced, and aValue must be an MsString.
                if (MsSystem.queryVisualAge()) {
                    getObjectAt(row, newColumn).set((String) aValue);
                } else {
                    data[row][newColumn] = (MsString) aValue;
                }
                table.newValueAt(aValue, row, newColumn);

                fireTableCellUpdated(row, column);
            } catch ( Exception e ) {
                MsSystem.printError("Exception : " + e + " - "
                        + " MsTableModel setValueAt: " + row + ", " + column);
                }
        }

    }

    /**
     * setzt den neuen Wert in der Tabelle
     * 
     * @param aValue
     * @param row
     * @param column
     * 
     */

    public void setValueAtNew(Object aValue, int row, int column) {
        if (aValue != null) {
            try {
                getObjectAt(row, table.convertColumnIndexFromModel(column)).set((String) aValue);
                fireTableCellUpdated(row, column);
            } catch ( Exception e ) {
                MsSystem.printError("Exception : " + e + " - "
                        + " MsTableModel setValueAt: " + row + ", " + column);
                }
        }

    }

	public MsAbstractObject[][] getData() {
		return data;
	}

	public void setData(MsAbstractObject[][] data) {
		this.data = data;
	}

}
