/*
 * Maps profiles onto the Profil table (id, parent, name, isGelöscht) and, on load, attaches the
 * Recht rows that belong to the profile. getValues must follow the field order of initFields
 * because saveObject binds by position.
 */
package beltavia.system.database;

import java.sql.ResultSet;
import java.sql.SQLException;

import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.user.Profil;

public class SqlProfil extends SqlStammdatenTable
{
	public SqlProfil()
	{
	}

	public SqlProfil( MsObject parent )
	{
		super( parent, "Profil" );
	}

	public MsObject createObject( int id )
	{
		return new Profil( new Integer( id ) );
	}

	protected Object[] getValues( MsObject object )
	{
		Profil element = (Profil)object;

		// isGelöscht is written back as 0 or 1. SqlStammdaten lists profiles without filtering on
		// it, so a deleted profile still loads and only carries the flag.
		return new Object[] { element.getId(), element.getSqlParent(), element.getName(),
			element.getIsGelöscht() };
	}

	public void initFields()
	{
		this.add( new SqlInteger( this, "id", false, false, "", "" ) );
		this.add( new SqlObjectId( this, "parent", false, false, "", "" ) );
		this.add( new SqlString( this, "name", false, false, "", "" ) );
		this.add( new SqlBoolean( this, "isGelöscht", false, false, "", "" ) );

		addKey( "Primary", "id" );
		addKey( "", "parent" );
		addKey( "", "name" );
	}

	public void loadObject( MsObject object, ResultSet set )
	{
		Profil element = (Profil)object;

		try
		{
			MsResultSet resultSet = new MsResultSet( connection, set );

			element.setId( resultSet.getInteger( "id" ) );
			element.setParent( createParent( resultSet ) );
			element.setName( resultSet.getString( "name" ) );
			element.setIsGelöscht( resultSet.getBoolean( "isGelöscht" ) );
			// The Recht rows hold this profile as their parent, e.g. "Profil:3".
			element.setRechte( createChilds( "Recht", element ) );
		}
		catch ( SQLException sqlException )
		{
			// Only logged; the profile keeps what was set before the failure.
			MsSystem.println( "Profil - SQLError in loadObject: " + sqlException );
			sqlException.printStackTrace();
		}
	}
}
