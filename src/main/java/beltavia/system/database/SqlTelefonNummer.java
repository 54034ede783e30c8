/*
 * Describes a phone number split into a number column and a type column, both derived from one
 * base name.
 */
package beltavia.system.database;

import beltavia.system.MsObject;
import beltavia.system.MsTelefonNummer;

public class SqlTelefonNummer extends AbstractSqlDataField {
    public SqlTelefonNummer() {
    }

    public SqlTelefonNummer(MsObject parent) {
        super(parent);
    }

    public SqlTelefonNummer(MsObject parent, String name) {
        super(parent, name);
    }

    public SqlTelefonNummer(MsObject parent, String name, boolean notNull, boolean indexed, String def, String len) {
        super(parent, name, notNull, indexed, def, len);
    }

    /**
     * For the base name "tel" this gives telNummer varchar(32) and telTyp varchar(12), both NOT
     * NULL.
     */
    public String getCreationString() {
        return name + "Nummer varchar(32) NOT NULL, " + name + "Typ varchar(12) NOT NULL";
    }

    public String getTyp() {
        return "TelefonNummer";
    }

    /**
     * Writes the escaped info string of the number under the given column name.
     */
    public static String toSqlString(MsTelefonNummer t, String name) {
        return name + " = '" + SqlString.asSqlString(t.infoString()) + "'";
    }
}
