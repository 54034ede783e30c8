/*
 * Maps ImportedClass objects onto the ImportedClass table. The parent constructor sets the table
 * and Java class names, and initFields declares the id, parent and importClassname columns.
 * createUpdateString writes those three columns back by id, while loadObject fills only the
 * object's ImportItem children and not its own columns.
 */
package beltavia.system.database;

import java.sql.SQLException;

import beltavia.system.ImportItem;
import beltavia.system.ImportedClass;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

public class SqlImportedClass extends SqlTable
{
	/**
	 * Leaves name and javaClassName unset; only the parent constructor configures the table.
	 */
	public SqlImportedClass()
	{
	}

	public SqlImportedClass( MsObject parent )
	{
		super( parent );

		createId();
		
		name = "ImportedClass";
		javaClassName = "ImportedClass";
	}
	
	public MsObject createObject( int id )
	{
		return new ImportedClass( new Integer( id ) );
	}

	public String createUpdateString( MsObject object )
	{
		ImportedClass importedClass = (ImportedClass)object;

		String updateString = "UPDATE " + name + " SET ";

		updateString += SqlInteger.toSqlString( importedClass.getId(), "id" ) + ", ";

		updateString += SqlObjectId.toSqlString( importedClass.getSqlParent(), "parent" ) + ", ";

		updateString += SqlString.toSqlString( importedClass.getImportClassname(), "importClassname" );
		
		// The row is matched by the object's own id, so for id 5 the statement ends with " WHERE
		// id = '5'".
		updateString += " WHERE id = '" + object.getId().get() + "'";

		return updateString;
	}

	public void initFields()
	{
		this.add( new SqlInteger( this, "id", false, false, "", "" ) );
		this.add( new SqlObjectId( this, "parent", false, false, "", "" ) );
		this.add( new SqlString( this, "importClassname", false, false, "", "" ) );

		addKey( "Primary", "id" );
		addKey( "", "parent" );
		addKey( "", "importClassname" );
	}

	public void loadObject( MsObject object )
	{
		ImportedClass importedClass = (ImportedClass)object;
		
		try
		{
			MsResultSet resultSet = new MsResultSet( connection );
			// Children are found through their parent column, which names the owner as
			// "ImportedClass:<id>"; id 5 selects rows whose parent is 'ImportedClass:5'.
			importedClass.setImportItems( resultSet.createObjects( "SELECT id FROM ImportItem WHERE parent = 'ImportedClass:" + object.getId().get() + "'", "ImportItem" ) );
		}
		catch ( SQLException sqlException )
		{
			// On failure the error is logged and setImportItems is never called, so the object
			// keeps its previous item list.
			MsSystem.println( "ImportItem - SQLError in loadObject: " + sqlException );
			sqlException.printStackTrace();
		}
	}

	public boolean queryStammdaten()
	{
		return false;
	}

	public void releaseAll()
	{
	}
}
