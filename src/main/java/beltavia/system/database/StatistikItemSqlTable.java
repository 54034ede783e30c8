/*
 * A statistics entry for one SqlTable that adds a count of loaded objects to MsStatistikItem and
 * builds a report line whose figures are read from the table.
 */
package beltavia.system.database;

import beltavia.system.MsObject;
import beltavia.system.MsStatistikItem;

public class StatistikItemSqlTable extends MsStatistikItem {
	/**
	 * Only the six-argument constructor sets this; the other constructors leave it at 0.
	 */
	int loadedObjects;
	
	public StatistikItemSqlTable(){}
	
	public StatistikItemSqlTable(int i) {
		super(i);
	}
	
	public StatistikItemSqlTable(Integer i) {
		super(i);
	}
	
	public StatistikItemSqlTable(MsObject obj) {
		super(obj);
	}

	public StatistikItemSqlTable(MsObject obj, MsObject key, String name, int time) {
		super(obj, key, name, time);
	}
	
	public StatistikItemSqlTable(MsObject obj, MsObject key, String name, int time, int loadedObjects) {
		super(obj, key, name, time);
		this.loadedObjects = loadedObjects;
	}

	public StatistikItemSqlTable(boolean b) {
		super(b);
	}

	public SqlTable getSqlTable(){
		// The cast throws ClassCastException if the item was built around an object that is not a
		// SqlTable.
		return (SqlTable) theObject;
	}

	/**
	 * Each call asks the table again for its object count, maximum id and performance, so the line
	 * shows current values.
	 */
	public String statistikString() {
		return String.valueOf(info) 
		   + " Objects: " + getSqlTable().getNumberOfObjectsFromTable() 
		   + "  im Buffer: " + getAnzahl() 
		   + " Geladen: " + loadedObjects
		   + " MaxId: " + getSqlTable().getMaxId()
		   + " Performance: " + getSqlTable().getPerformance();
	}
}
