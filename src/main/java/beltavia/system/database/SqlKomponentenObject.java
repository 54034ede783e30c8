/*
 * A table base class that keeps two version columns. open migrates an existing table by adding
 * versionsNummer and versionsDatum after parent whenever versionsNummer is missing.
 * getVersionsNummerFromDatabase reads versionsNummer from one object's row by its id.
 */
package beltavia.system.database;

import java.sql.SQLException;

import beltavia.system.MsObject;
import beltavia.system.MsSystem;

public class SqlKomponentenObject extends SqlTable
{

	public SqlKomponentenObject()
	{
	}

	public SqlKomponentenObject( String connectionName )
	{
		super(connectionName);
	}

	public SqlKomponentenObject( MsObject parent )
	{
		super( parent );
	}

	public SqlKomponentenObject( MsObject parent, String name )
	{
		super( parent, name );
	}

	public SqlKomponentenObject( MsObject parent, String name, String javaClassName )
	{
		super( parent, name, javaClassName );
	}

	public String getVersionsNummerFromDatabase(MsObject object) {
	    // This default is returned when the query throws: the error is printed and "" comes back.
	    String versionsNummer = "";
	    
	    try {
	        MsResultSet set = new MsResultSet(connection, "SELECT * FROM "
	                + name + " WHERE id = '" + object.getId().get()
	                + "'");
	        
	        // The column is read straight from the result of the query on the id, and the set is
	        // then closed.
	        versionsNummer = set.getString("versionsNummer").get();
	        set.close();
	    }
	    catch (SQLException sqlException) {
	        MsSystem.println("MsPrintEngine::loadObject::SQLException "
	                + sqlException);
	        MsSystem.printStackTrace(sqlException);
	    }
	    return versionsNummer;
	}
	
	public void open() 
	{
	    // The base open runs first. The column check below then reads the table's fields through
	    // it.
	    super.open();

	    // Only versionsNummer is checked, and both columns are added together. The table name is
	    // lowercased and quoted in backticks for both ALTER statements.
	    if (!getFieldsFromDatabase().contains("versionsNummer")) {
	        connection.executeUpdate(
	                "ALTER TABLE `" + name.toLowerCase() +
	                "` ADD `versionsNummer` VARCHAR(12)  AFTER `parent`");

	        connection.executeUpdate(
	                "ALTER TABLE `" + name.toLowerCase() +
	                "` ADD `versionsDatum` VARCHAR(12) AFTER `versionsNummer`");
	    
	    }
	}
}
