/*
 * Keeps a named list of MsInteger ids in insertion order; get looks entries up by list position,
 * not by id value.
 */
package beltavia.system;

import java.util.ArrayList;

public class IdTable extends MsAbstractObject {

String name;
ArrayList table;

public IdTable() {
	}

public IdTable( String name ) {
	this.name = name;
	table = new ArrayList();
	}

public Object get( MsInteger id ) {
	MsSystem.println( "IdTable get: "+id );
	// The position must be below getMaxId, or the list throws IndexOutOfBoundsException.
	return table.get( id.get() );
	}

public int getMaxId() {
	// This is the entry count, so valid positions run from 0 to getMaxId minus one.
	return table.size();
	}

public void put( int id ) {
	put( new MsInteger( id ) );
	}

public void put( Integer id ) {
	put( new MsInteger( id ) );
	}

public void put( MsInteger id ) {
	table.add( id );
	}

public void show() {
	for ( int i=0; i<table.size(); i++ ) {
		MsSystem.println( i + " - " + (MsInteger) table.get( i ) );
		}
	}

public String toString() {
	return name + " - maxId: " +  getMaxId();
	}

}
