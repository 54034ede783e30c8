/*
 * Describes a date column: its DDL as a non-null dateTime, and the text that assigns a date to it
 * in SQL.
 */
package beltavia.system.database;

import beltavia.system.MsDate;
import beltavia.system.MsObject;

public class SqlDate extends AbstractSqlDataField {

	public SqlDate() {
	}

	public SqlDate(MsObject parent) {
		super(parent);
	}

	public SqlDate(MsObject parent, String name) {
		super(parent, name);
	}

	public SqlDate(MsObject parent, String name, boolean external,
			boolean createIndex, String rembild, String rem) {
		super(parent, name, external, createIndex, rembild, rem);
	}

	public String getCreationString() {
		return name + " dateTime NOT NULL";
	}

	public String getTyp() {
		return "Date";
	}

	/**
	 * Writes name = 'value' with the date in MsDate's american format; a null date throws.
	 */
	public static String toSqlString(MsDate date, String name) {
		return name + " = '" + date.americanString() + "'";

	}
}
