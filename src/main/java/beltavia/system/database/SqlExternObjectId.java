/*
 * Object-id column stored as text of up to 255 characters, whose ids report themselves as not
 * internal.
 */
package beltavia.system.database;

import beltavia.system.MsObject;
import beltavia.system.ObjectId;

public class SqlExternObjectId extends SqlObjectId {

	public SqlExternObjectId() {
	}

	public SqlExternObjectId(MsObject parent) {
		super(parent);
	}

	public SqlExternObjectId(MsObject parent, String name) {
		super(parent, name);
	}

	public SqlExternObjectId(
		MsObject parent,
		String name,
		boolean external,
		boolean createIndex,
		String rembild,
		String rem) {
		super(parent, name, external, createIndex, rembild, rem);
	}

	public String getCreationString() {
		return name + " varchar(255) NOT NULL";
	}

	public String getTyp() {
		return "ExternObjectId";
	}

	/**
	 * Writes the id's infoString in quotes, or an empty string for a null id, giving name = '' .
	 */
	public static String toSqlString(ObjectId id, String name) {
		if (id == null)
			return name + " = '' ";
		else
			return name + " = '" + id.infoString() + "'";
	}

	/**
	 * Overrides the internal-id answer to false for this column type.
	 */
	public boolean isInternObjectId() {
		return false;
	}
}
