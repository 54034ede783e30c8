/*
 * Holds a table's keys and joins their CREATE TABLE fragments into one comma-separated list.
 */
package beltavia.system.database;

import beltavia.system.MsAbstractCollection;
import beltavia.system.MsObject;

public class SqlKeys extends MsAbstractCollection
{
	public SqlKeys()
	{
		super();
	}

	public SqlKeys( MsObject parent )
	{
		super( parent );
	}

	public SqlKeys( boolean sort )
	{
		super( sort );
	}

	public void addKey( String typ, AbstractSqlDataField field )
	{
		add( new SqlKey( this, typ, field ) );
	}

	/**
	 * The cast holds for every element added through addKey, since each of those is a SqlKey.
	 */
	public SqlKey get( int index )
	{
		return (SqlKey)elements.get( index );
	}
	
	public String getCreationString()
	{
		String creationString = "";
		// The fragments are separated by commas, with no trailing comma, e.g. "PRIMARY KEY
		// (id),INDEX parent (parent)". An empty collection yields "".
		for (int i = 0; i < size(); i++) {
			creationString += get(i).getCreationString();
			if (i < size() - 1) {
				creationString += ",";
			}
		}
		return creationString;
	}
}
