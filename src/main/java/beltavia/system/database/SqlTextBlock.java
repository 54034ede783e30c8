/*
 * Persists text blocks whose content is a list of Text rows. The block's own row holds only id and
 * parent. loadObject reads that row and then collects every Text row whose parent value is the
 * class name, a colon and the block's id.
 */
package beltavia.system.database;

import java.sql.SQLException;

import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.MsTextBlock;

/**
 * Standardimplementation eines Datenbankobjektes.
 */

public class SqlTextBlock extends SqlTable {
    public SqlTextBlock() {
    }

    public SqlTextBlock(MsObject parent) {
        super(parent);
        name = "TextBlock";
        javaClassName = "TextBlock";
    }

    public SqlTextBlock(MsObject parent, String table) {
        super(parent, table);
    }

    public SqlTextBlock(MsObject parent, String name, String table) {
        super(parent, name, table);
    }

    public SqlTextBlock(String name) {
        super(name);
    }

    /**
     * Only id and parent are written, because the texts are stored as their own Text rows.
     */
    public String createUpdateString(MsObject o) {
        MsTextBlock s = (MsTextBlock) o;
        String ret = "UPDATE " + name + " SET ";
        ret += SqlInteger.toSqlString(s.getId(), "id") + ", ";
        ret += SqlObjectId.toSqlString(s.getSqlParent(), "parent");
        ret += " WHERE id = '" + o.getId().get() + "'";
        return ret;
    }

    public void initFields() {
        add(new SqlInteger(this, "id", false, false, "", ""));
        add(new SqlObjectId(this, "parent", false, false, "", ""));
        add(new SqlString(this, "name", false, false, "", ""));
        addKey("Primary", "id");
        addKey("", "parent");
    }

    public void loadObject(MsObject object) {
        MsTextBlock o = (MsTextBlock) object;
        try {
            // Opens the result set without a connection argument and reaches the database through
            // MsSystem.
            MsResultSet rs = new MsResultSet("SELECT * FROM " + name + " WHERE id = '" + object.getId().get() + "'");
            o.setId(rs.getInteger("id"));
            o.setParent(MsSystem.getDatabase().queryCreateObject(rs.getObjectId("parent")));
            // For id 3 the query matches parent = 'TextBlock:3', so a Text row is found only if it
            // stores that exact form as its parent.
            o.setStrings(rs.createObjects("SELECT id FROM Text WHERE parent = '" + javaClassName + ":" +
                    object.getId().get() + "'", "Text"));
            rs.close();
        } catch (SQLException e) {
            MsSystem.println("SQLError in loadObject: " + e);
        }
    }
}
