/*
 * Describes a table column that holds a reference to another object, stored as varchar(64). It
 * carries the name of the referenced table and an extern value. It builds the column definition
 * for CREATE, and it renders a SET fragment from the object's own toSqlString.
 */
package beltavia.system.database;

import beltavia.system.MsObject;
import beltavia.system.MsSystem;

/**
 * Referenz auf ein MsObject in der gleichen Datenbank.
 */

public class SqlObjectId extends AbstractSqlDataField {
    protected String table;
    protected String extern;

    public SqlObjectId() {
    }

    public SqlObjectId(MsObject parent) {
        super(parent);
    }

    /**
     * Delegates to the three-argument constructor with the name as the table. It then replaces the
     * table with the database prefix plus the name, so the bare name given to that constructor is
     * overwritten.
     */
    public SqlObjectId(MsObject parent, String name) {
        this(parent, name, name);
        table = getDatabase().getPrefix() + name;
    }

    public SqlObjectId(MsObject parent, String name, String table, String extern, boolean notNull, boolean indexed,
            String def, String len) {
        super(parent, name, notNull, indexed, def, len);
        this.table = table;
        this.extern = extern;
    }

    public SqlObjectId(MsObject parent, String name, String table) {
        super(parent, name, false, true, "", "64");
        this.table = table;
        this.extern = extern;
    }

    public SqlObjectId(MsObject parent, String name, boolean notNull, boolean indexed, String def, String len) {
        super(parent, name, notNull, indexed, def, len);
        table = getDatabase().getPrefix() + name;
    }

    public String getExtern() {
        return extern;
    }

    /**
     * Returns the table even when it equals the sentinel literal; in that case it only prints an
     * error naming this field.
     */
    public String getTable() {
        if(table.equals("??????"))
            MsSystem.printError("Table error: " + name);
        return table;
    }

    public String getTyp() {
        return "ObjectId";
    }

    /**
     * Always NOT NULL with a fixed width of 64, whatever notNull or len the constructor received.
     */
    public String getCreationString() {
        return name + " varchar(64) NOT NULL";
    }

    /**
     * True once any table name is set, including an empty string.
     */
    public boolean hasTable() {
        if(table != null)
            return true;
        return false;
    }

    public boolean isInternObjectId() {
        return true;
    }

    public boolean isObjectId() {
        return true;
    }

    public void setExtern(String e) {
        extern = e;
    }

    public void setTable(String table) {
        this.table = table;
    }

    /**
     * A null object yields an empty quoted value, so name "parent" gives parent = ''. Otherwise
     * the object's toSqlString result is placed between quotes as returned.
     */
    public static String toSqlString(MsObject o, String name) {
        if(o == null)
            return name + " = ''";
        return name + " = '" + o.toSqlString() + "'";
    }
}
