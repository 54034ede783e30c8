/*
 * Base class for tables that store status objects with an id, a parent reference and one string.
 * Subclasses supply createObject and initialize. The parent constructor calls initialize right
 * after the superclass is set up, so it runs before any subclass field initializers or constructor
 * body.
 */
package beltavia.system.database;

import java.sql.SQLException;

import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.TwnStatus;

/**
 * Standardimplementation eines Datenbankobjektes.
 */

public abstract class SqlTableStatus extends SqlTable {
    public SqlTableStatus() {
    }

    public SqlTableStatus(MsObject parent) {
        super(parent);
        initialize();
    }

    public abstract MsObject createObject(int id);

    /**
     * Writes id, parent and string back by id; a null parent becomes parent = ''.
     */
    public String createUpdateString(MsObject s) {
        TwnStatus p = (TwnStatus) s;
        String ret = "UPDATE " + name + " SET ";
        ret += SqlInteger.toSqlString(p.getId(), "id") + ", ";
        ret += SqlObjectId.toSqlString(p.getSqlParent(), "parent") + ", ";
        ret += SqlString.toSqlString(p.getString(), "string");
        ret += " WHERE id = '" + s.getId().get() + "'";
        return ret;
    }

    public void initFields() {
        add(new SqlInteger(this, "id", false, false, "", ""));
        add(new SqlObjectId(this, "parent", false, false, "", ""));
        add(new SqlString(this, "string", false, false, "", ""));
        addKey("Primary", "id");
        addKey("", "parent");
        addKey("", "string");
    }

    public abstract void initialize();

    /**
     * Reads parent and string for the row that matches the object's id. The result set is built
     * from this table rather than from a connection, and on a SQL error only a message is printed,
     * without a stack trace.
     */
    public void loadObject(MsObject s) {
        TwnStatus so = (TwnStatus) s;
        try {
            MsResultSet result = new MsResultSet(this, "SELECT * FROM " + name + " WHERE id = '" + s.getId().get() + "'");
            so.setParent(getDatabase().queryCreateObject(result.getObjectId("parent")));
            so.setString(result.getString("string"));
            result.close();
        } catch (SQLException sqlerror) {
            MsSystem.println("SQLError in SqlStatus - loadObject: " + sqlerror);
        }
    }
}
