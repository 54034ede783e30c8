package beltavia.system.database;

import beltavia.system.MsObject;
import beltavia.system.MsTime;

/**
 * Beschreibt ein Uhrzeitfeld; 
 * 		Name:	name des Feldes
 * 
 */

public class SqlTime extends AbstractSqlDataField {
	/**
	 * Adds no state; every constructor forwards unchanged to AbstractSqlDataField.
	 */
	public SqlTime() {
	}

	public SqlTime(MsObject p) {
		super(p);
	}

	public SqlTime(MsObject parent, String name) {
		super(parent, name);
	}

	public SqlTime(MsObject p, String name, boolean isPrimary, boolean isAuto,
			String references, String defaultValue) {
		super(p, name, isPrimary, isAuto, references, defaultValue);
	}

	public String get() {
		return "SqlTime";
	}

	/**
	 * Erzeugt eine Query-Zeichenfolge; Name time NOT NULL
	 * 
	 * @see beltavia.system.database.AbstractSqlDataField#getCreationString()
	 */
	public String getCreationString() {
		// The column is NOT NULL, so an insert that omits it relies on the default from
		// getDefaultString.
		return name + " time NOT NULL ";
	}

	/**
	 * in DB lautet Wert immer = '00:00:00'
	 */
	public String getDefaultString() {
		return " DEFAULT '00:00:00' ";
	}

	/**
	 * Gibt die Zeichenfolge "Time" zurück
	 * 
	 * @see beltavia.system.database.AbstractSqlDataField#getTyp()
	 */
	public String getTyp() {
		return "Time";
	}

	public static String toSqlString(MsTime p, String name) {
		// Builds one quoted assignment; name "beginn" gives beginn = '<infoString>', usable in SET
		// or WHERE lists.
		return name + " = '" + p.infoString() + "'";
	}

}
