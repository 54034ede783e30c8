/*
 * Describes a time-range field that is stored as two time columns, named after the field with
 * "Von" and "Bis" appended, and supplies its table creation text and a static assignment helper
 * for SQL statements.
 */
package beltavia.system.database;

import beltavia.system.MsObject;
import beltavia.system.MsTimeRange;

public class SqlTimeRange extends AbstractSqlDataField {
	public SqlTimeRange() {
	}

	public SqlTimeRange(MsObject p) {
		super(p);
	}

	public SqlTimeRange(MsObject parent, String name) {
		super(parent, name);
	}

	public SqlTimeRange(MsObject p, String name, boolean isPrimary,
			boolean isAuto, String references, String defaultValue) {
		super(p, name, isPrimary, isAuto, references, defaultValue);
	}

	public String getCreationString() {
		// For the name "pause" this yields "pauseVon time() NOT NULL,pauseBis time() NOT NULL",
		// two column definitions joined by a comma.
		return name + "Von time() NOT NULL," + name + "Bis time() NOT NULL";
	}

	public String getTyp() {
		return "TimeRange";
	}

	public static String toSqlString(MsTimeRange p, String name) {
		return name + " = '" + p.infoString() + "'";
	}

}
