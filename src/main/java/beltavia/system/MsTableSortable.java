/*
 * Sortable table that puts a TableSorter between the JTable and an MsTableModel. Row numbers the
 * JTable reports are view positions. They pass through the sorter before indexing the model's
 * NamedObjectIds. The model's current-object index is turned back into a view index for selection
 * and scrolling. The sorter, theTableModel, the wrapped table and columns are shared state that
 * the full constructor wires together.
 */
package beltavia.system;

import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableColumnModel;

import beltavia.system.eclipse.TableSorter;

/**
 * Die sortierbare Tabelle des Panels
 * 
 */
public class MsTableSortable extends MsTable {
    /** standard constructor */
    public MsTableSortable() {
        super();
    }

    /** Konstruktor */
    public MsTableSortable(MsObject actual) {
        super(actual);
    }

    /** Konstruktor mit MsPanel als Parent */
    public MsTableSortable(MsPanel parent) {
        super(parent);
    }

    /**
     * Konstruktor mit MsTableModel, DefaultTableColumnModel und MsPanel als
     * Parents
     */
    public MsTableSortable(MsTableModel tableModel,
            DefaultTableColumnModel columnModel,
            MsPanel parent) {
        // Order matters here: the sorter is built before the MSJTable that receives it. The JTable
        // must exist before its header can be handed to the sorter.
        this();
        this.columnModel = columnModel;

        sorter = new TableSorter(this, tableModel);

        setTable(new MSJTable(this, sorter, columnModel));

        // MsString cells are drawn by TextFormatCellRenderer instead of the JTable default.
        this.table.setDefaultRenderer(MsString.class,
                new TextFormatCellRenderer());
        sorter.setTableHeader(this.table.getTableHeader());

        theTableModel = tableModel;
        // The model calls back into this table from isCellEditable and setValueAt, so it must know
        // its table before any cell is edited.
        theTableModel.setTable(this);
        columns = tableModel.getColumns();

        setPanel(parent);
    }

    /**
     * This path leaves sorter unset, while getSelectedRows, getRows, setValue and getValueAt all
     * go through sorter.
     */
    public MsTableSortable(MsTableModel tableModel,
            TableColumnModel columnModels,
            MsPanel msPanel) {
        super(tableModel, columnModels, msPanel);
    }

    public NamedObjectIds getMarkedRowsAsNamedObjectIds() {
        return theTableModel.getMarkedRowsAsNamedObjectIds();
    }

    public int getNumberOfMarkedRows() {
        return theTableModel.getNumberOfMarkedRows();
    }

    /** liefert die Referenzen auf die selektierten Tabellenelemente */
    public int[] getSelectedRows() {
        // With null or empty data the sorter is never asked, and an empty array is returned.
        if (theTableModel.getTheData() == null
                || theTableModel.getTheData().isEmpty()) return new int[0];
        // Callers such as getValue index the model's data with these rows, so they are model rows
        // after the sorter's conversion.
        return sorter.getRows(table.getSelectedRows());
    }

    /** liefert das ausgewaehlte Objekt */
    public NamedObjectId getValue() {
        if (theTableModel.dataIsEmpty()) return new NamedObjectId();
        return theTableModel.getValues(getSelectedRows()).first();
    }

    /** liefert die markierten Zeilen in sortierter Reihenfolge */
    public NamedObjectIds getMarkedRowsAsNamedObjectIdsSorted() {
        // The sorted rows are filtered by the "true" mark in column 0, so marked rows come back in
        // display order.
        int[] selected = getRows();
        return theTableModel.getMarkedRowsAsNamedObjectIds(selected);
    }

    /** liefert die Zeilen in sortierter Reihenfolge */
    public int[] getRows() {
        if (theTableModel.getTheData().isEmpty()) return new int[0];
        return sorter.getRowsSorted();
    }

    public void scrollRectToVisible() {
        // Converts the model index of the current object into its view position before scrolling.
        this.scrollRectToVisible(sorter.viewIndex(this.getTheModel()
                .getIndexOfNowObject()), 0);
    }

    /** Die Auswahl setzen */
    public void setNowObjectToSortedObject() {
        // Reselects the model's current object at its new sorted position and scrolls it into
        // view.
        setValue(theTableModel.getTheData().getNowObject());
        scrollRectToVisible();
    }

    /** Cursor auf das Objekt setzen */
    public void setValue(NamedObjectId value) {
        // The selection is cleared first; a row is selected again only if the converted view index
        // lies inside the data size, otherwise an error is logged.
        if (getTheModel().dataIsEmpty()) return;
        selectNothing();
        getTheModel().setValue(value);
        int index = sorter.viewIndex(this.getTheModel().getIndexOfNowObject());

        this.scrollRectToVisible(this.getTheModel().getIndexOfNowObject(), 0);
        if (index >= 0 && index < this.getTheModel().getTheData().size()) {
            table.setRowSelectionInterval(index, index);
        } else {
            MsSystem
                    .printError("Index out of Range: MsTable setValue - index:"
                            + index);
        }
    }

    /** die Daten neu setzen */
    public void setValue(NamedObjectIds vorSortierung) {
        // The sorter's view-to-model mapping is reset before fillWith fires its table-changed
        // event with the new rows.
        sorter.initViewToModel();
        getTheModel().fillWith(vorSortierung);
    }

    /** liefert die Daten in sortierter Reihenfolge */
    public NamedObjectIds getTheDataSorted() {
        // Collects data in display order; sorted rows [2, 0, 1] yield elements 2, 0 and 1 of the
        // model data.
        int[] selected = sorter.getRowsSorted();
        NamedObjectIds result = new NamedObjectIds();
        for (int i = 0; i < selected.length; i++) {
            result.add(theTableModel.getTheData().get(selected[i]));
        }
        return result;
    }

    /** liefert die selektierten Zeilen ohne Umrechnung der Sortierung */
    public int[] getSelectedRowsBasic() {
        return super.getSelectedRows();
    }

    public MsString getValueAt(int i, int j) {
        // Reads through the sorter, so i and j are positions in the sorted view.
        return (MsString) sorter.getValueAt(i, j);
    }

    /**
     * Der Sortierer der Tabelle
     * 
     */
    protected TableSorter sorter;
}
