/*
 * Persists sort-order objects in the Sortierfolge table. initFields declares six columns and their
 * keys, and createUpdateString writes all six back in an UPDATE by id. loadObject reads one row by
 * id, resolves the parent object, and then loads the elements from SortierfolgenElement by a
 * parent value made of the class name, a colon and the id. createObject supplies the empty
 * instance that loadObject fills.
 */
package beltavia.system.database;

import java.sql.ResultSet;
import java.sql.SQLException;

import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.schickimicki.Sortierfolge;

/**
 * Standardimplementation eines Datenbankobjektes.
 */

public class SqlSortierfolge extends SqlTable {
    public SqlSortierfolge() {
    }

    /**
     * Sets both the table name and the class name used in element parent references; the String
     * constructor sets neither of them here.
     */
    public SqlSortierfolge(MsObject parent) {
        super(parent);
        name = "Sortierfolge";
        javaClassName = "Sortierfolge";
    }

    public SqlSortierfolge(String name) {
        super(name);
    }

    public MsObject createObject(int id) {
        return new Sortierfolge(new Integer(id));
    }

    /**
     * Joins the fragments with commas in column order; for id 7 the statement ends with WHERE id =
     * '7'. A null parent becomes parent = '' through the object-id rule.
     */
    public String createUpdateString(MsObject o) {
        Sortierfolge s = (Sortierfolge) o;
        String ret = "UPDATE " + name + " SET ";
        ret += SqlInteger.toSqlString(s.getId(), "id") + ", ";
        ret += SqlObjectId.toSqlString(s.getSqlParent(), "parent") + ", ";
        ret += SqlString.toSqlString(s.getName(), "name") + ", ";
        ret += SqlExternObjectId.toSqlString(s.getBezugsObject(), "bezugsObject") + ", ";
        ret += SqlExternObjectId.toSqlString(s.getBezugsObjectParent(), "bezugsObjectParent") + ", ";
        ret += SqlBoolean.toSqlString(s.getIsSelected(), "isSelected");
        ret += " WHERE id = '" + o.getId().get() + "'";
        return ret;
    }

    /**
     * Every column is nullable and unindexed at field level. The primary key on id and a plain key
     * on each other column are added separately.
     */
    public void initFields() {
        add(new SqlInteger(this, "id", false, false, "", ""));
        add(new SqlObjectId(this, "parent", false, false, "", ""));
        add(new SqlObjectId(this, "bezugsObject", false, false, "", ""));
        add(new SqlObjectId(this, "bezugsObjectParent", false, false, "", ""));
        add(new SqlString(this, "name", false, false, "", ""));
        add(new SqlBoolean(this, "isSelected", false, false, "", ""));
        addKey("Primary", "id");
        addKey("", "parent");
        addKey("", "bezugsObject");
        addKey("", "bezugsObjectParent");
        addKey("", "name");
        addKey("", "isSelected");
    }

    /**
     * Rows read together (createAndLoadAll) are loaded one by one, with their elements.
     */
    public void loadObject(MsObject o, ResultSet set) {
        // The result set passed in is not read; the row is fetched again by id.
        loadObject(o);
    }

    public void loadObject(MsObject o) {
        Sortierfolge s = (Sortierfolge) o;
        try {
            // Selects the row by the object's id, which must already be set, for example by
            // createObject.
            MsResultSet result = new MsResultSet(connection, "SELECT * FROM " + name + " WHERE id = '" + o.getId().get() + "'");
            s.setId(result.getInteger("id"));
            // The stored parent reference is turned back into an object through the database; the
            // check below covers the case where no object results.
            s.setParent(getDatabase().queryCreateObject(result.getObjectId("parent")));
            // Stored without a parent row (the server's component object has none): the component object.
            if (s.parent() == null)
                s.setParent(getDatabase().getKomponentenObject());
            s.setBezugsObject(result.getObjectId("bezugsObject"));
            s.setBezugsObjectParent(result.getObjectId("bezugsObjectParent"));
            s.setName(result.getString("name"));
            s.setIsSelected(result.getBoolean("isSelected"));
            // Finds element rows by a parent value of class name, colon and id, for example
            // Sortierfolge:7, and creates them as SortierfolgenElement objects.
            s.setElemente(result.createObjects("SELECT id FROM SortierfolgenElement WHERE parent = '" +
                    javaClassName + ":" + o.getId().get() + "'", "SortierfolgenElement"));
            result.close();
        } catch (SQLException sqlerror) {
            MsSystem.println("Sortierfolge - SQLError in loadObject: " + sqlerror);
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
