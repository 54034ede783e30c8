package beltavia.system.database;

import beltavia.system.MsObject;

public class TwnDatabase extends SqlDatabase {
	
	/**
	 * Adds no behaviour; every constructor forwards unchanged to SqlDatabase.
	 */
	public TwnDatabase(){}

	/**
	 * @param path
	 */
	public TwnDatabase(String path) {
		super(path);
	}

	/**
	 * @param parent
	 */
	public TwnDatabase(MsObject parent) {
		super(parent);
	}

	/**
	 * @param parent
	 * @param name
	 */
	public TwnDatabase(MsObject parent, String name) {
		super(parent, name);
	}
}
