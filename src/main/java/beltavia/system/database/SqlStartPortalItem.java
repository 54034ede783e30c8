/*
 * Stores start portal tiles in the StartPortalItem table: each row names its user and its Bereich
 * as object ids and holds a grid position in portalLine and portalColumn. saveObject binds
 * getValues to initFields by position. loadObject(object, set) reads the row back and turns the
 * user, Bereich and parent ids into objects through queryCreateObject. SqlStammdaten gathers all
 * tiles whose parent is the root.
 */
package beltavia.system.database;

import java.sql.ResultSet;
import java.sql.SQLException;

import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.user.Bereich;
import beltavia.system.user.StartPortalItem;
import beltavia.system.user.User;

/**
 * The tiles of the start portals. The pending choice (bereichForEdit) is not stored.
 */
public class SqlStartPortalItem extends SqlStammdatenTable
{
	public SqlStartPortalItem()
	{
	}

	public SqlStartPortalItem( MsObject parent )
	{
		super( parent, "StartPortalItem" );
	}

	public MsObject createObject( int id )
	{
		return new StartPortalItem( new Integer( id ) );
	}

	protected Object[] getValues( MsObject object )
	{
		StartPortalItem element = (StartPortalItem)object;

		// line and column are written as portalLine and portalColumn: COLUMN is a reserved word.
		return new Object[] { element.getId(), element.getSqlParent(), element.getUser(),
			element.getBereich(), element.getLine(), element.getColumn() };
	}

	public void initFields()
	{
		this.add( new SqlInteger( this, "id", false, false, "", "" ) );
		this.add( new SqlObjectId( this, "parent", false, false, "", "" ) );
		this.add( new SqlObjectId( this, "user", false, false, "", "" ) );
		this.add( new SqlObjectId( this, "bereich", false, false, "", "" ) );
		// These names and the ones in loadObject must agree: saveObject writes to these field
		// names, and loadObject reads getInteger("portalLine") and getInteger("portalColumn").
		this.add( new SqlInteger( this, "portalLine", false, false, "", "" ) );
		this.add( new SqlInteger( this, "portalColumn", false, false, "", "" ) );

		addKey( "Primary", "id" );
		addKey( "", "parent" );
		addKey( "", "user" );
	}

	public void loadObject( MsObject object, ResultSet set )
	{
		StartPortalItem element = (StartPortalItem)object;

		try
		{
			MsResultSet resultSet = new MsResultSet( connection, set );

			element.setId( resultSet.getInteger( "id" ) );
			element.setParent( createParent( resultSet ) );
			element.setUser( (User)getDatabase().queryCreateObject( resultSet.getObjectId( "user" ) ) );
			element.setBereich( (Bereich)getDatabase().queryCreateObject( resultSet.getObjectId( "bereich" ) ) );
			element.setLine( resultSet.getInteger( "portalLine" ) );
			element.setColumn( resultSet.getInteger( "portalColumn" ) );
		}
		catch ( SQLException sqlException )
		{
			// Only logged; the tile keeps the values set before the failure.
			MsSystem.println( "StartPortalItem - SQLError in loadObject: " + sqlException );
			sqlException.printStackTrace();
		}
	}
}
