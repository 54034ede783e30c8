/*
 * Persists Notiz objects in the Notiz table and finds the notes attached to other objects. A
 * single note is read either by id with loadObject(object) or from a row the caller already holds
 * with loadObject(object, set). Both paths map the same ten columns and fall back to the component
 * object when the parent cannot be resolved. getNotizenFor selects notes either by the referenced
 * object's id or by parent, passing the value through escapeSqlLiteral before it goes into the
 * quoted literal. New ids come from a cached maxId that is read lazily from the table and raised
 * by addObject and newId.
 */
package beltavia.system.database;

import java.sql.ResultSet;
import java.sql.SQLException;

import beltavia.system.MsInteger;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.ObjectId;
import beltavia.system.schickimicki.Notiz;
import beltavia.system.schickimicki.Notizen;

public class SqlNotiz extends SqlTable
{
	/**
	 * Leaves name and javaClassName unset; only the parent constructor configures the table.
	 */
	public SqlNotiz()
	{
	}

	public SqlNotiz( MsObject parent )
	{
		super( parent );

		name = "Notiz";
		javaClassName = "Notiz";
	}

	public MsObject createObject( int id )
	{
		return new Notiz( new Integer( id ) );
	}

	public String createUpdateString( MsObject object )
	{
		Notiz element = (Notiz)object;

		String updateString = "UPDATE " + name + " SET ";

		updateString += SqlInteger.toSqlString( element.getId(), "id" ) + ", ";
		updateString += SqlObjectId.toSqlString( element.getSqlParent(), "parent" ) + ", ";
		updateString += SqlExternObjectId.toSqlString( element.getBezugsObjektId(), "bezugsObjektId" ) + ", ";
		updateString += SqlString.toSqlString( element.getBezugsObjektBezeichnung(), "bezugsObjektBezeichnung" ) + ", ";
		updateString += SqlString.toSqlString( element.getTitel(), "titel" ) + ", ";
		// text is written through getText().toString() and read back with readLongText in both
		// loadObject methods, so both sides must agree on the stored form.
		updateString += SqlString.toSqlString( element.getText().toString(), "text" ) + ", ";
		updateString += SqlString.toSqlString( element.getAutor(), "autor" ) + ", ";
		updateString += SqlExternObjectId.toSqlString( element.getAutorId(), "autorId" ) + ", ";
		updateString += SqlDate.toSqlString( element.getErstelltAm(), "erstelltAm" ) + ", ";
		updateString += SqlBoolean.toSqlString( element.getQueryAnzeigen(), "queryAnzeigen" );

		updateString += " WHERE id = '" + object.getId().get() + "'";

		return updateString;
	}

	public Notizen getNotizenFor( ObjectId objectId )
	{
		Notizen notizen = new Notizen();

		try
		{
			// Compares bezugsObjektId with the referenced object's infoString and creates and
			// loads Notiz objects from the matching rows, passing this table along; if the query
			// throws an SQLException, the empty Notizen is returned.
			notizen.fillFrom( MsResultSet.createObjectsAndLoad(connection, this, 0, "SELECT * FROM Notiz WHERE bezugsObjektId = '"+escapeSqlLiteral( objectId.infoString() )+"'", "Notiz" ) );
		}
		catch ( SQLException e )
		{
			MsSystem.println("SQLError in getNotizenFor: "+e);
			e.printStackTrace();
		}

		return notizen;
	}

	public void initFields()
	{
		this.add( new SqlInteger( this, "id", false, false, "", "" ) );
		this.add( new SqlObjectId( this, "parent", false, false, "", "" ) );
		this.add( new SqlObjectId( this, "bezugsObjektId", false, false, "", "" ) );
		this.add( new SqlString( this, "bezugsObjektBezeichnung", false, false, "", "" ) );
		this.add( new SqlString( this, "titel", false, false, "", "" ) );
		this.add( new SqlString( this, "text", false, false, "", "" ) );
		this.add( new SqlString( this, "autor", false, false, "", "" ) );
		this.add( new SqlObjectId( this, "autorId", false, false, "", "" ) );
		this.add( new SqlDate( this, "erstelltAm", false, false, "", "" ) );
		this.add( new SqlBoolean( this, "queryAnzeigen", false, false, "", "" ) );

		addKey( "Primary", "id" );
		addKey( "", "parent" );
		addKey( "", "titel" );
		addKey( "", "text" );
		addKey( "", "autor" );
		addKey( "", "autorId" );
		addKey( "", "queryAnzeigen" );
	}

