/*
 * Maps the colours of the statistics onto the StatistikFarbe table, with a rank and an rgb integer
 * per row. The rows sit under a StatistikParameter parent, whose load gathers them in id order.
 * saveObject binds the getValues entries to the initFields columns by position.
 */
package beltavia.system.database;

import java.sql.ResultSet;
import java.sql.SQLException;

import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.user.StatistikFarbe;

public class SqlStatistikFarbe extends SqlStammdatenTable
{
	public SqlStatistikFarbe()
	{
	}

	public SqlStatistikFarbe( MsObject parent )
	{
		super( parent, "StatistikFarbe" );
	}

	public MsObject createObject( int id )
	{
		return new StatistikFarbe( new Integer( id ) );
	}

	protected Object[] getValues( MsObject object )
	{
		StatistikFarbe element = (StatistikFarbe)object;

		// rank is written as farbRank: RANK is a reserved word in MySQL 8.
		return new Object[] { element.getId(), element.getSqlParent(), element.getRank(), element.getRgb() };
	}

	public void initFields()
	{
		this.add( new SqlInteger( this, "id", false, false, "", "" ) );
		this.add( new SqlObjectId( this, "parent", false, false, "", "" ) );
		// loadObject reads the same farbRank name back, so a rename has to change both places.
		this.add( new SqlInteger( this, "farbRank", false, false, "", "" ) );
		this.add( new SqlInteger( this, "rgb", false, false, "", "" ) );

		addKey( "Primary", "id" );
		addKey( "", "parent" );
	}

	public void loadObject( MsObject object, ResultSet set )
	{
		StatistikFarbe element = (StatistikFarbe)object;

		try
		{
			MsResultSet resultSet = new MsResultSet( connection, set );

			element.setId( resultSet.getInteger( "id" ) );
			element.setParent( createParent( resultSet ) );
			element.setRank( resultSet.getInteger( "farbRank" ) );
			element.setRgb( resultSet.getInteger( "rgb" ) );
		}
		catch ( SQLException sqlException )
		{
			// Only logged; the colour keeps what was set before the failure.
			MsSystem.println( "StatistikFarbe - SQLError in loadObject: " + sqlException );
			sqlException.printStackTrace();
		}
	}
}
