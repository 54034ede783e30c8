/*
 * Maps Liste objects onto the Liste table and loads each list together with its ListenElement
 * rows. initFields declares five columns and their keys, and createUpdateString writes them back
 * by id. loadObject reads the row, resolves the parent through the database, then queries the
 * elements that point back to this list. Rows handed over as a ResultSet are not read from that
 * set but reloaded by id.
 */
package beltavia.system.database;

import java.sql.ResultSet;
import java.sql.SQLException;

import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.schickimicki.Liste;

public class SqlListe extends SqlTable
{
	/**
	 * Leaves name and javaClassName unset; only the parent constructor configures the table.
	 */
	public SqlListe()
	{
	}

	public SqlListe( MsObject parent )
	{
		super( parent );

		name = "Liste";
		javaClassName = "Liste";
	}
	
	public MsObject createObject( int id )
	{
		return new Liste( new Integer( id ) );
	}

	public String createUpdateString( MsObject object )
	{
		Liste element = (Liste)object;

		String updateString = "UPDATE " + name + " SET ";

		updateString += SqlInteger.toSqlString( element.getId(), "id" ) + ", ";
		// Every assignment names its column, so the order here need not match initFields; only the
		// last column goes without a trailing comma before WHERE.
		updateString += SqlObjectId.toSqlString( element.getSqlParent(), "parent" ) + ", ";
		updateString += SqlString.toSqlString( element.getTitel(), "titel" ) + ", ";
		updateString += SqlExternObjectId.toSqlString( element.getBezugsObject(), "bezugsObject" ) + ", ";
		updateString += SqlExternObjectId.toSqlString( element.getBezugsObjectParent(), "bezugsObjectParent" );

		updateString += " WHERE id = '" + object.getId().get() + "'";

		return updateString;
	}

	public void initFields()
	{
		this.add( new SqlInteger( this, "id", false, false, "", "" ) );
		this.add( new SqlObjectId( this, "parent", false, false, "", "" ) );
		this.add( new SqlObjectId( this, "bezugsObject", false, false, "", "" ) );
		this.add( new SqlObjectId( this, "bezugsObjectParent", false, false, "", "" ) );
		this.add( new SqlString( this, "titel", false, false, "", "" ) );

		addKey( "Primary", "id" );
		addKey( "", "parent" );
		addKey( "", "bezugsObject" );
		addKey( "", "bezugsObjectParent" );
		addKey( "", "titel" );
	}

	public void loadObject( MsObject object )
	{
		Liste element = (Liste)object;
		try
		{
			MsResultSet resultSet = new MsResultSet( connection, "SELECT * FROM " + name + " WHERE id = '" + object.getId().get() + "'" );

			element.setId( resultSet.getInteger( "id" ) );
			// The parent column holds an object id, which queryCreateObject turns into the owning
			// object.
			MsObject elterntable = getDatabase().queryCreateObject( resultSet.getObjectId( "parent" ) );
			// Stored without a parent row (the server's component object has none): the component object.
			if ( elterntable == null )
				elterntable = getDatabase().getKomponentenObject();
			element.setParent( elterntable );
			element.setBezugsObject( resultSet.getObjectId( "bezugsObject" ) );
			element.setBezugsObjectParent( resultSet.getObjectId( "bezugsObjectParent" ) );

			element.setTitel( resultSet.getString( "titel" ) );
			// Elements are matched on a parent value built from javaClassName, so list 12 loads
			// the ListenElement rows whose parent is 'Liste:12'.
			element.setElemente( resultSet.createObjects( "SELECT id FROM ListenElement WHERE parent = '"+javaClassName+":" + object.getId().get() + "'", "ListenElement" ) );

			// Reached only when every read succeeded; after an SQLException the list keeps
			// whatever fields were set before the failing call, and this result set is not closed.
			resultSet.close();
		}
		catch ( SQLException sqlException )
		{
			MsSystem.println( "Liste - SQLError in loadObject: " + sqlException );
			sqlException.printStackTrace();
		}
	}
	/**
	 * Rows read together (createAndLoadAll) are loaded one by one, with their elements.
	 */
	public void loadObject( MsObject object, ResultSet set )
	{
		loadObject( object );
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
