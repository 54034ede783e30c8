/*
 * Describes a fixed-point decimal column, and the text that assigns a MsFixedDecimal to it.
 */
package beltavia.system.database;

import beltavia.system.MsFixedDecimal;
import beltavia.system.MsObject;

public class SqlFixedDecimal extends AbstractSqlDataField {

	public SqlFixedDecimal() {
	}

	public SqlFixedDecimal(MsObject parent) {
		super(parent);
	}

	public SqlFixedDecimal(MsObject parent, String name) {
		super(parent, name);
	}

	public SqlFixedDecimal(
		MsObject parent,
		String name,
		boolean creationString,
		boolean external,
		String index,
		String nullNull) {
		super(parent, name, creationString, external, index, nullNull);
	}

	public String getCreationString() {
		// Twelve digits with two after the point, so values reach 9999999999.99, defaulting to
		// 0.00.
		return name + " decimal(12,2) DEFAULT '0.00' NOT NULL";
	}

	public String getTyp() {
		return "Decimal";
	}

	/**
	 * The value text comes from MsFixedDecimal.toSqlString; a null decimal throws.
	 */
	public static String toSqlString(MsFixedDecimal decimal, String name) {
		return name + " = '" + decimal.toSqlString() + "'";
	}
}
