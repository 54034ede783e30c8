/*
 * Describes a percentage column and renders its SET fragment from the value's info string.
 */
package beltavia.system.database;

import beltavia.system.MsObject;
import beltavia.system.MsProzent;

public class SqlProzent extends AbstractSqlDataField {
    public SqlProzent() {
    }

    public SqlProzent(MsObject parent) {
        super(parent);
    }

    public SqlProzent(MsObject parent, String name) {
        super(parent, name);
    }

    public SqlProzent(MsObject parent, String name, boolean notNull, boolean indexed, String def, String len) {
        super(parent, name, notNull, indexed, def, len);
    }

    /**
     * Declared as double(12,2) with a default of 0.00, so new rows start at zero percent.
     */
    public String getCreationString() {
        return name + " double(12,2) DEFAULT '0.00' NOT NULL";
    }

    public String getTyp() {
        return "Prozent";
    }

    /**
     * The percentage is escaped through asSqlString before it is quoted. p must not be null, since
     * infoString is called on it directly.
     */
    public static String toSqlString(MsProzent p, String name) {
        return name + " = '" + SqlString.asSqlString(p.infoString()) + "'";
    }
}
