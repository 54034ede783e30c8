/*
 * Collection of SqlDatabaseConnection objects that passes close, setQueryStoring and open on to
 * each element in index order; element 0 serves as the default.
 */
package beltavia.system.database;

import beltavia.system.MsAbstractCollection;
import beltavia.system.MsObject;

public class SqlDatabaseConnections extends MsAbstractCollection {

	public SqlDatabaseConnections() {
	}

	public SqlDatabaseConnections(Integer i) {
		super(i);
	}

	public SqlDatabaseConnections(MsObject parent) {
		super(parent);
	}

	public SqlDatabaseConnections(boolean persistent) {
		super(persistent);
	}

	public void close() {
		for (int i = 0; i < size(); i++)
			get(i).close();
	}

	public SqlDatabaseConnection get(int index) {
		return (SqlDatabaseConnection) elements.get(index);
	}

	public SqlDatabaseConnection getDefault() {
		return get(0);
	}

	public void setQueryStoring(boolean b) {
		for (int i = 0; i < size(); i++)
			get(i).setQueryStoring(b);
	}

	/**
	 * Every connection is tried even after one fails; the result is false if any open failed, and
	 * true for an empty collection.
	 */
	public boolean open(String databasePath) {
		boolean b = true;
		for (int i = 0; i < size(); i++)
			if(!get(i).open(databasePath)) 
				b = false;
		return b;
	}
}
