/*
 * Describes a format column stored as text of up to 17 characters, and writes a MsFormat's
 * infoString into it.
 */
package beltavia.system.database;

import beltavia.system.MsFormat;
import beltavia.system.MsObject;

public class SqlFormat extends AbstractSqlDataField {

	public SqlFormat() {
	}

	public SqlFormat(MsObject parent) {
		super(parent);
	}

	public SqlFormat(MsObject parent, String name) {
		super(parent, name);
	}

	public SqlFormat(
		MsObject parent,
		String name,
		boolean external,
		boolean createIndex,
		String inBildSuch,
		String rembild) {
		super(parent, name, external, createIndex, inBildSuch, rembild);
	}

	public String getCreationString() {
		// Seventeen characters bound the infoString a format may produce.
		return name + " varchar(17) NOT NULL";
	}

	public String getTyp() {
		return "Format";
	}

	/**
	 * A null format writes an empty string, giving name = ''; otherwise the infoString is quoted.
	 */
	public static String toSqlString(MsFormat format, String name) {
		if (format == null)
			return name + " = ''";
		else
			return name + " = '" + format.infoString() + "'";
	}
}
