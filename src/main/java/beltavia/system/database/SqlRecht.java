/*
 * Maps a right onto the Recht table: under its parent, each row names a Bereich and a
 * BereichsRecht level. Both references are stored as object id strings and turned back into
 * objects through queryCreateObject on load.
 */
package beltavia.system.database;

import java.sql.ResultSet;
import java.sql.SQLException;

import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.user.Bereich;
import beltavia.system.user.BereichsRecht;
import beltavia.system.user.Recht;

public class SqlRecht extends SqlStammdatenTable
{
	public SqlRecht()
	{
	}

	public SqlRecht( MsObject parent )
	{
		super( parent, "Recht" );
	}

	public MsObject createObject( int id )
	{
		return new Recht( new Integer( id ) );
	}

	protected Object[] getValues( MsObject object )
	{
		Recht element = (Recht)object;

		// toSqlValue writes the two objects as their id strings and a missing one as an empty
		// string, matching what getObjectId reads back.
		return new Object[] { element.getId(), element.getSqlParent(), element.getBereich(),
			element.getRecht() };
	}

	public void initFields()
	{
		this.add( new SqlInteger( this, "id", false, false, "", "" ) );
		this.add( new SqlObjectId( this, "parent", false, false, "", "" ) );
		this.add( new SqlObjectId( this, "bereich", false, false, "", "" ) );
		this.add( new SqlObjectId( this, "recht", false, false, "", "" ) );

		addKey( "Primary", "id" );
		addKey( "", "parent" );
	}

	public void loadObject( MsObject object, ResultSet set )
	{
		Recht element = (Recht)object;

		try
		{
			MsResultSet resultSet = new MsResultSet( connection, set );

			element.setId( resultSet.getInteger( "id" ) );
			element.setParent( createParent( resultSet ) );
			// The casts assume the column names an object of that class. Any other class throws
			// ClassCastException, which the SQLException catch below does not take.
			element.setBereich( (Bereich)getDatabase().queryCreateObject( resultSet.getObjectId( "bereich" ) ) );
			element.setRecht( (BereichsRecht)getDatabase().queryCreateObject( resultSet.getObjectId( "recht" ) ) );
		}
		catch ( SQLException sqlException )
		{
			MsSystem.println( "Recht - SQLError in loadObject: " + sqlException );
			sqlException.printStackTrace();
		}
	}
}
