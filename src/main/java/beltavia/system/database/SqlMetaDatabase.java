/*
 * A subtype of SqlDatabase that adds no behaviour and passes its constructor arguments straight to
 * SqlDatabase.
 */
package beltavia.system.database;

import beltavia.system.MsObject;

public class SqlMetaDatabase extends SqlDatabase
{

	public SqlMetaDatabase()
	{
		super();
	}
	
	public SqlMetaDatabase( String name )
	{
		super( name );
	}
	
	public SqlMetaDatabase( MsObject parent )
	{
		super( parent );
	}

	public SqlMetaDatabase( MsObject parent, String name )
	{
		super( parent, name );
	}
	
}
