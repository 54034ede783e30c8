/*
 * Table that skips all database work. commit, open and index rebuilds do nothing, performance
 * checks report 0, id queries report 1, and the object count comes from the in-memory objects
 * list. queryDummyDaten answers true and queryStammdaten false, the latter changed by
 * SqlDummyTablePersistent.
 */
package beltavia.system.database;

import beltavia.system.MsObject;
import beltavia.system.MsTransaction;

public class SqlDummyTable extends SqlTable {

	public SqlDummyTable() {
	}

	public SqlDummyTable(String name) {
		super(name);
	}

	public SqlDummyTable(MsObject parent) {
		super(parent);
	}

	public SqlDummyTable(MsObject parent, String name) {
		super(parent, name);
		this.name = name;
	}

	public SqlDummyTable(MsObject parent, String name, String javaClassName) {
		super(parent, name, javaClassName);
	}

	public void commit() {
	}

	public void commit(MsTransaction trans) {
	}

	/**
	 * The highest id is fixed at 1, whatever objects are held.
	 */
	public int getMaxId() {
		return 1;
	}

	public int getMaxIdFromTable() {
		return 1;
	}

	public void open() {
	}

	public boolean queryDummyDaten() {
		return true;
	}

	public boolean queryStammdaten() {
		return false;
	}

    public int getNumberOfObjectsFromTable() {
        return objects.size();
    }

	public long getPerformance() {
		return 0;
	}

	public void rebuildAllIndizes() {
	}

	public void rebuildIndizes() {
	}

	public void testPerformance() {
	}

	public long testPerformance(int _maxId) {
		return 0;
	}
}
