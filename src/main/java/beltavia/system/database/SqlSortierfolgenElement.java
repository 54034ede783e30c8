/*
 * Persists the single entries of a sort order; each row holds an id, a parent reference, a name
 * and an ascending flag. The sort-order loader selects these rows by their parent value.
 * loadObject reads one row by id back into an element, and createUpdateString writes the same four
 * columns.
 */
package beltavia.system.database;

import java.sql.SQLException;

import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.schickimicki.SortierfolgenElement;

/**
 * Standardimplementation eines Datenbankobjektes.
 */

public class SqlSortierfolgenElement extends SqlTable {
    public SqlSortierfolgenElement() {
    }

    /**
     * This table name must match the table the sort-order loader queries for its elements.
     */
    public SqlSortierfolgenElement(MsObject parent) {
        super(parent);
        name = "SortierfolgenElement";
        javaClassName = "SortierfolgenElement";
    }

    public SqlSortierfolgenElement(String name) {
        super(name);
    }

    public MsObject createObject(int id) {
        return new SortierfolgenElement(new Integer(id));
    }

    public String createUpdateString(MsObject o) {
        SortierfolgenElement s = (SortierfolgenElement) o;
        String ret = "UPDATE " + name + " SET ";
        ret += SqlInteger.toSqlString(s.getId(), "id") + ", ";
        ret += SqlObjectId.toSqlString(s.getSqlParent(), "parent") + ", ";
        ret += SqlString.toSqlString(s.getName(), "name") + ", ";
        // The ascending flag is the last fragment, so no comma comes before the WHERE clause.
        ret += SqlBoolean.toSqlString(s.getQueryAufsteigend(), "queryAufsteigend");
        ret += " WHERE id = '" + o.getId().get() + "'";
        return ret;
    }

    public void initFields() {
        add(new SqlInteger(this, "id", false, false, "", ""));
        add(new SqlObjectId(this, "parent", false, false, "", ""));
        add(new SqlString(this, "name", false, false, "", ""));
        add(new SqlBoolean(this, "queryAufsteigend", false, false, "", ""));
        addKey("Primary", "id");
        addKey("", "parent");
        addKey("", "name");
        addKey("", "queryAufsteigend");
    }

    public void loadObject(MsObject o) {
        SortierfolgenElement s = (SortierfolgenElement) o;
        try {
            MsResultSet result = new MsResultSet(connection, "SELECT * FROM " + name + " WHERE id = '" + o.getId().get() + "'");
            s.setId(result.getInteger("id"));
            // Unlike the sort-order loader, no fallback parent is set when the reference cannot be
            // resolved.
            s.setParent(getDatabase().queryCreateObject(result.getObjectId("parent")));
            s.setName(result.getString("name"));
            s.setQueryAufsteigend(result.getBoolean("queryAufsteigend"));
            result.close();
        } catch (SQLException sqlerror) {
            MsSystem.println("SortierfolgenElement - SQLError in loadObject: " + sqlerror);
            sqlerror.printStackTrace();
        }
    }

    public boolean queryParentIndex() {
        return true;
    }

    public boolean queryStammdaten() {
        return false;
    }
}
