/*
 * Collection type whose loadObject does nothing, so elements get no data loaded through it.
 */
package beltavia.system.database;

import beltavia.system.MsAbstractCollection;
import beltavia.system.MsObject;

public class SqlDatabases extends MsAbstractCollection {

	public SqlDatabases() {
	}

	public SqlDatabases(Integer i) {
		super(i);
	}

	public SqlDatabases(MsObject parent) {
		super(parent);
	}

	public SqlDatabases(boolean persistent) {
		super(persistent);
	}

	/** MsAbstractCollection */
	public void loadObject(MsObject msObject) {
	}
 }
