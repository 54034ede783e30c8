/*
 * Maps one date range to two columns, nameVon and nameBis, for table creation, inserts and
 * updates.
 */
package beltavia.system.database;

import beltavia.system.MsDateRange;
import beltavia.system.MsObject;

public class SqlDateRange extends AbstractSqlDataField {

	public SqlDateRange() {
	}

	public SqlDateRange(MsObject parent) {

		super(parent);
	}

	public SqlDateRange(MsObject parent, String name) {
		super(parent, name);
	}

	public SqlDateRange(MsObject parent, String name, boolean external,
			boolean createIndex, String rembild, String rem) {
		super(parent, name, external, createIndex, rembild, rem);
	}

	/**
	 * For name "gueltig" this gives "gueltigVon date NOT NULL,gueltigBis date "; only the start
	 * column is non-null.
	 */
	public String getCreationString() {
		return name + "Von date NOT NULL," + name + "Bis date ";
	}

	public String getTyp() {
		return "DateRange";
	}

	/**
	 * A null range writes empty strings into both columns.
	 */
	public static String toSqlString(MsDateRange dateRange, String strName) {
		if (dateRange == null)
	        return strName+"Von = '', "+strName+"Bis = ''";

		return strName + "Von = '" + dateRange.getFrom().americanString()
				+ "', " + strName + "Bis = '"
				+ dateRange.getTo().americanString() + "'";
	}

	/**
	 * Two empty values, one for each of the two columns.
	 */
	public String getInsertString() {
		return "\"\", \"\"";
	}
}
