/*
 * Maps text objects to a SQL table with id, parent and text columns and builds UPDATE statements
 * for them; initFields registers the columns and keys, and createUpdateString formats each value
 * through its column type's static toSqlString helper.
 */
package beltavia.system.database;

import beltavia.system.MsObject;
import beltavia.system.MsText;

/**
 * Standardimplementation eines Datenbankobjektes.
 */

public class SqlText extends SqlTable {
    public SqlText() {
    }

    /**
     * Only this constructor sets the table name and Java class name to "Text".
     */
    public SqlText(MsObject parent) {
        super(parent);
        name = "Text";
        javaClassName = "Text";
    }

    public SqlText(MsObject parent, String table) {
        super(parent, table);
    }

    public SqlText(MsObject parent, String name, String table) {
        super(parent, name, table);
    }

    public SqlText(String name) {
        super(name);
    }

    public String createUpdateString(MsObject o) {
        // Throws ClassCastException when the object is not an MsText.
        MsText s = (MsText) o;
        String ret = "UPDATE " + name + " SET ";
        ret += SqlInteger.toSqlString(s.getId(), "id") + ", ";
        ret += SqlObjectId.toSqlString(s.getSqlParent(), "parent") + ", ";
        ret += SqlString.toSqlString(s.getText(), "text");
        // The row is matched on the object's id, written as a quoted literal.
        ret += " WHERE id = '" + o.getId().get() + "'";
        return ret;
    }

    public void initFields() {
        add(new SqlInteger(this, "id", false, false, "", ""));
        add(new SqlObjectId(this, "parent", false, false, "", ""));
        add(new SqlString(this, "text", false, false, "", ""));
        // Only id forms the primary key; parent and text each get a key with an empty name.
        addKey("Primary", "id");
        addKey("", "parent");
        addKey("", "text");
    }
}
