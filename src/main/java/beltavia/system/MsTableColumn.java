package beltavia.system;

import javax.swing.table.TableColumn;

/**
 * Die Spalten eines MsTable
 * 
 */
public class MsTableColumn extends MsObject {
    // Die Formate der Spalten
    public static final int AMOUNT    = 100;
    /**
     * The format codes are stored in typ. The default typ of 0 matches none of them, so such a
     * column is neither a number nor right-bounded.
     */
    public static final int NUMBER    = 101;
    public static final int DATE      = 102;
    public static final int STRING    = 103;
    public static final int TELEPHONE = 104;
    public static final int TW_NUMBER = 105;

    /** standard constructor */
    public MsTableColumn() {
        super();
    }

    /** Konstruktor mit MsObject fuer Parent */
    public MsTableColumn(MsObject actual) {
        super(actual);
    }

    /** Konstruktor für eine neue Spalte */
    public MsTableColumn(MsObject actual,
            String name,
            String objectName,
            int chars) {
        super(actual);
        this.name = name;
        this.objectName = objectName;
        this.chars = chars;
    }

    /** Konstruktor für eine neue Spalte mit inttegriertem Typ */
    public MsTableColumn(MsObject actual,
            String name,
            String objectName,
            int chars,
            int typ) {
        this(actual, name, objectName, chars);
        this.typ = typ;
    }

    /** Konstruktor für eine neue Spalte mit rightBounded */
    public MsTableColumn(MsObject actual,
            String name,
            String objectName,
            int chars,
            boolean rightBounded) {
        super(actual);
        this.name = name;
        this.objectName = objectName;
        this.chars = chars;
        // A true flag is recorded as typ NUMBER, which makes isRightBounded true. The rightBounded
        // field itself stays false.
        if (rightBounded) this.typ = NUMBER;
    }

    /** Konstruktor für eine neue Spalte mit rightBounded und inttegriertem Typ */
    public MsTableColumn(MsObject actual,
            String name,
            String objectName,
            int chars,
            boolean rightBounded,
            int typ) {
        this(actual, name, objectName, chars, rightBounded);
        this.typ = typ;
        // When rightBounded is true and no typ is given (0), typ becomes NUMBER; an explicit typ
        // is kept.
        if (rightBounded && typ == 0) this.typ = NUMBER;
    }

    /** für eine neue Spalte */
    public void createColumn(int modelIndex) {
        // The width is taken from chars once, here. Later calls to setChars do not resize this
        // TableColumn.
        tableColumn = new TableColumn(modelIndex, getWidthInPixels());
        tableColumn.setHeaderValue(getName());
    }

    /** Die Anzahl der Character Breite */
    public int getChars() {
        return chars;
    }

    /**
     * Einen Dummy String für diese Spalte erzeugen.
     */
    public String getDummy() {
        // Right-bounded columns get the fixed sample "1234,6"; all others use the column name.
        if (rightBounded) {
            return "1234,6";
        } else {
            return name;
        }
    }

    /** Der Name der Spalte ist auch das Label für den Header */
    public String getName() {
        return name;
    }

    /** der Name des Verbundens Objekts bzw. der Property */
    public String getObjectName() {
        return objectName;
    }

    /** das JSwing TableColumn */
    public TableColumn getTableColumn() {
        return tableColumn;
    }

    /** liefert den Wert unveraendert */
    public Object getValue(Object infoObject) {
        return infoObject;
    }

    public Object getValueNeu(Object infoObject) {
        // Text of an AMOUNT column is trimmed and parsed as MsFixedDecimal. If the value is not an
        // MsString or does not parse, its plain toString() is returned instead.
        if (this.isNumber()) {
            MsFixedDecimal m = null;
            try {
                m = new MsFixedDecimal(((MsString) infoObject).get().trim());
                // getAsNumber is called only for its effect. Its result is discarded, but an
                // exception from it sends the value back as plain text.
                m.getAsNumber();
            } catch (Exception e) {
                return infoObject.toString();
            }
            return m.toString();

        }
        if (this.isRightBounded()) {
            MsFixedDecimal m = null;
            try {
                m = new MsFixedDecimal(((MsString) infoObject).get().trim());
                m.getAsNumber();
            } catch (Exception e) {
                return infoObject.toString();
            }
            return m.toString();

        }
        return infoObject;
    }

    /** die Breite der Spalte in Pixel */
    public int getWidthInPixels() {
        // Eight pixels per character, e.g. 12 characters give a 96-pixel column.
        return (chars * 8);
    }

    /** InfoString dieses Objects */
    public String infoString() {
        return name
                + ", "
                + objectName
                + " , "
                + " Width "
                + chars
                + ", " + rightBounded;
    }

    /** enthaelt diese Spalte einen Betrag */
    public boolean isNumber() {
        // Only AMOUNT counts here. A NUMBER column is right-bounded but is not a number in this
        // sense.
        if (typ == AMOUNT) return true;
        return false;
    }

    /** ist diese Spalte rechtsbündig */
    public boolean isRightBounded() {
        // A column is right-aligned for typ NUMBER, for typ AMOUNT, or when the rightBounded field
        // is set.
        if (typ == NUMBER || typ == AMOUNT || rightBounded) return true;
        return false;
    }

    public void setChars(int value) {
        chars = value;
    }

    public void setCharsWidth(int chars) {
        this.chars = chars;
    }

    /** Name der Spalte setzen */
    public void setName(String value) {
        name = value;
    }

    /** Name des Objekts für die Spaltendarstellung setzen */
    public void setObjectName(String value) {
        objectName = value;
    }

    /** Rechts gebunden */
    public void setRightBounded(boolean value) {
        rightBounded = value;
    }

    /** Das JSwing TableColumn setzen */
    public void setTableColumn(TableColumn value) {
        tableColumn = value;
    }

    public boolean isDate() {
        if (typ == DATE) return true;
        return false;
    }

    public Object createObject(MsString currentData) {
        // For right-bounded columns the decimal comma is turned into a point, e.g. "1234,5"
        // becomes 1234.5. Text that still does not parse throws NumberFormatException.
        if (!isRightBounded()) return currentData.get();
        else return new Float(currentData.get().replace(',', '.'));
    }

    public boolean isTwNumber() {
        if (typ == TW_NUMBER) return true;
        return false;
    }

    /** Der Name der Spalte */
    protected String name;
    /** der Name des Verbundens Objekts bzw. der Property */
    protected String objectName;
    /** das JSwing TableColumn */
    protected TableColumn tableColumn;
    /**
     * Breite der Spalte in Characters
     */
    protected int chars;
    /**
     * Rechtsgebunden.
     * 
     */
    protected boolean rightBounded;
    /**
     * intagierter Typ.
     * 
     */
    protected int typ;

    void newMethod() {
    }

    public void setHeaderValue(String value) {
        // tableColumn is set only by createColumn or setTableColumn. Calling this before either
        // throws NullPointerException.
        tableColumn.setHeaderValue(value);
    }

    public MsAbstractObject getValueAt(Object obj, int row) {

        // obj must be a String or null, otherwise a ClassCastException is thrown. The row is not
        // used.
        return new MsString((String) obj);
    }

}
