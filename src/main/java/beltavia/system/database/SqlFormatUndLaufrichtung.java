/*
 * Column description for a format together with a running direction, written as two fixed columns
 * in update text.
 */
package beltavia.system.database;

import beltavia.system.FormatUndLaufrichtung;
import beltavia.system.MsObject;

public class SqlFormatUndLaufrichtung extends AbstractSqlDataField {
	public SqlFormatUndLaufrichtung() {
	}

	public SqlFormatUndLaufrichtung(MsObject parent) {
		super(parent);
	}

	public SqlFormatUndLaufrichtung(MsObject parent, String name) {
		super(parent, name);
	}

	public SqlFormatUndLaufrichtung(
		MsObject parent,
		String name,
		boolean external,
		boolean createIndex,
		String inBildSuch,
		String rembild) {
		super(parent, name, external, createIndex, inBildSuch, rembild);
	}

	public String getCreationString() {return null;}

	public String getTyp() { return null;}

	/**
	 * Two empty values, one for each of the two columns.
	 */
	public String getInsertString(){
		return "\"\", \"\"";
	}

	/**
	 * Column names are fixed whatever name holds: druckbogenFormat, and querySchmalbahn set to '1'
	 * when isQuerySchmalbahn is true and '0' otherwise. A null argument throws.
	 */
	public static String toSqlString(FormatUndLaufrichtung formatUndLaufrichtung, String name) {
		String laufrichtungStr = "0";
		if (formatUndLaufrichtung.isQuerySchmalbahn())
			laufrichtungStr = "1";
    	return("druckbogenFormat = '" + formatUndLaufrichtung.getFormat() + "', querySchmalbahn = '" + laufrichtungStr + "'");
	}
}
