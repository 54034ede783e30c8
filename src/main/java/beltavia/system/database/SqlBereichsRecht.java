/*
 * Maps the right levels onto the BereichsRecht table with four columns: id, parent, string and
 * symbol. saveObject binds the values of getValues to the fields of initFields by position.
 * loadObject(object, set) fills a level back from an already positioned row and resolves parent to
 * its object.
 */
package beltavia.system.database;

import java.sql.ResultSet;
import java.sql.SQLException;

import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.user.BereichsRecht;

/**
 * The right levels; the id is the level (1 no rights, 2 read, 3 read/write, 4 create).
 */
public class SqlBereichsRecht extends SqlStammdatenTable
{
	public SqlBereichsRecht()
	{
	}

	public SqlBereichsRecht( MsObject parent )
	{
		super( parent, "BereichsRecht" );
	}

	/**
	 * The Integer constructor, because the no-argument one draws a new id.
	 */
	public MsObject createObject( int id )
	{
		return new BereichsRecht( new Integer( id ) );
	}

	protected Object[] getValues( MsObject object )
	{
		BereichsRecht element = (BereichsRecht)object;

		// Same order as initFields: id, parent, string, symbol.
		return new Object[] { element.getId(), element.getSqlParent(), element.getString(),
			element.getSymbol() };
	}

	public void initFields()
	{
		this.add( new SqlInteger( this, "id", false, false, "", "" ) );
		this.add( new SqlObjectId( this, "parent", false, false, "", "" ) );
		this.add( new SqlString( this, "string", false, false, "", "" ) );
		this.add( new SqlString( this, "symbol", false, false, "", "" ) );

		addKey( "Primary", "id" );
		addKey( "", "parent" );
	}

	public void loadObject( MsObject object, ResultSet set )
	{
		BereichsRecht element = (BereichsRecht)object;

		try
		{
			MsResultSet resultSet = new MsResultSet( connection, set );

			element.setId( resultSet.getInteger( "id" ) );
			// createParent turns the stored id string of the parent back into its object.
			element.setParent( createParent( resultSet ) );
			element.setString( resultSet.getString( "string" ) );
			element.setSymbol( resultSet.getString( "symbol" ) );
		}
		catch ( SQLException sqlException )
		{
			// Only logged; the level keeps whatever was set before the failing read.
			MsSystem.println( "BereichsRecht - SQLError in loadObject: " + sqlException );
			sqlException.printStackTrace();
		}
	}
}
