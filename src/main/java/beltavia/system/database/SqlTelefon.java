/*
 * Describes a phone column stored as varchar(32). It renders the SET fragment from either a plain
 * string or a phone-number object, escaping the info string in both cases.
 */
package beltavia.system.database;

import beltavia.system.MsAbstractTelefonNummer;
import beltavia.system.MsObject;
import beltavia.system.MsString;

public class SqlTelefon extends AbstractSqlDataField {
    public SqlTelefon() {
    }

    public SqlTelefon(MsObject parent) {
        super(parent);
    }

    public SqlTelefon(MsObject parent, String name) {
        super(parent, name);
    }

    public SqlTelefon(MsObject parent, String name, boolean notNull, boolean indexed, String def, String len) {
        super(parent, name, notNull, indexed, def, len);
    }

    public String get() {
        return "SqlTelefon";
    }

    /**
     * The same fixed column definition as SqlString; only get and getTyp differ.
     */
    public String getCreationString() {
        return name + " varchar(32) NOT NULL";
    }

    public String getTyp() {
        return "Telefon";
    }

    public static String toSqlString(MsString s, String name) {
        return name + " = '" + SqlString.asSqlString(s.infoString()) + "'";
    }

    /**
     * Gives the same output as the MsString overload; which overload runs depends on the
     * argument's static type.
     */
    public static String toSqlString(MsAbstractTelefonNummer s, String name) {
        return name + " = '" + SqlString.asSqlString(s.infoString()) + "'";
    }
}
