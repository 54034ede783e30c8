/*
 * Describes a short text column and provides the escaping and SET-fragment helpers that other
 * field and table types use to embed text in SQL. main compares memory use of the concatenating
 * builder against the StringBuffer-based builder.
 */
package beltavia.system.database;

import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.MsText;

public class SqlString extends AbstractSqlDataField {
    public SqlString() {
    }

    public SqlString(MsObject parent) {
        super(parent);
    }

    public SqlString(MsObject parent, String name) {
        super(parent, name);
    }

    public SqlString(MsObject parent, String name, boolean notNull, boolean indexed, String def, String len) {
        super(parent, name, notNull, indexed, def, len);
    }

    public String get() {
        return "SqlString";
    }

    /**
     * Fixed at varchar(32) NOT NULL; the len and notNull constructor arguments do not change it.
     */
    public String getCreationString() {
        return name + " varchar(32) NOT NULL";
    }

    public String getTyp() {
        return "String";
    }

    public static String toSqlString(MsString s, String name) {
        return name + " = '" + asSqlString(s.infoString()) + "'";
    }

    /**
     * A null String becomes '' through asSqlString. The MsString and MsText overloads call a
     * method on their argument first, so those arguments must not be null.
     */
    public static String toSqlString(String s, String name) {
        return name + " = '" + asSqlString(s) + "'";
    }

    public static String toSqlString(MsText s, String name) {
        return name + " = '" + asSqlString(s.getText()) + "'";
    }

    public static void main(String args[]) {
        SqlString s = new SqlString();
        // Escaping the sample gives 123\'33df.
        MsSystem.println("asSqlString: " + asSqlString("123'33df"));

        MsString s3 = new MsString("Theooooo");
        System.gc();
        MsSystem.println("Start" + Runtime.getRuntime().freeMemory());
        // Each loop builds and discards 500000 fragments. Free memory is printed before and after
        // each run, and a garbage collection precedes each run.
        for (int i = 0; i < 500000; i++)
            s.toSqlString(s3, "name");
        MsSystem.println("Done: " + Runtime.getRuntime().freeMemory());
        System.gc();
        MsSystem.println("Start" + Runtime.getRuntime().freeMemory());
        for (int i = 0; i < 500000; i++)
            s.toSqlStringNew(s3, "name");
        MsSystem.println("Done: " + Runtime.getRuntime().freeMemory());
    }

    /**
     * Returns "" for null, and returns a string with no single quote or backslash unchanged,
     * without copying it. Otherwise each quote becomes a backslash and a quote, and each backslash
     * is doubled, so a\b'c becomes a\\b\'c. Doubling the backslash keeps a trailing backslash in
     * the data from escaping the closing quote.
     */
    public static String asSqlString(String s) {
        if (s == null)
            return "";

        // we only have to escape the single quote and the backslash
        if (s.indexOf('\'') >= 0 || s.indexOf('\\') >= 0) {
            StringBuffer b = new StringBuffer();
            for (int i = 0; i < s.length(); i++) {
                char ch;
                switch (ch = s.charAt(i)) {
                case '\'':
                    b.append("\\'");
                    break;
                case '\\':
                    b.append("\\\\");
                    break;

                default:
                    b.append(ch);
                }
            }
            s = b.toString();
        }
        return s;
    }

    /**
     * Produces the same text as the MsString overload of toSqlString, built in a single buffer.
     */
    public static String toSqlStringNew(MsString s, String name) {
        StringBuffer b = new StringBuffer(name);
        b.append(" = '");
        b.append(asSqlString(s.infoString()));
        b.append("'");
        return b.toString();
    }
}
