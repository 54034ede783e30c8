/*
 * Maps a price onto three columns derived from one base name (amount, currency and unit) and
 * renders the matching SET fragment from a price object.
 */
package beltavia.system.database;

import beltavia.system.MsObject;
import beltavia.system.MsPreis;
import beltavia.system.MsSystem;

public class SqlPreis extends AbstractSqlDataField {
    public SqlPreis() {
    }

    public SqlPreis(MsObject parent) {
        super(parent);
    }

    public SqlPreis(MsObject parent, String name) {
        super(parent, name);
    }

    public SqlPreis(MsObject parent, String name, boolean notNull, boolean indexed, String def, String len) {
        super(parent, name, notNull, indexed, def, len);
    }

    /**
     * For the base name "preis" this yields preisAmount decimal(12,2), preisWährung varchar(12)
     * and preisEinheit varchar(16), all NOT NULL.
     */
    public String getCreationString() {
        return name + "Amount decimal(12,2) NOT NULL, " + name + "Währung varchar(12) NOT NULL, " +
                name + "Einheit varchar(16) NOT NULL";
    }

    public String getTyp() {
        return "Preis";
    }

    /**
     * Three empty values, one for each column in getCreationString.
     */
    public String getInsertString() {
        return "\"\", \"\", \"\"";
    }

    /**
     * Returns an empty string when the price or its amount is null. Any exception while reading
     * amount, currency or unit is logged and also yields an empty string, because ret is assigned
     * only after the whole expression succeeds.
     */
    public static String toSqlString(MsPreis p, String name) {
        if(p == null || p.getAmount() == null)
            return "";
        String ret = "";
        try {
            ret = name + "Amount = '" + p.getBetrag().toSqlString() + "', " + name + "Währung = '" +
                    SqlString.asSqlString(p.getWährung().infoString()) + "', " + name + "Einheit = '" + p.getEinheit().toSqlString() + "'";
        } catch (Exception exception) {
            MsSystem.printError("Sqlpreis error");
            exception.printStackTrace();
        }
        return ret;
    }
}
