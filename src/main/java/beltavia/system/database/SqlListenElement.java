/*
 * Stores ListenElement objects in the ListenElement table. There are nine columns: id, parent,
 * name, the integers breite, höhe, maxBreite, maxHöhe and listenIndex, and the flag
 * queryLeftBounded. initFields declares them with a key on each, createUpdateString writes all
 * nine back by id, and loadObject reads one row by id and resolves its parent through the
 * database. SqlListe finds these rows through their parent column.
 */
package beltavia.system.database;

import java.sql.SQLException;

import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.schickimicki.ListenElement;

public class SqlListenElement extends SqlTable
{
	/**
	 * Leaves name and javaClassName unset; only the parent constructor configures the table.
	 */
	public SqlListenElement()
	{
	}

	public SqlListenElement( MsObject parent )
	{
		super( parent );
		
		name = "ListenElement";
		javaClassName = "ListenElement";
	}
	
	public MsObject createObject( int id )
	{
		return new ListenElement( new Integer( id ) );
	}

	public String createUpdateString( MsObject object )
	{
		ListenElement element = (ListenElement)object;

		String updateString = "UPDATE " + name + " SET ";

		updateString += SqlInteger.toSqlString( element.getId(), "id" ) + ", ";

		updateString += SqlObjectId.toSqlString( element.getSqlParent(), "parent" ) + ", ";

		updateString += SqlString.toSqlString( element.getName(), "name" ) + ", ";

		updateString += SqlInteger.toSqlString( element.getBreite(), "breite" ) + ", ";
		// The umlaut column names must be spelled the same here, in initFields and in loadObject,
		// or the update and the reads address different columns.
		updateString += SqlInteger.toSqlString( element.getHöhe(), "höhe" ) + ", ";

		updateString += SqlInteger.toSqlString( element.getMaxBreite(), "maxBreite" ) + ", ";
		updateString += SqlInteger.toSqlString( element.getMaxHöhe(), "maxHöhe" ) + ", ";

		updateString += SqlInteger.toSqlString( element.getListenIndex(), "listenIndex" ) + ", ";
		// The last assignment has no trailing comma because the WHERE clause follows directly;
		// adding a column means adding a comma to this line.
		updateString += SqlBoolean.toSqlString( element.getQueryLeftBounded(), "queryLeftBounded" );

		updateString += " WHERE id = '" + object.getId().get() + "'";

		return updateString;
	}

	public void initFields()
	{
		this.add( new SqlInteger( this, "id", false, false, "", "" ) );
		this.add( new SqlObjectId( this, "parent", false, false, "", "" ) );
		this.add( new SqlString( this, "name", false, false, "", "" ) );
		
		this.add( new SqlInteger( this, "breite", false, false, "", "" ) );
		this.add( new SqlInteger( this, "höhe", false, false, "", "" ) );

		this.add( new SqlInteger( this, "maxBreite", false, false, "", "" ) );
		this.add( new SqlInteger( this, "maxHöhe", false, false, "", "" ) );
		
		this.add( new SqlInteger( this, "listenIndex", false, false, "", "" ) );
		this.add( new SqlBoolean( this, "queryLeftBounded", false, false, "", "" ) );

		// Every column, not only id, gets an addKey call; only the key on id is named "Primary".
		addKey( "Primary", "id" );
		addKey( "", "parent" );
		addKey( "", "name" );
		addKey( "", "breite" );
		addKey( "", "höhe" );
		addKey( "", "maxBreite" );
		addKey( "", "maxHöhe" );
		addKey( "", "listenIndex" );
		addKey( "", "queryLeftBounded" );
	}

	public void loadObject( MsObject object )
	{
		ListenElement element = (ListenElement)object;

		try
		{
			MsResultSet resultSet = new MsResultSet( connection, "SELECT * FROM " + name + " WHERE id = '" + object.getId().get() + "'" );

			element.setId( resultSet.getInteger( "id" ) );
			// Unlike SqlListe and SqlNotiz, no component-object fallback follows, so setParent
			// receives whatever queryCreateObject returns.
			MsObject elterntable = getDatabase().queryCreateObject( resultSet.getObjectId( "parent" ) );
			element.setParent( elterntable );

			element.setName( resultSet.getString( "name" ) );
			element.setBreite( resultSet.getInteger( "breite" ) );
			element.setHöhe( resultSet.getInteger( "höhe" ) );
			
			element.setMaxBreite( resultSet.getInteger( "maxBreite" ) );
			element.setMaxHöhe( resultSet.getInteger( "maxHöhe" ) );
			
			element.setListenIndex( resultSet.getInteger( "listenIndex" ) );
			element.setQueryLeftBounded( resultSet.getBoolean( "queryLeftBounded" ) );

			// Reached only when every getter succeeded; after an SQLException the element keeps
			// the fields set before the failure, and the result set is not closed.
			resultSet.close();
		}
		catch ( SQLException sqlException )
		{
			MsSystem.println( "ListenElement - SQLError in loadObject: " + sqlException );
			sqlException.printStackTrace();
		}
	}

	public boolean queryParentIndex() 
	{
	    return true;
	}

	public boolean queryStammdaten()
	{
		return false;
	}
}
