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

	public String createUpdateString( MsObject object )
	{
		StatistikFarbe element = (StatistikFarbe)object;

		String updateString = "UPDATE " + name + " SET ";

		updateString += SqlInteger.toSqlString( element.getId(), "id" ) + ", ";
		updateString += SqlObjectId.toSqlString( element.getSqlParent(), "parent" ) + ", ";
		// rank is written as farbRank: RANK is a reserved word in MySQL 8.
		updateString += SqlInteger.toSqlString( element.getRank(), "farbRank" ) + ", ";
		updateString += SqlInteger.toSqlString( element.getRgb(), "rgb" );

		updateString += " WHERE id = '" + object.getId().get() + "'";

		return updateString;
	}

	public void initFields()
	{
		this.add( new SqlInteger( this, "id", false, false, "", "" ) );
		this.add( new SqlObjectId( this, "parent", false, false, "", "" ) );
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
			MsSystem.println( "StatistikFarbe - SQLError in loadObject: " + sqlException );
			sqlException.printStackTrace();
		}
	}
}
