/*
 * Maps users onto the User table: besides id and parent it stores name, passwort, client, the
 * Profil and UserPortalTyp references and the isGelöscht flag. saveObject binds the eight
 * getValues entries to the eight initFields columns by position and writes the two references as
 * object id strings. loadObject(object, set) reads a positioned row back and turns parent, profil
 * and userPortalTyp into objects through queryCreateObject. SqlStammdaten lists only users whose
 * isGelöscht is 0.
 */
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

	protected Object[] getValues( MsObject object )
	{
		User element = (User)object;

		// The order must match initFields exactly; swapping name and passwort, both strings, would
		// still save without any error.
		return new Object[] { element.getId(), element.getSqlParent(), element.getName(),
			element.getPasswort(), element.getProfil(), element.getClient(), element.getUserPortalTyp(),
			element.getIsGelöscht() };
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
			// The cast assumes the profil column names a Profil. Another class throws
			// ClassCastException, which the catch below does not take.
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
