/*
 * Dummy table that differs from SqlDummyTable only by answering true to queryStammdaten; it still
 * skips all database work.
 */
package beltavia.system.database;

import beltavia.system.MsObject;

public class SqlDummyTablePersistent extends SqlDummyTable {

	public SqlDummyTablePersistent() {
	}

	public SqlDummyTablePersistent(String name) {
		super(name);
	}

	public SqlDummyTablePersistent(MsObject parent) {
		super(parent);
	}

	public SqlDummyTablePersistent(MsObject parent, String name) {
		super(parent, name);
	}

	public SqlDummyTablePersistent(MsObject parent, String name, String javaClassName) {
		super(parent, name, javaClassName);
	}

	public boolean queryStammdaten() {
		return true;
	}
 }