	public void loadObject( MsObject object )
	{
		Notiz element = (Notiz)object;

		try
		{
			MsResultSet resultSet = new MsResultSet( connection, "SELECT * FROM " + getName() + " WHERE id = '" + object.getId().get() + "'" );

			element.setId( resultSet.getInteger( "id" ) );
			MsObject elterntable = getDatabase().queryCreateObject( resultSet.getObjectId( "parent" ) );
			// Stored without a parent row (the server's component object has none): the component object.
			if ( elterntable == null )
				elterntable = getDatabase().getKomponentenObject();
			element.setParent( elterntable );
			element.setBezugsObjektId( resultSet.getObjectId( "bezugsObjektId" ) );
			element.setBezugsObjektBezeichnung( resultSet.getString( "bezugsObjektBezeichnung" ) );
			element.setTitel( resultSet.getString( "titel" ) );
			element.setText( resultSet.readLongText( "text" ).toString() );
			element.setAutor( resultSet.getString( "autor" ) );
			element.setAutorId( resultSet.getObjectId( "autorId" ) );
			element.setErstelltAm( resultSet.getDate( "erstelltAm" ) );
			element.setQueryAnzeigen( resultSet.getBoolean( "queryAnzeigen" ) );

			// Reached only when every read succeeded; after an SQLException the note keeps the
			// fields set before the failure.
			resultSet.close();
		}
		catch ( SQLException sqlException )
		{
			MsSystem.println( "Notiz - SQLError in loadObject: " + sqlException );
			sqlException.printStackTrace();
		}
	}

	public Notizen getAllItemsFromSql( String sql )
	{
		Notizen items = new Notizen();

		try
		{
			MsResultSet resultSet = new MsResultSet( connection );

			// Any exception is logged, not only SQLException; addAll runs only after createObjects
			// returns, so a failure yields an empty collection.
			items.addAll( resultSet.createObjects( sql, "Notiz" ) );
		}
		catch ( Exception e )
		{
			MsSystem.printStackTrace( e, getShortClassname() + ": getAllItemsFromSql" );
		}

		return items;
	}
	
	public Notizen getNotizenFor( String metaDatabaseId )
	{
		// Filters on parent rather than bezugsObjektId; because of String.valueOf, a null id is
		// searched for as the text "null".
		String sql = "SELECT * FROM `notiz` WHERE parent = '" + escapeSqlLiteral( metaDatabaseId ) + "'";
		Notizen notizen = getAllItemsFromSql( sql );

		return notizen;
	}
	
	public void loadObject( MsObject object, ResultSet set )
	{
		Notiz element = (Notiz)object;

		try
		{
			// Wraps the row the caller passes in instead of querying by id, and this set is not
			// closed here.
			MsResultSet resultSet = new MsResultSet( connection, set );

			element.setId( resultSet.getInteger( "id" ) );
			MsObject elterntable = getDatabase().queryCreateObject( resultSet.getObjectId( "parent" ) );
			// Stored without a parent row (the server's component object has none): the component object.
			if ( elterntable == null )
				elterntable = getDatabase().getKomponentenObject();
			element.setParent( elterntable );
			element.setBezugsObjektId( resultSet.getObjectId( "bezugsObjektId" ) );
			element.setBezugsObjektBezeichnung( resultSet.getString( "bezugsObjektBezeichnung" ) );
			element.setTitel( resultSet.getString( "titel" ) );
			element.setText( resultSet.readLongText( "text" ).toString() );
			element.setAutor( resultSet.getString( "autor" ) );
			element.setAutorId( resultSet.getObjectId( "autorId" ) );
			element.setErstelltAm( resultSet.getDate( "erstelltAm" ) );
			element.setQueryAnzeigen( resultSet.getBoolean( "queryAnzeigen" ) );

		}
		catch ( SQLException sqlException )
		{
			MsSystem.println( "Notiz - SQLError in loadObject: " + sqlException );
			sqlException.printStackTrace();
		}
	}
	
	
	public boolean queryParentIndex()
	{
		return true;
	}

	private static String escapeSqlLiteral( String value )
	{
		// Backslashes are doubled first, then single quotes: it's\x becomes it''s\\x, and null
		// becomes the text null.
		return String.valueOf( value ).replace( "\\", "\\\\" ).replace( "'", "''" );
	}

    public boolean queryStammdaten()
	{
		return false;
	}

	public void addObject(MsObject object) {
		// A duplicate id is only reported; the object still goes through createId, the maxId
		// update and addNewObject.
		if(objects.containsId(object.getIdAsInt())) {
			MsSystem.printError("SqlTable addObject - object already there: " + object.getObjectId());
		}
		object.createId();
		// Keeps maxId at least as large as the added object's id: with maxId 10 and an object id
		// of 14 it becomes 14, so the next newId gives 15.
		setMaxId(Math.max(getMaxId(), object.getIdAsInt()));
		objects.addNewObject( object );
	}
	
	public int getMaxId()
	{
		// Zero means the value has not been read yet, so the first call queries the table; if the
		// table also reports 0, every later call queries again.
		if ( maxId == 0 )
		{
			maxId = getMaxIdFromTable();
		}
		
		return maxId;
	}
	
    public MsInteger newId()
    {
    	// Die größte Id in der Tabelle suchen.
    	getMaxId();
    	// Increments after the lazy read, so maxId 41 gives id 42; 42 stays cached and the next
    	// call returns 43.
    	maxId++;
    	
		return new MsInteger( maxId );
    }
    
    public void setMaxId(int maxId)
    {
    	// Overwrites the value unconditionally; the Math.max guard lives in addObject, not here.
    	this.maxId = maxId;
    }
}
