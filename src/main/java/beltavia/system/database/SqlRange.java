/*
 * Describes a range-valued field. It supplies insert defaults and a SET fragment, but no column
 * definition and no type name.
 */
package beltavia.system.database;

import beltavia.system.MsObject;
import beltavia.system.MsRange;

public class SqlRange extends AbstractSqlDataField {
    public SqlRange() {
    }

    public SqlRange(MsObject parent) {
        super(parent);
    }

    public SqlRange(MsObject parent, String name) {
        super(parent, name);
    }

    public SqlRange(MsObject parent, String name, boolean notNull, boolean indexed, String def, String len) {
        super(parent, name, notNull, indexed, def, len);
    }

    /**
     * Returns null, as getTyp does, so this field contributes no column definition of its own.
     */
    public String getCreationString() {
        return null;
    }

    /**
     * Two quoted zero values, one for each of a pair of columns.
     */
    public String getInsertString() {
        return "\"0\", \"0\"";
    }

    public String getTyp() {
        return null;
    }

    /**
     * Writes the whole range as one escaped info string under a single column name.
     */
    public static String toSqlString(MsRange r, String name) {
        return name + " = '" + SqlString.asSqlString(r.infoString()) + "'";
    }
}
