/*
 * Maps Bereich objects onto the Bereich table for the shared load and save code of
 * SqlStammdatenTable. initFields lists eight columns, and getValues supplies the values that
 * saveObject binds to them in that order. loadObject(object, set) copies a row, already positioned
 * by the base loadObject, back onto the object. It also gathers the sub areas whose parent column
 * names this Bereich.
 */
package beltavia.system.database;

import java.sql.ResultSet;
import java.sql.SQLException;

import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.user.Bereich;

/**
 * The program areas. Frame name, package name and Bezugsobjekt are stored too, because
 * getJavaFrameName, Bereiche.search and the portal read them.
 */
public class SqlBereich extends SqlStammdatenTable
{
	public SqlBereich()
	{
	}

	public SqlBereich( MsObject parent )
	{
		super( parent, "Bereich" );
	}

	public MsObject createObject( int id )
	{
		// Only the id is set here; the columns arrive later through loadObject.
		return new Bereich( new Integer( id ) );
	}

	protected Object[] getValues( MsObject object )
	{
		Bereich element = (Bereich)object;

		// saveObject binds entry i to field i of initFields, so this order must stay id, parent,
		// string, dialog, frameName, packageName, bezugsObjekt, isGelöscht.
		return new Object[] { element.getId(), element.getSqlParent(), element.getString(),
			element.getDialog(), element.getFrameName(), element.getPackageName(), element.getBezugsObjekt(),
			element.getIsGelöscht() };
	}

	public void initFields()
	{
		this.add( new SqlInteger( this, "id", false, false, "", "" ) );
		this.add( new SqlObjectId( this, "parent", false, false, "", "" ) );
		this.add( new SqlString( this, "string", false, false, "", "" ) );
		this.add( new SqlString( this, "dialog", false, false, "", "" ) );
		this.add( new SqlString( this, "frameName", false, false, "", "" ) );
		this.add( new SqlString( this, "packageName", false, false, "", "" ) );
		this.add( new SqlObjectId( this, "bezugsObjekt", false, false, "", "" ) );
		this.add( new SqlBoolean( this, "isGelöscht", false, false, "", "" ) );

		addKey( "Primary", "id" );
		addKey( "", "parent" );
		addKey( "", "dialog" );
		addKey( "", "frameName" );
	}

	public void loadObject( MsObject object, ResultSet set )
	{
		Bereich element = (Bereich)object;

		try
		{
			MsResultSet resultSet = new MsResultSet( connection, set );

			element.setId( resultSet.getInteger( "id" ) );
			element.setParent( createParent( resultSet ) );
			element.setString( resultSet.getString( "string" ) );
			element.setDialog( resultSet.getString( "dialog" ) );
			element.setFrameName( resultSet.getString( "frameName" ) );
			element.setPackageName( resultSet.getString( "packageName" ) );
			// bezugsObjekt keeps the object id as read; unlike parent it is not resolved through
			// queryCreateObject.
			element.setBezugsObjekt( resultSet.getObjectId( "bezugsObjekt" ) );
			element.setIsGelöscht( resultSet.getBoolean( "isGelöscht" ) );
			// The sub areas hold this Bereich as parent; deleted ones are left out of the tree.
			element.setBereiche( createChilds( "Bereich", element, " AND isGelöscht = 0" ) );
		}
		catch ( SQLException sqlException )
		{
			// Only logged: fields set before the failing read keep their values and the caller
			// gets no error.
			MsSystem.println( "Bereich - SQLError in loadObject: " + sqlException );
			sqlException.printStackTrace();
		}
	}
}
