package beltavia.system.database;

import java.sql.ResultSet;
import java.sql.SQLException;

import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.user.Profil;
import beltavia.system.user.User;
import beltavia.system.user.UserPortalTyp;

public class SqlUser extends SqlStammdatenTable
{
	public SqlUser()
	{
	}

	public SqlUser( MsObject parent )
	{
		super( parent, "User" );
	}

	public MsObject createObject( int id )
	{
		return new User( new Integer( id ) );
	}

	public String createUpdateString( MsObject object )
	{
		User element = (User)object;

		String updateString = "UPDATE " + name + " SET ";

		updateString += SqlInteger.toSqlString( element.getId(), "id" ) + ", ";
		updateString += SqlObjectId.toSqlString( element.getSqlParent(), "parent" ) + ", ";
		updateString += SqlString.toSqlString( element.getName(), "name" ) + ", ";
		updateString += SqlString.toSqlString( element.getPasswort(), "passwort" ) + ", ";
		updateString += SqlObjectId.toSqlString( element.getProfil(), "profil" ) + ", ";
		updateString += SqlString.toSqlString( element.getClient(), "client" ) + ", ";
		updateString += SqlObjectId.toSqlString( element.getUserPortalTyp(), "userPortalTyp" ) + ", ";
		updateString += SqlBoolean.toSqlString( element.getIsGelöscht(), "isGelöscht" );

		updateString += " WHERE id = '" + object.getId().get() + "'";

		return updateString;
	}

	public void initFields()
	{
		this.add( new SqlInteger( this, "id", false, false, "", "" ) );
		this.add( new SqlObjectId( this, "parent", false, false, "", "" ) );
		this.add( new SqlString( this, "name", false, false, "", "" ) );
		this.add( new SqlString( this, "passwort", false, false, "", "" ) );
		this.add( new SqlObjectId( this, "profil", false, false, "", "" ) );
		this.add( new SqlString( this, "client", false, false, "", "" ) );
		this.add( new SqlObjectId( this, "userPortalTyp", false, false, "", "" ) );
		this.add( new SqlBoolean( this, "isGelöscht", false, false, "", "" ) );

		addKey( "Primary", "id" );
		addKey( "", "parent" );
		addKey( "", "name" );
	}

	public void loadObject( MsObject object, ResultSet set )
	{
		User element = (User)object;

		try
		{
			MsResultSet resultSet = new MsResultSet( connection, set );

			element.setId( resultSet.getInteger( "id" ) );
			element.setParent( createParent( resultSet ) );
			element.setName( resultSet.getString( "name" ) );
			element.setPasswort( resultSet.getString( "passwort" ) );
			element.setProfil( (Profil)getDatabase().queryCreateObject( resultSet.getObjectId( "profil" ) ) );
			element.setClient( resultSet.getString( "client" ) );
			element.setUserPortalTyp( (UserPortalTyp)getDatabase().queryCreateObject( resultSet.getObjectId( "userPortalTyp" ) ) );
			element.setIsGelöscht( resultSet.getBoolean( "isGelöscht" ) );
		}
		catch ( SQLException sqlException )
		{
			MsSystem.println( "User - SQLError in loadObject: " + sqlException );
			sqlException.printStackTrace();
		}
	}
}
