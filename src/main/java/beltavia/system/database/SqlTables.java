/*
 * A collection of table descriptors; get casts the element stored at an index to SqlTable.
 */
package beltavia.system.database;

import beltavia.system.MsAbstractCollection;
import beltavia.system.MsObject;

/**
 * Alle Datenbanktabellen.
 */

public class SqlTables extends MsAbstractCollection {
    public SqlTables() {
    }

    public SqlTables(Integer id) {
        super(id);
    }

    public SqlTables(MsObject parent) {
        super(parent);
    }

    public SqlTables(boolean virtual) {
        super(virtual);
    }

    /**
     * A ClassCastException is thrown if the element at that index is not a SqlTable.
     */
    public SqlTable get(int i) {
        return (SqlTable) elements.get(i);
    }
}
