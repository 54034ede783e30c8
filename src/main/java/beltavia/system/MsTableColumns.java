package beltavia.system;

import beltavia.system.xmlmessages.XmlElement;

/**
 * Die Spalten eines MsTable
 * 
 */
public class MsTableColumns extends MsAbstractCollection {
    /** standard constructor */
    public MsTableColumns() {
        super();
    }

    public MsTableColumns(MsObject actual) {
        super(actual);
    }

    /** fuegt eine neue Spalte hinzu */
    public void addColumn(String name, String objectName, int chars, int typ) {
        this.add(new MsTableColumn(this, name, objectName, chars, typ));
        // The model index is the size after adding, so the first column gets model index 1.
        // MsTableModel subtracts 1 when it maps model columns back to data and definitions.
        last().createColumn(this.size());
    }

    /** fuegt eine neue Spalte hinzu */
    public void addColumn(String name, String objectName, int chars,
            String alignment) {
        this.add(new MsTableColumn(this, name, objectName, chars, alignment
                .toUpperCase().indexOf('R') >= 0)); // Right Aligned
        last().createColumn(this.size());
    }

    /** fuegt eine neue Spalte hinzu */
    public void addColumn(String name, String objectName, int chars,
            String alignment, int typ) {
        this.add(new MsTableColumn(this, name, objectName, chars, alignment
                .toUpperCase().indexOf('R') >= 0, typ)); // Right Aligned
        last().createColumn(this.size());
    }

    /** fuegt eine neue Spalte hinzu */
    public void addColumnNeu(String name,
            String objectName,
            int chars,
            String alignment) {
        this.add(new MsTableColumn(this, name, objectName, chars, alignment
                .toUpperCase().indexOf('R') >= 0)); // Right Aligned
        last().createColumn(this.size());
    }

    /** liefert die Dummy Strings der Spalten, mit | getrennt */
    public String dummyIdString(int id) {
        String result = "";
        for (int i = 0; i < this.size(); i++) {
            // Each dummy is followed by the id, and columns are joined by "|" with no trailing
            // separator. For example, dummies "Name" and "1234,6" with id 7 give "Name7|1234,67".
            // No columns give "".
            result += this.get(i).getDummy() + id;
            if (i < this.size() - 1) result += "|";
        }
        return result;
    }

    /** liefert die TableColumn mit dem Index index */
    public MsTableColumn get(int index) {
        return (MsTableColumn) elements.get(index);
    }

    /** liefert die Columns als Xml */
    public XmlElement getColumnsAsXml() {
        XmlElement result = new XmlElement("Table");
        for (int i = 0; i < this.size(); i++) {
            this.get(i).appendAsXmlTo(result);
        }

        return result;
    }

    /** liefert die Bezeichner fuer den Spaltenheader */
    public String[] getTableHeader() {
        String[] result = new String[this.size()];
        for (int i = 0; i < this.size(); i++) {
            result[i] = this.get(i).getName();
        }
        return result;
    }

    /** liefert den Wert unveraendert */
    public Object getValueAt(int row, Object infoObject) {
        return infoObject;
    }

    /** Zugriff auf die letzte Spalte */
    public MsTableColumn last() {
        // Must not be called on an empty collection, since the index would then be -1.
        return this.get(this.size() - 1);
    }
}
