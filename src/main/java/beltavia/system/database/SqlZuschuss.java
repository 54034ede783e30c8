/*
 * Describes a Zuschuss attribute that is stored as two integer columns, one for Bogen and one for
 * Promille, with matching creation, assignment and insert texts.
 */
package beltavia.system.database;

import beltavia.system.MsObject;
import beltavia.system.Zuschuss;

/**
 * Beschreibt ein Zuschuss-Attribut in einer Klasse
 */

public class SqlZuschuss extends AbstractSqlDataField {
	public SqlZuschuss() {
	}

	public SqlZuschuss(MsObject p) {
		super(p);
	}

	public SqlZuschuss(MsObject parent, String name) {
		super(parent, name);
	}

	public SqlZuschuss(MsObject p, String name, boolean isPrimary,
			boolean isAuto, String references, String defaultValue) {
		super(p, name, isPrimary, isAuto, references, defaultValue);
	}

	public String getCreationString() {
		// For the name "zuschuss" this yields "zuschussBogen int(5) NOT NULL,zuschussPromille
		// int(5) NOT NULL".
		return name + "Bogen int(5) NOT NULL," + name
				+ "Promille int(5) NOT NULL";
	}

	public String getTyp() {
		return "Zuschuss";
	}

	public static String toSqlString(Zuschuss p, String name) {
		// The values of getBogen and getPromille are each quoted, giving text such as
		// zuschussBogen = '3', zuschussPromille = '15'.
		return "zuschussBogen" + " = '" + p.getBogen() + "', "
				+ "zuschussPromille" + " = '" + p.getPromille() + "'";
	}

	public String getInsertString() {
		// Returns one empty quoted string per column, matching the two columns this field creates.
		return "\"\", \"\"";
	}

}
